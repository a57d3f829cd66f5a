package app.home

/** The home click handler under the name the content and handlers build it by. */
typealias HomeFragmentAction = HomeClickAction
