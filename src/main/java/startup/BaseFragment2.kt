package startup

/** The screens' base fragment under the name the splash screen extends. */
typealias BaseFragment2 = app.home2.BaseFragment
