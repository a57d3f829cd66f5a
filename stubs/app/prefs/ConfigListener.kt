// Stand-in for Remote Config ConfigUpdateListener.
package app.prefs

fun interface ConfigListener {
    fun onUpdate(update: app.config.ConfigUpdate)
}
