// Stand-in for Jetpack Compose runtime (androidx.compose.runtime.snapshots, shrunk Y0.r_2): the snapshot list type the compiled code casts to; SnapshotStateList implements it.
package Y0

interface r_2 {
    val size: Int
}
