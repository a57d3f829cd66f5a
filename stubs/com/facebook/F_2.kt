// Stand-in for Facebook GraphResponse (shrunk com.facebook.F_2): c = the request error (null on success).
package com.facebook

import org.json.JSONObject

class F_2(@JvmField val jsonObject: JSONObject?, @JvmField val c: Any?)
