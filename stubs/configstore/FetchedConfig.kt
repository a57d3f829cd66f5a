// Stand-in name for Remote Config ConfigContainer.
package configstore

typealias FetchedConfig = ConfigContainer
