package ledscreen

import androidx.activity.OnBackPressedCallback
import app.di.FragmentComponentImpl
import app.home2.BaseFragment
import app.led.actions.LedFragmentAction
import com.pridatra.flaskalert.ui.screen.led.LedFragment
import app.network.CastHelper

/**
 * Base of the LED screen: injects its cast helper, routes the system back press to the LED back
 * action (which shows the interstitial first) and gives the LED actions goBack and castHelper.
 */
abstract class LedActionFragment : BaseFragment() {

    /** The cast helper (Wi-Fi manager and context) injected as LedFragment.ledConfig. */
    val castHelper: CastHelper
        get() = (this as LedFragment).ledConfig

    fun goBack() {
        navigateUp()
    }

    override fun injectDependencies() {
        super.injectDependencies()
        val component = (generatedComponent() as FragmentComponentImpl).singletonComponent
        (this as LedFragment).ledConfig = component.castHelperProvider.get()
    }

    override fun setupListeners() {
        super.setupListeners()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    LedFragmentAction(this@LedActionFragment as LedFragment, 0).invoke()
                }
            })
    }
}
