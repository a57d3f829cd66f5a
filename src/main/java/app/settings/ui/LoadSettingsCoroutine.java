/*
 * Loads nine stored preferences into the SettingsState of a FlashSettingsViewModel inside a
 * coroutine. invoke builds a fresh instance through create, bound to the same view model and the
 * given continuation, then runs invokeSuspend once with Unit. invokeSuspend reads every key from
 * the view model's PrefUtils and writes each value into the matching state holder. It returns
 * without ever suspending, so the whole load happens in one step.
 */
package app.settings.ui;

import app.settings.SettingsState;

import O0.h0_2;
import O0.k0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlashSettingsViewModel viewModel;

    public LoadSettingsCoroutine(FlashSettingsViewModel flashSettingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = flashSettingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is ignored; each new instance only needs the view model.
        return new LoadSettingsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadSettingsCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result from the caller is rethrown here before any preference is read.
        ResultKt.throwOnFailure(result);
        // Copy the stored preferences into the settings state
        FlashSettingsViewModel viewModel = this.viewModel;
        SettingsState settings = viewModel.state;

        // A Boolean key with no stored value reads as false, so with nothing saved every switch
        // starts off.
        Boolean turnOffFlash = viewModel.getPrefUtils().preferences.getBoolean("turnOffFlashWhenUsing", false);
        ((k0_2) settings.turnOffFlashWhenUsing).setValue(turnOffFlash);

        Boolean doNotDisturbOn = viewModel.getPrefUtils().preferences.getBoolean("disturb", false);
        ((k0_2) settings.disturb).setValue(doNotDisturbOn);

        // An Integer key with no stored value reads as 0; for example, an unset disturbStart and
        // disturbEnd both give 0.
        Integer dndStartTime = viewModel.getPrefUtils().preferences.getInt("disturbStart", 0);
        ((k0_2) settings.disturbStart).setValue(dndStartTime);

        Integer dndEndTime = viewModel.getPrefUtils().preferences.getInt("disturbEnd", 0);
        ((k0_2) settings.disturbEnd).setValue(dndEndTime);

        Boolean enableVibrate = viewModel.getPrefUtils().preferences.getBoolean("disturbVibrate", false);
        ((k0_2) settings.disturbVibrate).setValue(enableVibrate);

        Boolean enableRingtone = viewModel.getPrefUtils().preferences.getBoolean("disturbRingtone", false);
        ((k0_2) settings.disturbRingtone).setValue(enableRingtone);

        Boolean enableSilent = viewModel.getPrefUtils().preferences.getBoolean("disturbSilent", false);
        ((k0_2) settings.disturbSilent).setValue(enableSilent);

        Boolean batterySaver = viewModel.getPrefUtils().preferences.getBoolean("batterySaver", false);
        ((k0_2) settings.batterySaver).setValue(batterySaver);

        // The percent is written as a plain int through the h0_2 holder, unlike the other eight
        // values, which are boxed and go through k0_2.setValue.
        int batterySaverPercent = viewModel.getPrefUtils().preferences.getInt("batterySaverPercent", 0);
        ((h0_2) settings.batterySaverPercent).i(batterySaverPercent);

        return Unit.INSTANCE;
    }
}
