/*
 * Wraps a BridgeInstance and a kind code as a no-argument Kotlin function, so one class can stand
 * in for three static calls on LogbookProductWorkerFactory; invoke passes the stored bridge to the
 * method that the kind selects.
 */
package com.meldalio.logbook.product;

import kotlin.jvm.functions.Function0;

import com.meldalio.logbook.common.user.userscope.bridge.BridgeInstance;

// Runs one of the worker factory's bridge lambdas, picked by kind.
public final class BridgeInstanceThunk implements Function0 {
    public final BridgeInstance bridgeInstance;
    public final int kind;

    public BridgeInstanceThunk(BridgeInstance bridgeInstance, int kind) {
        this.kind = kind;
        this.bridgeInstance = bridgeInstance;
    }

    @Override
    public final Object invoke() {
        // Only kinds 0 and 1 name fixed targets; every other value, such as 2 or -1, falls to
        // resolveFromBridge.
        switch (this.kind) {
            case 0:
                return LogbookProductWorkerFactory.provideFromBridge(this.bridgeInstance);
            case 1:
                return LogbookProductWorkerFactory.createFromBridge(this.bridgeInstance);
            default:
                return LogbookProductWorkerFactory.resolveFromBridge(this.bridgeInstance);
        }
    }
}
