package app.compose2

/** A choice of a selectable list; [value] is the string resource of its label. */
open class SelectableItem(@JvmField val value: Int)
