package app.settings.ui;

import app.settings.SettingsState;

import app.tryblock.BaseViewModel;

public final class FlashSettingsViewModel extends BaseViewModel {
    public final SettingsState state;

    /**
     * state is assigned before the load is launched because the coroutine writes into it.
     */
    public FlashSettingsViewModel() {
        this.state = new SettingsState(0);
        BaseViewModel.launchTry$default(this, new LoadSettingsCoroutine(this, null), null, null, 14);
    }
}
