package com.meldalio.logbook.feature.healthconnect.connection.flow;

import kotlin.jvm.functions.Function0;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

// Shared lambda class; switching_field selects which resource provider callback runs.
public final class HealthConnectResourceProviderAction implements Function0 {
    public final int switching_field;
    /**
     * What value holds depends on switching_field: an Function0 for index 0, an AlertDialogData for any
     * other value. A wrong pairing throws ClassCastException.
     */
    public final Object value;

    public HealthConnectResourceProviderAction(Object obj, int i) {
        this.switching_field = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return HealthConnectConnectionFlowResourceProvider.invokeAction((Function0) this.value);
            default:
                return HealthConnectConnectionFlowResourceProvider.createDialogAction((AlertDialogData) this.value);
        }
    }
}
