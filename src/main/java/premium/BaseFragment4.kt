package premium

typealias BaseFragment4 = app.home2.BaseFragment
