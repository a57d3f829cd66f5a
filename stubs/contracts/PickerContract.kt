// Stand-in for AndroidX activity-result contracts (RequestPermission, GetContent) under the merged name the app imports: hands on to the real contracts.
package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Two activity-result contracts under one name, chosen by [kind]: 0 requests one runtime
 * permission (String in, Boolean out), 1 picks content of a MIME type (String in, Uri? out).
 */
@Suppress("UNCHECKED_CAST")
class PickerContract<I, O>(val kind: Int) : ActivityResultContract<I, O>() {
    private val contract: ActivityResultContract<String, *> =
        if (kind == 0) ActivityResultContracts.RequestPermission() else ActivityResultContracts.GetContent()

    override fun createIntent(context: Context, input: I): Intent = contract.createIntent(context, input as String)

    override fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? =
        contract.getSynchronousResult(context, input as String) as SynchronousResult<O>?

    override fun parseResult(resultCode: Int, intent: Intent?): O = contract.parseResult(resultCode, intent) as O
}
