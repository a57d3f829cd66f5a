package util

/** A read-only copy of the list, so Compose sees a value that does not change under it. */
fun <T> List<T>.toStableList(): List<T> = toList()
