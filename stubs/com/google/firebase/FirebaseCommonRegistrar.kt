// Stand-in for Firebase common (com.google.firebase.FirebaseCommonRegistrar): the user-agent value cleaner.
package com.google.firebase

object FirebaseCommonRegistrar {
    /** safeValue: spaces and slashes become underscores. */
    @JvmStatic
    fun a(value: String): String = value.replace(' ', '_').replace('/', '_')
}
