package util

/**
 * Ad ids and names are kept as the code gives them: this only trims surrounding blanks and never
 * decodes.
 */
fun String.normalize(): String = trim()
