package app.message

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Despite its name this is not a toast: directions that only carry an action id, as
 * ActionOnlyNavDirections does (equal when the ids are equal).
 */
data class ToastMessage(override val actionId: Int) : NavDirections {
    override val arguments: Bundle get() = Bundle()
}
