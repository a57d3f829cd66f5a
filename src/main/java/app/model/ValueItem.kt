package app.model

/** One entry of a value list; value is what a click passes on. */
data class ValueItem(val value: Int)
