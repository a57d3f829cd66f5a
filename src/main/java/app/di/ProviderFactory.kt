/*
 * Supplies app-wide objects through one Provider class whose integer kind picks what get()
 * returns. The same AppComponent is read on every call.
 */
package app.di

import app.network.CastHelper
import torch.TorchManager
import app.flash.subscription.SubscriptionManager
import app.weather.PrefUtils
import com.pridatra.flaskalert.App
import javax.inject.Provider

public class ProviderFactory(
    public val container: AppComponent,
    public val kind: Int,
) : Provider<Any> {
    /**
     * Kinds 0, 2, 3 and 4 construct a new object on each call. Kind 1 returns the module's context
     * cast to App, and throws NullPointerException when that context is null. Any other kind
     * throws AssertionError.
     */
    override fun get(): Any =
        when (kind) {
            0 -> PrefUtils(container._app.get() as App)
            1 -> {
                val context = container.module.context
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                context as App
            }
            2 -> TorchManager(container._app.get() as App)
            3 -> SubscriptionManager()
            4 -> CastHelper(container._app.get() as App)
            else -> throw AssertionError(kind)
        }
}
