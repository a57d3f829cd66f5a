package result

import androidx.activity.result.ActivityResultCallback

/** An activity-result callback whose result is taken as it comes (Boolean, ActivityResult, ...). */
interface ResultCallback<T> : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) = onResult(result)

    fun onResult(result: T)
}
