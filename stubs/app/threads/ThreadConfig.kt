// Stand-in for Firebase's custom thread factory settings: thread priority and StrictMode policy for its executor threads.
package app.threads

import android.os.StrictMode

class ThreadConfig(@JvmField val priority: Int, @JvmField val policy: StrictMode.ThreadPolicy?)
