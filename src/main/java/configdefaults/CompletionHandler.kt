// The remote-config fetch completion listener under the name its callers use: the app's merged callback app.startup.MultiCallback (kind, first, second).
package configdefaults

typealias CompletionHandler = app.startup.MultiCallback
