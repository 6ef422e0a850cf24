/*
 * Kotlin one-argument callback that asks the TerminalCallbackContract to enforce its contract and
 * returns Unit.
 */
package com.meldalio.architecture.navigation.destination.contract;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.navigation.location.Location;
import kotlin.Unit;

public final class TerminalLocationCallback implements Function1 {
    public final TerminalCallbackContract contract;
    // Selects which of the merged callback bodies this instance runs.
    public final int kind;

    public TerminalLocationCallback(TerminalCallbackContract terminalCallbackContract, int kind) {
        this.kind = kind;
        this.contract = terminalCallbackContract;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        TerminalCallbackContract terminalCallbackContract = this.contract;
        // The cast runs before the switch, so an argument that is not a Location throws a
        // ClassCastException before enforceContract is reached; null passes the cast.
        Location location = (Location) obj;
        // Both branches call enforceContract, so kind has no effect on the outcome.
        switch (i) {
            case 0:
                terminalCallbackContract.enforceContract();
                return Unit.INSTANCE;
            default:
                terminalCallbackContract.enforceContract();
                return Unit.INSTANCE;
        }
    }
}
