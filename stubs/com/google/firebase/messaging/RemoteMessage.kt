// Stand-in for FCM RemoteMessage: the message's bundle.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(@JvmField val bundle: Bundle)
