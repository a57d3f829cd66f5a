// Stand-in name for the remote-config fetch completion listener: the app's merged callback app.startup.MultiCallback (kind, first, second).
package configdefaults

typealias CompletionHandler = app.startup.MultiCallback
