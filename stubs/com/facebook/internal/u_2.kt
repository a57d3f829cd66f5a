// Stand-in for Facebook FetchedAppSettings (shrunk com.facebook.internal.u_2): g = automatic event logging enabled.
package com.facebook.internal

class u_2(@JvmField val g: Boolean)
