package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings;

import functions.OneArgFunction;

public final class DeviceSettingsActionHandler implements OneArgFunction {
    /**
     * The argument must be a DeviceSettingsViewModel.Action; any other type throws
     * ClassCastException.
     */
    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        return DeviceSettingsViewKt.l((DeviceSettingsViewModel.Action) obj);
    }
}
