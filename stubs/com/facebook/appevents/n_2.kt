// Stand-in for Firebase LibraryVersionComponent's extractor lambda (shrunk into com.facebook.appevents.n_2): b picks the value (15 target sdk, 16 min sdk, 17 device form).
package com.facebook.appevents

class n_2(@JvmField val b: Int)
