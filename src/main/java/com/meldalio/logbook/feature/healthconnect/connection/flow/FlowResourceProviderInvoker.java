/*
 * Wraps two static callbacks of HealthConnectConnectionFlowResourceProvider as one Kotlin
 * Function0. The index set at construction picks which callback invoke() runs and how the stored
 * argument is cast.
 */
package com.meldalio.logbook.feature.healthconnect.connection.flow;

import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the resource provider's callbacks, selected by index.
public final class FlowResourceProviderInvoker implements Function0 {
    public final int index;
    public final Object argument;

    public FlowResourceProviderInvoker(Object obj, int index) {
        this.index = index;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        Object obj = this.argument;
        switch (i) {
            case 0:
                return HealthConnectConnectionFlowResourceProvider.invokeDisconnectCallback((Function0) obj);
            // Any index but 0 lands here, so the argument must be an AlertDialogData or the cast
            // fails.
            default:
                return HealthConnectConnectionFlowResourceProvider.invokeDismissCallback((AlertDialogData) obj);
        }
    }
}
