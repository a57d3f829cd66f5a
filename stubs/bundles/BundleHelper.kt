// Stand-in name for androidx.core.os.bundleOf over a pair array (bundles.BundleHelper.toBundle); null slots are skipped.
package bundles

import android.os.Bundle
import androidx.core.os.bundleOf

object BundleHelper {
    @JvmStatic
    fun toBundle(pairs: Array<out Pair<String, Any?>?>): Bundle = bundleOf(*pairs.filterNotNull().toTypedArray())
}
