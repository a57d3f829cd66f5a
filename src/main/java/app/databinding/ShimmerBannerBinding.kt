package app.databinding

import com.facebook.shimmer.ShimmerFrameLayout

/** View binding of the shimmer banner placeholder layout (its root only). */
class ShimmerBannerBinding(val root: ShimmerFrameLayout)
