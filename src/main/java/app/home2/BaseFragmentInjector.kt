package app.home2

/** The fragment component as BaseFragment injects itself from it. */
interface BaseFragmentInjector
