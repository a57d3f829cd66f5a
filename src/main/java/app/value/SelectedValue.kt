package app.value

/** The value picked from a list of ValueItem, handed to the selection callback. */
data class SelectedValue(val value: Int)
