/*
 * Adapts three ConnectionFlow operations that take an AnimationType into one Kotlin
 * single-argument function. The index fixed at construction chooses which static ConnectionFlow
 * method invoke calls, and that method receives the stored flow and the argument.
 */
package com.meldalio.logbook.common.connectionflow.shared;

import com.meldalio.logbook.common.legacy.navigation.android.api.AnimationType;

import kotlin.jvm.functions.Function1;

public final class ConnectionFlowAnimationFunction implements Function1 {
    public final int switchIndex;
    public final ConnectionFlow flow$delegate;

    public ConnectionFlowAnimationFunction(ConnectionFlow connectionFlow, int i) {
        switchIndex = i;
        flow$delegate = connectionFlow;
    }

    @Override
    public final Object invoke(Object obj) {
        int switchIndex2 = switchIndex;
        ConnectionFlow connectionFlow = flow$delegate;
        // The cast happens before the switch, so any argument that is not an AnimationType throws
        // ClassCastException whatever the index, while null passes the cast. Index 0 starts the
        // flow, 1 continues it, and any other value finishes it.
        AnimationType animationType = (AnimationType) obj;
        switch (switchIndex2) {
            case 0:
                return ConnectionFlow.startWithAnimation(connectionFlow, animationType);
            case 1:
                return ConnectionFlow.continueWithAnimation(connectionFlow, animationType);
            default:
                return ConnectionFlow.finishWithAnimation(connectionFlow, animationType);
        }
    }
}
