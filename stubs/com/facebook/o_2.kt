// Stand-in for FacebookException (shrunk com.facebook.o_2).
package com.facebook

open class o_2(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
