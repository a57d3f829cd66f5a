// Stand-in for DataTransport Priority.
package app.transport

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }
