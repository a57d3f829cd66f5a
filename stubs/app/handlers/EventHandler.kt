// Stand-in for the handler of queued app events (Facebook app-events internals).
package app.handlers

fun interface EventHandler {
    fun handle(event: app.events.PendingEvent)
}
