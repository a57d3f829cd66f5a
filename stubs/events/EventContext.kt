// Stand-in for DataTransport TransportContext (backend name, extras, priority).
package events

class EventContext(@JvmField val backendName: String, @JvmField val extras: ByteArray?, @JvmField val priority: app.transport.Priority)
