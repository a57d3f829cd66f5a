package inject

import android.content.Context
import app.di.AppComponent
import com.pridatra.flaskalert.device.receiver.OffOnSplashByNotifyReceiver
import torch.TorchManager

/** Receiver injection: the entry point is the app's component; fields are assigned directly. */
object InjectionUtils {
    @JvmStatic
    fun getEntryPoint(context: Context): Any = AppComponent.of(context)

    @JvmStatic
    fun injectTorchManager(receiver: OffOnSplashByNotifyReceiver, torchManager: TorchManager) {
        receiver.torchManager = torchManager
    }
}
