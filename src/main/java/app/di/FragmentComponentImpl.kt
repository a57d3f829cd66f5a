package app.di

import app.home2.BaseFragmentInjector

/** A fragment's component: it reads its bindings from the app's one component. */
class FragmentComponentImpl(@JvmField val singletonComponent: AppComponent) : BaseFragmentInjector
