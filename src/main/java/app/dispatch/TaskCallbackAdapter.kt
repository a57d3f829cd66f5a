/*
 * Adapts one captured target to many callback interfaces: each implemented method casts target to
 * the type it expects and, where several cases share a method, picks the behaviour by type. The
 * Task continuation activates fetched remote config, logs and deletes enqueued crash report files,
 * or runs a callable or runnable. The image listener feeds an analyzer, a capture node or an image
 * writer, and execute runs event-store database maintenance inside transactions. attach hands a
 * future completer to its owner and returns a string label. A target whose class does not match
 * the cast for the method and type called throws ClassCastException.
 */
package app.dispatch

import abt.ExperimentException
import activityresult.ResultCallback
import activityresult.ResultData
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.thunk.ResultHandler
import app.thunk.RolloutsStateHolder
import app.thunk.SelectorFunction
import builders.MetricsBuilder
import camera.CaptureException
import camera.ImageAnalyzer
import capture.CaptureError
import capture.CaptureNode
import capture.CaptureRequest
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.B_2
import com.google.firebase.messaging.D_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.pridatra.flaskalert.ui.screen.camera.imageview.ImageViewFragment
import configstore.ConfigContainer
import delays.DelayedTask
import encoding.ImageWriterBridge
import events.EventContext
import executors.ExecutorProvider
import fetching.FetchOperation
import functions.MappingFunction
import futures.CompleterAttacher
import futures.FutureCompleter
import guard.GuardedWork
import imagereader.ImageAvailableListener
import imagereader.ImageSource
import instrument.InstrumentRecord
import layout.ScaledLayout
import loading.FetchRequest
import app.logging.LogFactory
import mediapick.PickedMediaTask
import metrics.ClientMetrics
import metrics.DropReason
import org.json.JSONException
import persistence.EventStore
import publishing.PublishTask
import reporting.ReportLogger
import reporting.RolloutsSubscriber
import reports.ReportCallable
import reports.ReportResult
import requests.RequestTracker
import results.MappedResult
import scheduling.IndexedRunnable
import scheduling.MetricsUploader
import scheduling.WorkInitializer
import surface.SettableFutureHolder
import surface.SurfaceOutput
import transform.Transformer
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callback adapter whose behaviour is chosen by [type]; [target] is the value captured where it was created.
 */
class TaskCallbackAdapter(
    val target: Any?,
    val type: Int,
) :
    Continuation<Any?, Any?>, CompleterAttacher, SuccessContinuation<Any?, Any?>, GuardedWork, ImageAvailableListener,
    ResultCallback, Transformer, com.applovin.impl.sdk.c_2.b_2,
    com.facebook.internal.o_2, OnCompleteListener<Any?>, OnSuccessListener<Any?> {
    /**
     * Case 0 returns true whenever the fetch task succeeded, even if experiments or rollouts then
     * fail to update. Case 11 returns true when the report was enqueued, whether or not its file
     * was deleted. Case 12 returns the report callable's Task, and every other type runs target as
     * a Runnable.
     */
    override fun then(task: Task<Any?>): Any? {
        when (type) {
            0 -> {
                val remoteConfigClient = target as FirebaseRemoteConfig
                val activated: Boolean
                if (task.isSuccessful) {
                    val cache = remoteConfigClient.fetchedConfigs
                    // The fetched cache is cleared once activated: its task is replaced with a
                    // completed null result and its file deleted, before experiments or rollouts
                    // are touched.
                    synchronized(cache) { cache.cachedTask = Tasks.forResult(null) }
                    val storage = cache.storage
                    // Holding storage's monitor keeps the delete from overlapping any other block
                    // that synchronizes on this same storage object.
                    synchronized(storage) {
                        storage.context.deleteFile(storage.fileName)
                    }
                    // A null container still counts as activated: only an error is logged, and the
                    // method still returns true.
                    val container = task.result as ConfigContainer?
                    if (container != null) {
                        val experiments = container.abtExperiments
                        val experimentManager = remoteConfigClient.experimentManager
                        if (experimentManager != null) {
                            try {
                                // A parse failure logs an error and other experiment failures log
                                // a warning; either way, rollouts are still published below.
                                experimentManager.replaceExperiments(FirebaseRemoteConfig.parseExperiments(experiments))
                            } catch (e: JSONException) {
                                Log.e(
                                    "FirebaseRemoteConfig",
                                    "Could not parse ABT experiments from the JSON response.",
                                    e
                                )
                            } catch (e: ExperimentException) {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "Could not update ABT experiments.",
                                    e
                                )
                            }
                        }
                        val publisher = remoteConfigClient.rolloutsPublisher
                        try {
                            // One snapshot is built from the container, and each subscriber gets
                            // its own PublishTask carrying that same snapshot, submitted to an
                            // executor rather than run inline.
                            val snapshot = (publisher.c as RolloutsStateHolder).toRolloutsState(container)
                            for (subscriber in publisher.f as Set<RolloutsSubscriber>) {
                                (publisher.d as Executor).execute(
                                    PublishTask(
                                        subscriber,
                                        snapshot,
                                        0
                                    )
                                )
                            }
                        } catch (e: FirebaseRemoteConfigException) {
                            // Only FirebaseRemoteConfigException is caught here, and activation is
                            // still reported as successful.
                            Log.w(
                                "FirebaseRemoteConfig",
                                "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.",
                                e
                            )
                        }
                    } else {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Activated configs written to disk are null."
                        )
                    }
                    activated = true
                } else {
                    activated = false
                }
                return activated
            }

            11 -> {
                val enqueued: Boolean
                if (task.isSuccessful) {
                    val reportResult = task.result as ReportResult
                    val logger = ReportLogger.instance
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + reportResult.sessionId)
                    val file = reportResult.file
                    // A file that cannot be deleted only logs a warning; the result stays true
                    // because enqueueing, not deletion, decides it.
                    if (file.delete()) {
                        logger.debug("Deleted report file: " + file.path)
                    } else {
                        logger.warn(
                            "Crashlytics could not delete report file: " + file.path,
                            null
                        )
                    }
                    enqueued = true
                } else {
                    // The failure is logged rather than rethrown, so this continuation's own task
                    // completes with false instead of failing.
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.exception
                    )
                    enqueued = false
                }
                return enqueued
            }

            12 -> {
                // The incoming task is ignored; the chain continues with whatever Task the report
                // callable produces.
                return (target as ReportCallable).call() as Task<*>
            }

            else -> {
                (target as Runnable).run()
                // The runnable has already finished when this Task is created, so the returned
                // Task is already complete with null.
                return Tasks.forResult<Any?>(null)
            }
        }
    }

    /**
     * Ignores its input and wraps the captured container in an already-completed Task, so the
     * chain continues with this fixed container.
     */
    override fun then(o1: Any?): Task<Any?> {
        return Tasks.forResult<Any?>(target as ConfigContainer)
    }

    override fun a(event: com.applovin.impl.sdk.c_2.a_2) {
        com.applovin.impl.sdk.d_2.d(target as com.applovin.impl.sdk.d_2, event)
    }

    /**
     * Passes the input to the captured function and casts its return value; a return that is not a
     * MappedResult throws ClassCastException here.
     */
    override fun apply(o1: Any?): MappedResult {
        val function = target as MappingFunction
        return function.invoke(o1) as MappedResult
    }

    /**
     * Case 10 handles a picked media Uri for the fragment; any other type passes the result data,
     * possibly null, unchanged to the captured handler.
     */
    override fun onResult(o1: Any?) {
        when (type) {
            10 -> {
                val uri = o1 as Uri?
                val tree = LogFactory.logger
                val fragment = target as ImageViewFragment
                tree.tag(fragment.logTag)
                tree.debug("pickMedia: $uri")
                // A non-null Uri starts PickedMediaTask in the fragment's lifecycle scope, so that
                // work is cancelled when the fragment's lifecycle is destroyed; a null Uri only
                // logs that nothing was chosen.
                if (uri != null) {
                    fragment.lifecycleScope.launch(block = PickedMediaTask(fragment, uri, null))
                } else {
                    tree.tag(fragment.logTag)
                    tree.info("No media selected")
                }
                // The DelayedTask is launched in a fresh CoroutineScope on Dispatchers.Default,
                // which is not tied to the fragment's lifecycle, and it runs whether or not a Uri
                // was picked.
                CoroutineScope(Dispatchers.Default).launch(
                    block = DelayedTask(300L, fragment, null)
                )
            }
            else -> {
                val data = o1 as ResultData?
                val handler = target as ResultHandler
                handler.invoke(data)
            }
        }
    }

    /**
     * When enabled, reads the record named by target and forwards its file name and string form
     * only if both kind and timestamp are set; when disabled, nothing happens.
     */
    override fun c(enabled: Boolean) {
        val fileName = target as String?
        if (enabled) {
            try {
                // Any exception thrown while building or forwarding the record is swallowed, so it
                // never leaves this callback.
                val record = InstrumentRecord(fileName)
                if (record.kind != null && record.timestamp != null) {
                    android.support.v4.media.session.a_2.V(record.fileName, record.toString())
                }
            } catch (e: Exception) {
                // Records that cannot be read are skipped.
            }
        }
    }

    override fun onImageAvailable(source: ImageSource) {
        when (type) {
            7 -> {
                val analyzer = target as ImageAnalyzer
                // The pending count is raised under the analyzer's lock before processImage runs,
                // so the count includes this image while it is being processed.
                synchronized(analyzer.lock) { analyzer.pendingCount++ }
                analyzer.processImage(source)
            }

            // Case 8 takes the newest image. If none is available, or acquiring it throws
            // IllegalStateException, the pending capture request, if there is one, fails with the
            // same message; with no pending request, the event is dropped silently.
            8 -> {
                val node = target as CaptureNode
                try {
                    val image = source.acquireLatest()
                    if (image != null) {
                        node.onImageAcquired(image)
                    } else {
                        val request = node.pendingRequest as CaptureRequest?
                        if (request != null) {
                            val requestId = request.requestId
                            val error = CaptureException("Failed to acquire latest image", null)
                            node.onCaptureFailed(CaptureError(requestId, error))
                        }
                    }
                } catch (e: IllegalStateException) {
                    val request = node.pendingRequest as CaptureRequest?
                    if (request != null) {
                        val error = CaptureException("Failed to acquire latest image", e)
                        node.onCaptureFailed(CaptureError(request.requestId, error))
                    }
                }
            }

            else -> {
                // The lock is held from the closed check through queueInputImage, so checking and
                // queueing happen as one step relative to other holders of that lock, and nothing
                // is queued once closed is true.
                val bridge = target as ImageWriterBridge
                synchronized(bridge.lock) {
                    if (!bridge.closed) {
                        val handle = source.acquireNext()
                        if (handle != null) {
                            val image = handle.image()
                            if (image != null) {
                                if (bridge.overrideTimestamp) {
                                    val timestamp = bridge.timestamp
                                    // A timestamp of -1 is skipped and the image keeps its own;
                                    // for example, with overrideTimestamp true and timestamp 5000,
                                    // the image is stamped 5000 before it is queued.
                                    if (timestamp != -1L) {
                                        image.setTimestamp(timestamp)
                                    }
                                }
                                bridge.writer.queueInputImage(image)
                            }
                        }
                    }
                }
            }
        }
        return
    }

    fun scale(f: Float): Float {
        // Multiplies f by the layout's current density; for example, density 2.5 and f 4 give 10.
        return (target as ScaledLayout).density.value() * f
    }

    /**
     * Cases 3 to 5 commit only if they reach setTransactionSuccessful; any exception before that
     * makes the finally block end the transaction without committing.
     */
    override fun execute(): Any? {
        when (type) {
            // Case 3 maps every row of log_event_dropped through CursorMapper into the builder and
            // the map; the table is only read here, not cleared.
            3 -> {
                val store = target as EventStore
                ClientMetrics.defaultValue
                val builder = MetricsBuilder()
                builder.timeWindow = null
                builder.logSourceMetrics = ArrayList()
                builder.globalMetrics = null
                builder.appNamespace = ""
                val map = HashMap<Any?, Any?>()
                val database = store.database()
                database.beginTransaction()
                try {
                    val metrics = EventStore.withCursor(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf()
                        ),
                        CursorMapper(store, map, builder, 4)
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                    return metrics
                } finally {
                    database.endTransaction()
                }
            }

            4 -> {
                val store = target as EventStore
                // The cutoff is now minus the maximum age; for example, now 10000 and max age 3000
                // give 7000, so events with timestamp_ms below 7000 are counted and removed.
                val cutoff = store.clock.now() - store.config.maxAgeMillis
                val database = store.database()
                database.beginTransaction()
                try {
                    val args = arrayOf(cutoff.toString())
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        // Each transport's old-event count is recorded as MESSAGE_TOO_OLD before
                        // the rows are deleted, in the same transaction, so the drop counts and
                        // the deletion commit or roll back together.
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // Uses the same cutoff argument as the count query, so the rows deleted are
                    // the rows just counted; the number of deleted rows is returned.
                    val deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    return deleted
                } finally {
                    database.endTransaction()
                }
            }

            5 -> {
                val store = (target as MetricsUploader).eventStore as EventStore
                val database = store.database()
                database.beginTransaction()
                try {
                    // Clearing the dropped-event counts and stamping the upload time share one
                    // transaction, so either both take effect or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }

            else -> {
                val initializer = target as WorkInitializer
                // The default case schedules each EventContext returned from the store's
                // transaction, passing 1 and false to the scheduler for every one.
                for (context in (initializer.store as EventStore).inTransaction(SelectorFunction(3)) as Iterable<EventContext>) {
                    initializer.scheduler.schedule(context, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Type 25 passes the captured Intent to B_2.a. Any type other than 25 and 26 cancels the
     * captured ScheduledFuture with mayInterruptIfRunning false, so a run already in progress is
     * not interrupted; this happens whether the completed task succeeded or failed.
     */
    override fun onComplete(task: Task<Any?>) {
        when (type) {
            25 -> {
                B_2.a((target as Intent))
            }

            26 -> {
                (target as D_2).b.trySetResult(null)
            }

            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    override fun onSuccess(o1: Any?) {
        com.vungle.ads.internal.platform.a_2.b(
            target as com.vungle.ads.internal.platform.a_2,
            o1 as AppSetIdInfo
        )
    }

    /**
     * Each case stores or forwards the completer, so that the future can be finished later from
     * elsewhere, and returns a string label for it.
     */
    override fun attach(completer: FutureCompleter): Any? {
        when (type) {
            1 -> {
                val tracker = target as RequestTracker
                tracker.completer = completer
                return "RequestCompleteListener[$tracker]"
            }

            9 -> {
                val request = target as FetchRequest
                // Case 9 completes the future off the calling thread by handing the request and
                // completer to an IndexedRunnable on the shared executor; the label records the
                // uptime at the moment of attaching.
                ExecutorProvider.executor().execute(IndexedRunnable(15, request, completer))
                return request.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
            }

            15 -> {
                val holder = target as SettableFutureHolder
                holder.completer = completer
                return "SettableFuture hashCode: " + holder.hashCode()
            }

            16 -> {
                (target as SurfaceOutput).closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }

            else -> {
                val operation = target as FetchOperation
                // The default case submits the work to the owner's executor, passing the operation
                // and the completer along.
                operation.owner.executor.execute(com.vungle.ads.internal.util.i_2(7, operation, completer))
                return "fetchData"
            }
        }
    }
}
