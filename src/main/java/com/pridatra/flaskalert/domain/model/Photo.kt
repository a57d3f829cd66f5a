package com.pridatra.flaskalert.domain.model

/**
 * Data class representing a photo file.
 */
data class Photo(
    /** The path of the file. */
    val path: String = "",
    /** The time of the last modification of the file. */
    val lastModified: Long = 0L,
    /** The size of the file. */
    val size: Long = 0L,
    /** The name of the file. */
    val name: String = ""
)
