/*
 * Compose activity shown over the lock screen, whose content is an ActionRow wired to two
 * ActivityAction handlers with codes 0 and 1. p() delegates to a pa.b_2 instance that is built
 * lazily and only once. onCreate runs initViewModel, which fetches a pa.d_2 view model and keeps
 * its h8.k_2 state with creation extras filled in, and onDestroy runs clearViewModel, which
 * releases those extras. On creation the window is made to show over the keyguard. Both onCreate
 * and onDestroy cancel the lock screen notification with id 13021999.
 */
package com.pridatra.flaskalert.ui.activity.lockscreen

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.ui.base.ComposeActivity
import lockscreen.ActivityAction
import lockscreen.ContextListener
import lockscreen.LockScreenViewModel
import app.logging.LogFactory
import app.ads.ui.ActionRow
import kotlin.reflect.KClass

class LockScreenActivity : ComposeActivity(), ra.b_2 {
    @Volatile
    var componentManager: pa.b_2? = null
    val componentLock = Any()
    var injected = false
    /**
     * Builds componentManager at most once with double-checked locking, and the volatile field
     * makes a finished assignment visible to other threads before they take the lock.
     */
    val componentManager2: pa.b_2
        get() {
            if (componentManager == null) {
                synchronized(componentLock) {
                    if (componentManager == null) {
                        componentManager = pa.b_2(this)
                    }
                }
            }
            return componentManager!!
        }

    override fun p(): Any {
        return componentManager2.p()
    }

    var state: h8.k_2? = null

    companion object {
        const val defaultCode = 0
    }

    init {
        // Registered in init so the listener is in place before the context becomes available
        // during creation.
        addOnContextAvailableListener(ContextListener(this))
    }

    private val activityVM: LockScreenViewModel by viewModels()

    /** The composer form of the content hands on to the composable form below. */
    override fun renderContent(flags: Int, composer: O0.p_2?) = renderContent()

    @Composable
    override fun renderContent() {
        ActionRow(
            onClick = ActivityAction(this, 0),
            onClose = ActivityAction(this, 1),
        )
    }

    /**
     * This calls super.onCreate itself, so onCreate must call it first and must not call
     * super.onCreate again.
     */
    fun initViewModel(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the application is not an ra.b_2, setup stops right after super.onCreate and state
        // stays null.
        if (application !is ra.b_2) {
            return
        }
        val component = componentManager2.f as pa.b_2
        val owner = component.d
        val factory = component.f as ViewModelProvider.Factory?
        val provider = ViewModelProvider.create(
            owner.viewModelStore,
            f3.d_2(factory!!),
            owner.defaultViewModelCreationExtras
        )
        val modelClass: KClass<pa.d_2> = pa.d_2::class
        val canonicalName = v6.b_2.u(modelClass)
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val vm: pa.d_2 =
            provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass]
        state = vm.d
        // Extras are set only when absent, so a retained view model keeps its value;
        // defaultViewModelCreationExtras must be a MutableCreationExtras or the cast throws.
        if (state!!.b == null) {
            state!!.b = defaultViewModelCreationExtras as MutableCreationExtras
        }
    }

    fun clearViewModel() {
        // Calls super.onDestroy before clearing, so onDestroy reaches the base implementation only
        // through this method.
        super.onDestroy()
        // Release the creation extras held by the saved state holder
        if (state != null) {
            state!!.b = null
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Every default view model lookup, including the viewModels() delegate, goes through this
        // v2.d_2.R wrapper around the base factory.
        return v2.d_2.R(this, super.defaultViewModelProviderFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initViewModel(savedInstanceState)
        // From O_MR1 the a_2.c helper is used. Older releases fall back to the window flags that
        // show it over the keyguard and turn the screen on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            com.google.android.gms.ads.internal.overlay.a_2.c(this)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        val notificationManager = NotificationManagerCompat.from(this)
        if (ContextCompat.checkSelfPermission(
                this,
                "android.permission.POST_NOTIFICATIONS"
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Removes the notification whose full-screen intent launched this activity, guarded by
            // the same permission check used when it was posted.
            notificationManager.cancel(13021999)
        }
    }

    override fun onDestroy() {
        clearViewModel()
        val logger = LogFactory.logger
        logger.tag(TAG)
        logger.debug("onDestroy")
        val notificationManager = NotificationManagerCompat.from(this)
        if (ContextCompat.checkSelfPermission(
                this,
                "android.permission.POST_NOTIFICATIONS"
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            notificationManager.cancel(13021999)
        }
    }

    override fun onResume() {
        super.onResume()
        val logger = LogFactory.logger
        logger.tag(TAG)
        logger.debug("onResume")
    }

    override fun onStop() {
        super.onStop()
        val logger = LogFactory.logger
        logger.tag(TAG)
        logger.debug("onStop")
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        val logger = LogFactory.logger
        logger.tag(TAG)
        logger.debug("onUserLeaveHint")
        // Finishing here means that pressing home ends the lock screen instead of leaving it in
        // the background.
        finish()
    }
}
