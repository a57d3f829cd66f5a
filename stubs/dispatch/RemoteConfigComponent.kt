// Stand-in for Firebase RemoteConfigComponent: one FirebaseRemoteConfig per namespace.
package dispatch

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigComponent(private val context: Context) {
    private val instances = HashMap<String, FirebaseRemoteConfig>()

    @Synchronized
    fun forNamespace(namespace: String): FirebaseRemoteConfig =
        instances.getOrPut(namespace) { FirebaseRemoteConfig(context, namespace) }
}
