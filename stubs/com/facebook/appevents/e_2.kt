// Stand-in for Facebook AppEvent (shrunk com.facebook.appevents.e_2): an event name with its parameters.
package com.facebook.appevents

import android.os.Bundle

class e_2(@JvmField val name: String, @JvmField val params: Bundle?)
