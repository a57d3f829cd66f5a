// Stand-in for Remote Config ConfigContainer: a fetched set of values (always empty here: there is no server).
package configstore

import org.json.JSONArray

class ConfigContainer(@JvmField val abtExperiments: JSONArray = JSONArray())
