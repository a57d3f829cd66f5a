/*
 * Inflates R.layout.shimmer_banner and wraps its root, which must be a ShimmerFrameLayout, in
 * ShimmerBannerBinding, adding it to the parent only when the third argument is true.
 */
package app.ui.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ShimmerBannerBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.pridatra.flaskalert.R

internal object ShimmerBannerInflater : Ga.c_2 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val inflater = p1 as LayoutInflater
        val parent = p2 as ViewGroup?
        val attachToParent = p3 as Boolean
        // Inflating with attach false and calling addView separately means parent may be null only
        // when attachToParent is false; otherwise the !! throws.
        val view = inflater.inflate(R.layout.shimmer_banner, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        return ShimmerBannerBinding(
            view as ShimmerFrameLayout
        )
    }

}
