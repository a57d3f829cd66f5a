/*
 * Packs many unrelated callbacks into one class: kind selects the branch, and scope and action are
 * cast to whatever that branch needs, so a wrong pairing of kind and arguments throws
 * ClassCastException at call time. Branches cover ad completion, native ad loading, lazy list and
 * grid item setup, offset and size conversion, and job bookkeeping. Kinds 3 and 5 return a value,
 * and the rest return Unit.
 */
package app.interstitial

import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import errors.AdShowError
import app.ads.nativead.NativeAdLoader
import app.ads.nativeview.NativeAdLoaderCoroutine
import app.tryblock.BaseViewModel
import packages.PackageCollection
import app.di.AdLoaderProvider
import app.model.ValueItem
import app.screen.ScreenLambda
import app.settings.ConfigLoadCoroutine
import app.state.ResumeState
import app.task.TaskRunner
import app.thunk.IndexedLambda
import app.ui.ListenerHolder
import app.ui.items.ItemComposableLambda
import app.ui.gallery.ItemContentLambda
import app.ui.items.ItemKeyLambda
import app.ui.keys.LanguageKeyLambda
import app.ui.language.LanguageItemContent
import app.value.SelectedValue
import com.pridatra.flaskalert.domain.model.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

// One callback per kind; what scope and action hold depends on the kind.
class DispatchAction(
    private val kind: Int,
    private val scope: Any,
    private val action: Any,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as AdShowError
                // On an ad show error the error itself is ignored, and the same completion helper
                // used by CompletionCallback runs with the shared flag and action.
                AdManager.complete(scope as Ref.BooleanRef, action as () -> Unit)
            }
            1 -> {
                p1 as View
                // The launched native load and the TaskRunner call both start here; launch does
                // not wait, so their order of completion is not fixed.
                val loader = action as NativeAdLoader
                (scope as CoroutineScope).launch(Dispatchers.Main) { NativeAdLoaderCoroutine(loader, p1).invokeSuspend() }
                TaskRunner.run(ScreenLambda(3, loader, p1))
            }
            2 -> {
                p1 as LazyGridScope
                val contents = (scope as ListenerHolder).items as SnapshotStateList<*>
                val stateHolderImplKt = ItemContentLambda(0)
                // The grid renders one item per element; reading contents.size in this scope makes
                // the count follow changes to the snapshot list.
                val content = composableLambdaInstance(1229287273, true, ItemComposableLambda(contents, action as (Any?) -> Unit, 0)) as @Composable LazyGridItemScope.(Int) -> Unit
                p1.items(
                    count = contents.size,
                    key = IndexedLambda(9, stateHolderImplKt, contents),
                    span = null,
                    contentType = ItemKeyLambda(contents, 0),
                    itemContent = content
                )
            }
            3 -> {
                p1 as Density
                // Each float state is rounded to the nearest pixel, for example 12.6f and -3.4f
                // give IntOffset(13, -3).
                return IntOffset((scope as MutableFloatState).floatValue.roundToInt(), (action as MutableFloatState).floatValue.roundToInt())
            }
            4 -> {
                p1 as LazyListScope
                val contents = Language.languages
                val stateHolderImplKt = ItemContentLambda(2)
                val key = LanguageKeyLambda(2, contents)
                val content = composableLambdaInstance(-1091073711, true, LanguageItemContent(contents, scope as String, action as (Language) -> Unit)) as @Composable LazyItemScope.(Int) -> Unit
                // Items come from the fixed Language.languages list; scope is cast to a String and
                // passed to each item along with the selection callback.
                p1.items(contents.size, IndexedLambda(22, stateHolderImplKt, contents), key, content)
            }
            5 -> {
                p1 as LifecycleResumePauseEffectScope
                // Config loading starts only when the shared loader is enabled.
                if (AdLoaderProvider.loader.enabled) {
                    (scope as CoroutineScope).launch { ConfigLoadCoroutine(action as ResumeState).invokeSuspend() }
                }
                // The empty pause block is needed because the resume effect must return a
                // PauseOrDisposeEffectResult.
                return p1.onPauseOrDispose { }
            }
            6 -> {
                // The int state is set to 2000 before the selection callback receives the item's
                // value.
                p1 as ValueItem
                (action as MutableIntState).intValue = 2000
                (scope as (SelectedValue) -> Unit).invoke(SelectedValue(p1.value))
            }
            7 -> {
                p1 as LazyListScope
                val contents = scope as PackageCollection
                val stateHolderImplKt = ItemContentLambda(3)
                val key = ItemKeyLambda(contents, 2)
                val content = composableLambdaInstance(-1091073711, true, ItemComposableLambda(contents, action as (Any?) -> Unit, 1)) as @Composable LazyItemScope.(Int) -> Unit
                p1.items(contents.size, IndexedLambda(29, stateHolderImplKt, contents), key, content)
            }
            8 -> {
                // The Throwable? argument fits a job completion handler; the job is removed from
                // the view model's list whether it finished normally or failed.
                p1 as Throwable?
                (scope as BaseViewModel).jobs.remove(action as Job)
            }
            else -> {
                val size = p1 as IntSize
                // Pixel height becomes Dp through the density, for example 300 px at density 2.0
                // gives 150.dp.
                val dp = with(scope as Density) { size.height.toDp() }
                (action as MutableState<Dp>).value = dp
                return Unit
            }
        }
        return Unit
    }
}
