package app.di

import android.content.Context
import app.flash.subscription.SubscriptionManager
import app.network.CastHelper
import app.weather.PrefUtils
import com.pridatra.flaskalert.App
import entrypoints.AddWidgetEntryPoint
import entrypoints.AppUpdatedEntryPoint
import entrypoints.BootEntryPoint
import entrypoints.LockScreenEntryPoint
import entrypoints.ReminderEntryPoint
import javax.inject.Provider
import receiverentry.AppEntryPoint
import receiverentry.SplashEntryPoint
import torch.TorchManager

/**
 * The app's one component. Its bindings are the tree's [ProviderFactory] kinds (0 PrefUtils, 1 App,
 * 2 torch manager, 3 SubscriptionManager, 4 LED/cast helper); every binding but the App is a
 * singleton, so all receivers, services and screens share one PrefUtils and one torch manager.
 * It is also every entry point the receivers cast it to.
 */
class AppComponent(@JvmField val module: Module) :
    AppEntryPoint, SplashEntryPoint, AddWidgetEntryPoint, AppUpdatedEntryPoint, BootEntryPoint,
    LockScreenEntryPoint, ReminderEntryPoint {

    /** The application-context module: [context] is the App. */
    class Module(@JvmField val context: Context?)

    @Suppress("UNCHECKED_CAST")
    private fun <T> factory(kind: Int): Provider<T> = ProviderFactory(this, kind) as Provider<T>

    /** Builds once, on the first get (synchronized [lazy]), then hands out the same instance. */
    private fun <T> single(kind: Int): Provider<T> {
        val factory = factory<T>(kind)
        val instance = lazy { factory.get() }
        return Provider { instance.value }
    }

    @JvmField
    val _app: Provider<App> = factory(1)

    @JvmField
    val prefUtilsProvider: Provider<PrefUtils> = single(0)

    @JvmField
    val torchManagerProvider: Provider<TorchManager> = single(2)

    @JvmField
    val subscriptionManagerProvider: Provider<SubscriptionManager> = single(3)

    @JvmField
    val castHelperProvider: Provider<CastHelper> = single(4)

    /** What App asks for when it is injected: the app's PrefUtils (also PrefUtils.instance). */
    @JvmField
    val injectedProvider: Provider<PrefUtils> = prefUtilsProvider

    /**
     * The bound instance for a constructor parameter type, or null when nothing is bound to it.
     * The view-model factory uses it to build view models whose constructors take these types.
     */
    fun instanceOf(type: Class<*>): Any? = when {
        type == PrefUtils::class.java -> prefUtilsProvider.get()
        type == TorchManager::class.java -> torchManagerProvider.get()
        type == SubscriptionManager::class.java -> subscriptionManagerProvider.get()
        type == CastHelper::class.java -> castHelperProvider.get()
        type != Any::class.java && type.isAssignableFrom(App::class.java) -> _app.get()
        else -> null
    }

    companion object {
        /** The component of the running app (the App is the owner of the one component). */
        @JvmStatic
        fun of(context: Context): AppComponent =
            (context.applicationContext as component.GeneratedComponentOwner).getComponent() as AppComponent
    }
}
