package app.settings.ui;

import app.settings.SettingsState;

import app.tryblock.BaseViewModel;
import app.weather.PrefUtils;

public final class FlashSettingsViewModel extends BaseViewModel {
    public final SettingsState state;

    /**
     * state is assigned before the load is launched because the coroutine writes into it.
     */
    public FlashSettingsViewModel() {
        this.state = new SettingsState(0);
        // The load reads getPrefUtils(), so the app's prefs are set first.
        setPrefUtils(PrefUtils.Companion.getInstance());
        launchTry(new LoadSettingsCoroutine(this, null), null, null);
    }
}
