/*
 * Runs one of several small jobs on whatever thread executes it, chosen by kind, after casting
 * target and argument to the types that job needs. The jobs complete a deferred value or set, run
 * a runnable under a given thread priority and StrictMode policy, post a one-time install event,
 * record which SDK classes are present, and queue app events with a flush by count or by timer.
 * Others complete a task from FirebaseMessaging, lazily open a preferences file, and forward work
 * to billing, config, prefs and state helpers. If kind does not match the real types of target and
 * argument, the job fails with ClassCastException when run.
 */
package app.tasks

import android.content.Context
import android.os.Bundle
import android.os.StrictMode
import android.util.Pair
import app.ads.AppOpenAd2
import app.billing.BillingListener
import app.config.ConfigUpdate
import app.crash2.CrashTracker
import app.di2.ModifierExtensions
import app.events.ActivityType
import app.events.FacebookInstallHelper
import app.perf.PerfPrefsCache
import app.prefs.ConfigListener
import app.prefs.PrefsWriter
import app.results.ResultValue
import app.state.StateDispatcher
import app.state.StatePair
import app.threads.ThreadConfig
import com.facebook.E_2
import com.facebook.F_2
import com.facebook.H_2
import com.facebook.appevents.j_2
import com.facebook.appevents.k_2
import com.facebook.internal.L_2
import com.facebook.u_2
import com.facebook.y_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.revenuecat.purchases.common.Dispatcher
import com.revenuecat.purchases.google.BillingWrapper
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Pairs a job selector with its two operands so that each job fits the Runnable interface. run()
 * only reads these fields.
 */
public class TaskRunner(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : java.lang.Runnable {

    public override fun run() {
        when (this.kind) {
            // The value is swapped in and the pending listener detached in one locked step, and
            // the listener is called after the lock is released. A listener read and cleared this
            // way is notified at most once.
            0 -> {
                val deferred = this.target as DeferredValue<Any>
                val provider = this.argument as ResultValue<Any>
                // The value may only be replaced while it still holds the empty placeholder
                if (deferred.value !== DeferredValue.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val listener = synchronized(deferred) {
                    val current = deferred.listener
                    deferred.listener = null
                    deferred.value = provider
                    current
                }
                listener!!.onResult(provider)
            }
            // While values is still null, the provider itself is held in providers. Once values
            // exists, the provider is resolved at once with get() and only its result is kept.
            1 -> {
                val deferredSet = this.target as DeferredSet<Any>
                val provider = this.argument as ResultValue<Any>
                synchronized(deferredSet) {
                    val values = deferredSet.values
                    if (values == null) {
                        deferredSet.providers.add(provider)
                    } else {
                        values.add(provider.get())
                    }
                }
            }
            // setThreadPriority applies to the calling thread, and so does the optional StrictMode
            // policy. The wrapped Runnable therefore runs under threadConfig's settings, and both
            // settings remain on the thread after it returns.
            2 -> {
                val threadConfig = this.target as ThreadConfig
                android.os.Process.setThreadPriority(threadConfig.priority)
                val policy = threadConfig.policy
                policy?.let {
                    StrictMode.setThreadPolicy(it)
                }
                (this.argument as java.lang.Runnable).run()
            }
            // Stores false under the key passed as argument.
            3 -> {
                (this.target as PrefsWriter).put(this.argument as String, false)
            }
            4 -> {
                (this.target as ConfigListener).onUpdate(this.argument as ConfigUpdate)
            }
            // The guard key is the app id plus "ping", e.g. "123ping", in the private
            // attributionTracking preferences. A stored time other than 0 ends the job before any
            // request is built.
            5 -> {
                val context = this.target as Context
                val appId = this.argument as String
                val sdk = u_2.a
                if (!CrashTracker.isTracked(sdk)) {
                    // Exceptions from this block, including the wrapped JSON error, are swallowed
                    // by the first catch. Only Throwables that are not Exceptions reach
                    // trackCrash.
                    try {
                        val ids = ModifierExtensions.getAttributionIdentifiers(context)
                        val prefs = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                        val key = appId + "ping"
                        val lastPing = prefs.getLong(key, 0L)
                        // The install is posted once: a stored ping time means it was sent.
                        if (lastPing != 0L) return
                        
                        val params: JSONObject
                        try {
                            params = FacebookInstallHelper.buildEventParameters(ActivityType.MOBILE_INSTALL_EVENT, ids, L_2.D(context), u_2.f(context), context)
                        } catch (e: JSONException) {
                            // A JSONException while building the parameters is rethrown inside a
                            // message-bearing wrapper.
                            throw com.facebook.o_2("An error occurred while publishing install.", e)
                        }
                        
                        val referrer = AppOpenAd2.getInstallReferrer()
                        // The install referrer is added only when one is available.
                        if (referrer != null) {
                            params.put("install_referrer", referrer)
                        }
                        
                        // For app id "123" the request path is "123/activities".
                        val path = String.format("%s/activities", appId)
                        val response = AppOpenAd2.post(null, path, params, null)
                        
                        // Only record the first successful install ping
                        if (lastPing == 0L && response.c().c == null) {
                            // Storing the current time in milliseconds under the ping key makes
                            // every later run return early at the check above.
                            val editor = prefs.edit()
                            editor.putLong(key, System.currentTimeMillis())
                            editor.apply()
                            
                            val behavior = H_2.APP_EVENTS
                            AppOpenAd2.log(behavior, "com.facebook.u", "MOBILE_APP_INSTALL has been logged")
                        }
                    } catch (e: java.lang.Exception) {
                    } catch (t: Throwable) {
                        CrashTracker.trackCrash(sdk, t)
                    }
                }
            }
            // Each stored response is delivered to its paired callback in list order. Then every
            // callback in request.f receives the request itself, so the per-response callbacks
            // always run first.
            6 -> {
                val pairs = this.target as ArrayList<Pair<y_2, F_2>>
                val request = this.argument as E_2
                
                for (pair in pairs) {
                    val callback = pair.first
                    val graphResponse = pair.second
                    callback.a(graphResponse)
                }
                
                for (callback in request.f) {
                    callback.a(request)
                }
            }
            // The event is added to sessionEvents under the instance's lock and is dropped if d
            // returns null for the pair. With any flush behavior other than EXPLICIT_ONLY and more
            // than 100 events held, a threshold flush runs at once. For example, 101 events
            // trigger it and 100 do not. Otherwise a 15-second schedule is created only while
            // j_2.c is null, so repeated events do not stack timers.
            7 -> {
                val accessTokenAppIdPair = this.target as com.facebook.appevents.b_2
                val appEvent = this.argument as com.facebook.appevents.e_2
                
                if (!CrashTracker.isTracked(j_2::class.java)) {
                    try {
                        val instance = j_2.a
                        synchronized(instance) {
                            val sessionEvents = instance.d(accessTokenAppIdPair)
                            sessionEvents?.a(appEvent)
                        }
                        
                        if (AppOpenAd2.getFlushBehavior() != com.facebook.appevents.l.EXPLICIT_ONLY && j_2.a.c() > 100) {
                            j_2.d(com.facebook.appevents.q_2.EVENT_THRESHOLD)
                        } else if (j_2.c == null) {
                            j_2.c = j_2.b.schedule(j_2.d, 15L, TimeUnit.SECONDS)
                        }
                    } catch (t: Throwable) {
                        CrashTracker.trackCrash(j_2::class.java, t)
                    }
                }
            }
            // This job uses the same CrashTracker guard keyed on j_2, so once j_2 is tracked this
            // job is skipped too.
            8 -> {
                val accessTokenAppId = this.target as com.facebook.appevents.b_2
                val sessionEvents = this.argument as com.facebook.appevents.u_2
                
                if (!CrashTracker.isTracked(j_2::class.java)) {
                    try {
                        k_2.J(accessTokenAppId, sessionEvents)
                    } catch (t: Throwable) {
                        CrashTracker.trackCrash(j_2::class.java, t)
                    }
                }
            }
            9 -> {
                val context = this.target as Context
                val logger = this.argument as com.facebook.appevents.m
                
                val bundle = Bundle()
                var bitmask = 0
                
                // classNames and keys must keep the same length and order, because index i ties a
                // class to its bundle key and to bit i.
                val classNames = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                
                val keys = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )
                
                // One bit per library class found on the classpath
                for (i in classNames.indices) {
                    val className = classNames[i]
                    val key = keys[i]
                    try {
                        Class.forName(className)
                        bundle.putInt(key, 1)
                        // If only Core and Login load, the mask is 1 | 2 = 3.
                        bitmask = bitmask or (1 shl i)
                    } catch (e: java.lang.ClassNotFoundException) {
                    }
                }
                
                val prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                val previousBitmask = prefs.getInt("kitsBitmask", 0)
                // The bundle is logged only when the mask differs from the stored one, which
                // defaults to 0. A first run with no classes found therefore logs nothing.
                if (previousBitmask != bitmask) {
                    prefs.edit().putInt("kitsBitmask", bitmask).apply()
                    logger.f(bundle, "fb_sdk_initialize")
                }
            }
            10 -> {
                // The task is completed with the value of instance.a(), or with the Exception that
                // call throws. Errors are not caught here.
                val task = this.argument as TaskCompletionSource<Any?>
                val instance = this.target as FirebaseMessaging
                try {
                    task.setResult(instance.a())
                } catch (e: java.lang.Exception) {
                    task.setException(e)
                }
            }
            11 -> {
                val command = this.target as Runnable
                Dispatcher.b(command, this.argument as Dispatcher)
            }
            12 -> {
                val listener = this.target as BillingListener
                BillingWrapper.c(listener, this.argument as BillingWrapper)
            }
            13 -> {
                val traceUtil = this.target as PerfPrefsCache
                val context = this.argument as Context?
                if (traceUtil.prefs == null && context != null) {
                    traceUtil.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            else -> {
                // Every kind above 13 or below 0 lands here and passes the pair's two values to
                // the StateDispatcher.
                val foregroundState = this.target as StateDispatcher
                val pair = this.argument as StatePair
                foregroundState.dispatch(pair.first, pair.second)
            }
        }
    }
}
