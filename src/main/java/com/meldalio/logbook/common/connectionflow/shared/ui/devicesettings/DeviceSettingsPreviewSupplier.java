/*
 * Supplies preview parameters through a no-argument Kotlin function. It holds no receiver, so the
 * int selector alone chooses between two static DeviceSettingsPreviewParameterProvider methods.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings;

import kotlin.jvm.functions.Function0;

public final class DeviceSettingsPreviewSupplier implements Function0 {
    public final int $arity;

    public DeviceSettingsPreviewSupplier(int i) {
        this.$arity = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                return DeviceSettingsPreviewParameterProvider.b();
            // Every selector except 0 returns the result of a.
            default:
                return DeviceSettingsPreviewParameterProvider.a();
        }
    }
}
