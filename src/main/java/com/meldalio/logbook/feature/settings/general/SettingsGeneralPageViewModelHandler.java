/*
 * Forwards a single UI event value to one of fifteen view model handlers chosen by id, passing the
 * captured view model along with the value. Strings, lists, and pump and sensor selections are
 * cast and passed on, while Boolean inputs are unboxed first.
 */
package com.meldalio.logbook.feature.settings.general;

import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor;
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsInsulinPump;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SettingsGeneralPageViewModelHandler implements Function1 {

    /**
     * 0 to 13 each pick one handler, and 14 and every other value, negatives included, pick
     * onTextSaved.
     */
    public final int id;
    /**
     * The same view model receives every event, and the handler object holds nothing else.
     */
    public final SettingsGeneralPageViewModel viewModel;

    public SettingsGeneralPageViewModelHandler(SettingsGeneralPageViewModel settingsGeneralPageViewModel, int id) {
        this.id = id;
        this.viewModel = settingsGeneralPageViewModel;
    }

    @Override
    public final Object invoke(Object input) {
        // Ids 1, 8, 10 and 13 expect a non-null Boolean, because unboxing a null input throws
        // NullPointerException before the handler runs. The String, List and selection cases pass
        // a null through.
        switch (this.id) {
            case 0:
                return SettingsGeneralPageViewModel.onTextChanged(this.viewModel, (String) input);
            case 1:
                // Unboxing turns Boolean.TRUE into true, so the handler receives a primitive.
                boolean booleanValue = ((Boolean) input).booleanValue();
                return SettingsGeneralPageViewModel.onToggleChanged(this.viewModel, booleanValue);
            case 2:
                return SettingsGeneralPageViewModel.onTextSubmitted(this.viewModel, (String) input);
            case 3:
                return SettingsGeneralPageViewModel.onListChanged(this.viewModel, (List) input);
            case 4:
                return SettingsGeneralPageViewModel.onTextSelected(this.viewModel, (String) input);
            case 5:
                return SettingsGeneralPageViewModel.onTextConfirmed(this.viewModel, (String) input);
            case 6:
                return SettingsGeneralPageViewModel.onTextEntered(this.viewModel, (String) input);
            case 7:
                return SettingsGeneralPageViewModel.onTextUpdated(this.viewModel, (String) input);
            case 8:
                boolean booleanValue2 = ((Boolean) input).booleanValue();
                return SettingsGeneralPageViewModel.onSwitchChanged(this.viewModel, booleanValue2);
            case 9:
                return SettingsGeneralPageViewModel.onInsulinPumpSelected(this.viewModel, (SettingsInsulinPump) input);
            case 10:
                boolean booleanValue3 = ((Boolean) input).booleanValue();
                return SettingsGeneralPageViewModel.onCheckedChanged(this.viewModel, booleanValue3);
            case 11:
                return SettingsGeneralPageViewModel.onTextApplied(this.viewModel, (String) input);
            case 12:
                return SettingsGeneralPageViewModel.onGlucoseSensorSelected(this.viewModel, (SettingsGlucoseSensor) input);
            case 13:
                boolean booleanValue4 = ((Boolean) input).booleanValue();
                return SettingsGeneralPageViewModel.onEnabledChanged(this.viewModel, booleanValue4);
            // Eight of the fifteen branches take a String. A String sent with the wrong id
            // therefore still casts fine and reaches a different text handler.
            default:
                return SettingsGeneralPageViewModel.onTextSaved(this.viewModel, (String) input);
        }
    }
}
