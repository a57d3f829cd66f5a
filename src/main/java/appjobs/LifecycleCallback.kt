package appjobs

import app.ads.resume.ActionLambda
import com.pridatra.flaskalert.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The start-up job App launches on the default dispatcher: it records the app's retention days
 * (first day, then user_d<N> once per day since it). [job] holds the launched job.
 */
class LifecycleCallback(
    private val app: App,
    private val job: kotlin.jvm.internal.Ref.ObjectRef<Job>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ActionLambda(app, 1).invoke()
    }
}
