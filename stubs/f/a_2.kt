// Stand-in for androidx.activity.compose's DefaultActivityContentLayoutParams (shrunk f.a_2.a): wrap-content layout params.
package f

import android.view.ViewGroup

object a_2 {
    @JvmField
    val a = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
