// Stand-in for androidx.webkit's reply proxy handed to a web message listener (app.webmessage.MessagePort).
package app.webmessage

open class MessagePort
