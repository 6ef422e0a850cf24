package com.meldalio.bluecandy.service.rcs;

import av.a_2;
import hy.c0_2;

/**
 * Index 0 launches configuration and every other index launches reconnection. Both get the same
 * c0_2 held in strategy.
 */
public final class ReconnectionConfigurationTask implements a_2 {
    public final int caseIndex;
    public final c0_2 strategy;
    public final ReconnectionConfigurationProtocol protocol;

    public ReconnectionConfigurationTask(ReconnectionConfigurationProtocol reconnectionConfigurationProtocol, c0_2 coroutineScope, int i) {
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
