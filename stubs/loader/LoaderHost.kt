// Stand-in for Coil compose internals under invented names (loader.LoaderHost: holds the request defaults state).
package loader

import androidx.compose.runtime.State

class LoaderHost(@JvmField val defaults: State<request.RequestDefaults>)
