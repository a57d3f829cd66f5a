// Stand-in for androidx.fragment's merged activity-result contracts (shrunk androidx.fragment.app.U_2): kind 2 =
// StartActivityForResult, 3 = RequestMultiplePermissions, 4 = StartIntentSenderForResult; each hands on to the real contract.
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class U_2(@JvmField val kind: Int) : U_2Base<Intent>() {
    @Suppress("UNCHECKED_CAST")
    override val real: ActivityResultContract<Any?, Any?> = when (kind) {
        3 -> ActivityResultContracts.RequestMultiplePermissions()
        4 -> ActivityResultContracts.StartIntentSenderForResult()
        else -> ActivityResultContracts.StartActivityForResult()
    } as ActivityResultContract<Any?, Any?>
}

/** Passes any input on unchecked, so a kind-4 launcher also takes an IntentSenderRequest. */
abstract class U_2Base<I> : ActivityResultContract<I, Any?>() {
    abstract val real: ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: I): Intent = real.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: I): SynchronousResult<Any?>? =
        real.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = real.parseResult(resultCode, intent)
}
