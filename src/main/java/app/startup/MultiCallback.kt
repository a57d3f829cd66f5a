/*
 * Serves as several callback interfaces at once, with kind and the untyped first and second fields
 * deciding what each entry point does. j either runs component.f.j inside a trace section or
 * returns z7.a_2 built from first and a value read from the Context. then either records a remote
 * config fetch outcome through metadata.a's editor or removes a key from a map once a task ends.
 * onComplete starts RemoteConfigFetchJob, b forwards to two targets, onConsentInfoUpdateSuccess
 * shows the consent form, and activateApp submits X4.d_2 after its checks pass.
 */
package app.startup

import android.content.Context
import android.os.Trace
import androidx.collection.SimpleArrayMap

import androidx.fragment.app.FragmentActivity

import com.facebook.M_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException

import consent.ConsentDismissListener
import consent.ConsentManager

import java.util.Date
import kotlinx.coroutines.launch

import remoteconfig.RemoteConfigFetchJob

class MultiCallback(val kind: Int, val first: Any?, val second: Any?) : Continuation<Any?, Any?>, d7.a_2, D6.e_2, ConsentInformation.OnConsentInfoUpdateSuccessListener, OnCompleteListener<Any?> {

    /** A callback that captures nothing (App's kinds 5 and 23). */
    constructor(kind: Int) : this(kind, null, null)

    override fun j(container: C1.c_2): Any? {
        when (kind) {
            2 -> {
                val sectionName = first as String
                val component = second as D6.b_2
                // The finally makes Trace.endSection balance beginSection even when component.f.j
                // throws, which keeps trace sections nested.
                try {
                    Trace.beginSection(sectionName)
                    return component.f.j(container)
                } finally {
                    Trace.endSection()
                }
            }
            else -> {
                val context = (container.a(Context::class.java) as Context)
                val value = when ((second as com.facebook.appevents.n_2).b) {
                    17 -> {
                        // Features are checked in the order television, watch, automotive,
                        // embedded, and the first match wins; a device reporting none gets an
                        // empty string.
                        if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
                        else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
                        else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
                        else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
                        else ""
                    }
                    16 -> {
                        val ai = context.applicationInfo
                        // A null applicationInfo yields an empty string rather than throwing.
                        if (ai != null) ai.minSdkVersion.toString() else ""
                    }
                    15 -> {
                        val ai = context.applicationInfo
                        if (ai != null) ai.targetSdkVersion.toString() else ""
                    }
                    else -> {
                        // Any other value of b reads the installer package name. A null installer
                        // gives an empty string; otherwise the name is passed through
                        // FirebaseCommonRegistrar.a.
                        val installer = context.packageManager.getInstallerPackageName(context.packageName)
                        if (installer != null) FirebaseCommonRegistrar.a(installer) else ""
                    }
                }
                return z7.a_2(first as String?, value)
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val owner = first as remoteconfig.PreferenceStore
        val coroutine = RemoteConfigFetchJob(task, second as FirebaseRemoteConfig, owner, null)
        // The fetch job runs as a coroutine on owner.scope, so onComplete returns at once while
        // the work continues.
        owner.scope.launch(block = coroutine)
    }

    override fun b(provider: d7.b_2) {
        (first as d7.a_2).b(provider)
        (second as d7.a_2).b(provider)
    }

    override fun onConsentInfoUpdateSuccess() {
        val callback = ConsentDismissListener(second as ConsentManager)
        // ConsentDismissListener receives the ConsentManager, and UserMessagingPlatform shows the
        // form only when one is required.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(first as FragmentActivity, callback)
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            0 -> {
                val fetchHandler = first as B7.n_2
                val fetchTime = second as Date
                // A successful fetch stores -1 as last_fetch_status along with fetchTime in
                // milliseconds. It holds the metadata.b lock that the failure branches also take,
                // and apply does not wait for the write.
                if (task.isSuccessful) {
                    val metadata = fetchHandler.h
                    synchronized(metadata.b) {
                        metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                    }
                } else {
                    val exception = task.exception
                    // A failed task with a null exception writes nothing. A throttled fetch is recorded as 2
                    // and any other exception as 1.
                    if (exception != null) {
                        if (exception is FirebaseRemoteConfigFetchThrottledException) {
                            val metadata = fetchHandler.h
                            synchronized(metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val metadata = fetchHandler.h
                            synchronized(metadata.b) {
                                metadata.a.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                // The task is returned unchanged, so the continuation passes the original result
                // on.
                return task
            }
            else -> {
                val deduplicator = first as A1.L1_2
                val key = second as String?
                synchronized(deduplicator) {
                    (deduplicator.d as SimpleArrayMap<Any?, Any?>).remove(key)
                    return task
                }
            }
        }
    }

    fun activateApp() {
        val appId = second as String?
        if (!m5.a_2.b(X4.e_2::class.java)) {
            val settings = first as com.facebook.internal.u_2?
            try {
                val enabled = settings != null && settings.g
                val sdk = com.facebook.u_2.a
                val userSettings = M_2.a
                // autoLogEnabled is M_2.g.a() after M_2.a.e() runs; a throwable there is reported
                // to m5.a_2.a for M_2 and counts as false.
                val autoLogEnabled: Boolean = if (!m5.a_2.b(M_2::class.java)) {
                    try { M_2.a.e(); M_2.g.a() } catch (e: Throwable) {
                        m5.a_2.a(M_2::class.java, e); false
                    }
                } else { false }
                if (enabled && autoLogEnabled) {
                    val manager = X4.e_2.a
                    if (m5.a_2.b(manager)) {
                        return
                    }
                    try {
                        // X4.e_2.h is set before the task is submitted, so a later call reaching
                        // this point returns without submitting X4.d_2 again.
                        if (X4.e_2.h) {
                            return
                        }
                        X4.e_2.h = true
                        com.facebook.u_2.c().execute(X4.d_2(appId, 0))
                        return
                    } catch (e: Throwable) {
                        m5.a_2.a(manager, e); return
                    }
                }
                return
            } catch (e: Throwable) {
                m5.a_2.a(X4.e_2::class.java, e)
            }
        }
    }
}
