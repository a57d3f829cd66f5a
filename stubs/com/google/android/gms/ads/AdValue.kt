// Stand-in for GMA AdValue (paid-event value in micros).
package com.google.android.gms.ads

class AdValue(val precisionType: Int, val currencyCode: String, val valueMicros: Long)
