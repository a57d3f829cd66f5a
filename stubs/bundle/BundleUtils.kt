// Stand-in name for androidx.core.os.bundleOf (bundle.BundleUtils).
package bundle

import android.os.Bundle

object BundleUtils {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
