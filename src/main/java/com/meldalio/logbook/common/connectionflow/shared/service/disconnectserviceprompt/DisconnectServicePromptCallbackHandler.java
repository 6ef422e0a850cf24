/*
 * Wraps three prompt callbacks behind one Function1: the kind given at construction decides
 * whether invoke forwards its argument to the success, failure or cancel handler.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt;

import kotlin.jvm.functions.Function1;

public final class DisconnectServicePromptCallbackHandler implements Function1 {
    
    public final int kind;
    
    public DisconnectServicePromptCallbackHandler(int i) {
        this.kind = i;
    }
    
    // Dispatches the callback to one of the view model's lambdas, selected by kind.
    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: return DisconnectServicePromptViewModel$onDisconnect$1.notifySuccess((DisconnectServicePromptCallback) p0);
            case 1: return DisconnectServicePromptViewModel$onDisconnect$1.notifyFailure((DisconnectServicePromptCallback) p0);
            // Any kind other than 0 or 1, such as 2 or -1, reaches cancel; a non-callback argument
            // fails at the cast.
            default: return DisconnectServicePromptViewModel.notifyCancel((DisconnectServicePromptCallback) p0);
        }
    }
}
