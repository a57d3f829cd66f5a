// Stand-in for a queued app event handed to an EventHandler (Facebook app-events internals).
package app.events

import android.os.Bundle

class PendingEvent(@JvmField val name: String, @JvmField val params: Bundle?)
