/*
 * Adapts DeviceSettingsViewKt.l to a one-argument Kotlin function by casting each incoming object
 * to DeviceSettingsViewModel.Action.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings;

import kotlin.jvm.functions.Function1;

public final class DeviceSettingsActionHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DeviceSettingsViewKt.l((DeviceSettingsViewModel.Action) obj);
    }
}
