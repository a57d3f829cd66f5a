// Stand-in for UMP FormError.
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
