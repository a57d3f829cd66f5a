// Stand-in for DataTransport's metrics uploader: the store it clears after an upload.
package scheduling

class MetricsUploader(@JvmField val eventStore: Any)
