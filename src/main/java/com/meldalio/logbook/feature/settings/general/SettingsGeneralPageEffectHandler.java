/*
 * Routes effects from the general settings page to one of four handlers on the fragment, chosen by
 * id: a list, an insulin pump, a glucose sensor or a text value. The fragment captured at
 * construction is passed along with each effect value.
 */
package com.meldalio.logbook.feature.settings.general;

import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsGlucoseSensor;
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsInsulinPump;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SettingsGeneralPageEffectHandler implements Function1 {

    /**
     * 0 to 2 select the list, pump and sensor handlers, and any other value selects the text
     * handler.
     */
    public final int id;
    public final SettingsGeneralPageFragment fragment;

    public SettingsGeneralPageEffectHandler(SettingsGeneralPageFragment settingsGeneralPageFragment, int id) {
        this.id = id;
        this.fragment = settingsGeneralPageFragment;
    }

    @Override
    public final Object invoke(Object input) {
        int id = this.id;
        SettingsGeneralPageFragment fragment = this.fragment;
        switch (id) {
            case 0:
                return SettingsGeneralPageFragment$bindExternalEffects$1.onListEffect(fragment, (List) input);
            case 1:
                return SettingsGeneralPageFragment$bindExternalEffects$1.onInsulinPumpEffect(fragment, (SettingsInsulinPump) input);
            case 2:
                return SettingsGeneralPageFragment$bindExternalEffects$1.onGlucoseSensorEffect(fragment, (SettingsGlucoseSensor) input);
            // A non-String input here fails the cast with ClassCastException, while null passes
            // through to onTextEffect.
            default:
                return SettingsGeneralPageFragment$bindExternalEffects$1.onTextEffect(fragment, (String) input);
        }
    }
}
