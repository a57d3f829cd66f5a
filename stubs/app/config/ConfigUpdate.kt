// Stand-in for Remote Config ConfigUpdate (the keys changed by a real-time update).
package app.config

class ConfigUpdate(val updatedKeys: Set<String>)
