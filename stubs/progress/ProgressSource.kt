// Stand-in for Compose internals under invented names (progress.ProgressSource: the current progress).
package progress

fun interface ProgressSource {
    fun current(): Float
}
