/*
 * Creates one of two reconnection configuration flows on demand as a no-argument Kotlin Function0.
 * The instance holds the protocol object and the CoroutineScope to build in. invoke() passes both
 * to the selected static accessor on ReconnectionConfigurationProtocol.
 */
package com.meldalio.bluecandy.service.rcs;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

/** Shared lambda creating the reconnection configuration flows; {@code $arity} selects the flow. */
public final class ReconnectionConfigurationInvoker implements Function0 {
    public final int $arity;
    public final CoroutineScope $coroutineScope;
    public final ReconnectionConfigurationProtocol receiver;

    public ReconnectionConfigurationInvoker(ReconnectionConfigurationProtocol reconnectionConfigurationProtocol, CoroutineScope coroutineScope, int arity) {
        this.$arity = arity;
        this.receiver = reconnectionConfigurationProtocol;
        this.$coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // Index 0 gives the RC settings flow and any other value gives the RC control point flow.
        // invoke() keeps no result between calls, so each call reaches the accessor again.
        switch (this.$arity) {
            case 0:
                return ReconnectionConfigurationProtocol.access$createRcSettingsFlow(this.receiver, this.$coroutineScope);
            default:
                return ReconnectionConfigurationProtocol.access$createRcControlPointFlow(this.receiver, this.$coroutineScope);
        }
    }
}
