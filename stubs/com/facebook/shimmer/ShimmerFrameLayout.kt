// Stand-in for Facebook Shimmer's ShimmerFrameLayout: a plain FrameLayout (no shimmer drawing).
package com.facebook.shimmer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShimmerFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
