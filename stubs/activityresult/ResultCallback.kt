// Stand-in for an activity-result callback interface (onResult(value)).
package activityresult

interface ResultCallback {
    fun onResult(o1: Any?)
}
