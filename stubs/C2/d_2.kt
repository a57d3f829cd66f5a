// Stand-in for androidx.core.os.BundleKt (shrunk C2.d_2): a(pairs) = bundleOf(pairs).
package C2

import android.os.Bundle
import androidx.core.os.bundleOf

object d_2 {
    @JvmStatic
    fun a(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
