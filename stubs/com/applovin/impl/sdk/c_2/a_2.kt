// Stand-in for an AppLovin SDK event (shrunk com.applovin.impl.sdk.c_2.a_2).
package com.applovin.impl.sdk.c_2

class a_2(@JvmField val name: String)
