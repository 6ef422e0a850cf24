/*
 * Defers a launch on a ReconnectionConfigurationProtocol until invoke is called, then returns
 * whatever the chosen static launch method returns.
 */
package com.meldalio.bluecandy.service.rcs;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Index 0 launches configuration and every other index launches reconnection. Both get the same
 * CoroutineScope held in strategy.
 */
public final class ReconnectionConfigurationTask implements Function0 {
    public final int caseIndex;
    /**
     * Holds the CoroutineScope from the constructor's second argument, passed on untouched to
     * whichever launch method runs.
     */
    public final CoroutineScope strategy;
    public final ReconnectionConfigurationProtocol protocol;

    /**
     * Arguments are stored without checks, so a null protocol or scope only reaches the launch
     * method when invoke runs.
     */
    public ReconnectionConfigurationTask(ReconnectionConfigurationProtocol reconnectionConfigurationProtocol, CoroutineScope coroutineScope, int i) {
        this.caseIndex = i;
        this.protocol = reconnectionConfigurationProtocol;
        this.strategy = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return ReconnectionConfigurationProtocol.launchConfiguration(this.protocol, this.strategy);
            default:
                return ReconnectionConfigurationProtocol.launchReconnection(this.protocol, this.strategy);
        }
    }
}
