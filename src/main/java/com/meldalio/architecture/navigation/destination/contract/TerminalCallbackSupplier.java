/*
 * Kotlin zero-argument callback that passes the stored supplier to the TerminalCallbackContract
 * and returns Unit. Here kind 0 selects notAfterTerminal and other values select terminalCallback.
 * That is the reverse of TerminalCallbackFunction, so the same kind number picks the opposite
 * method in the two classes.
 */
package com.meldalio.architecture.navigation.destination.contract;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TerminalCallbackSupplier implements Function0 {
    public final TerminalCallbackContract contract;
    // Selects which of the merged callback bodies this instance runs.
    public final int kind;
    public final Function0 supplier;

    public TerminalCallbackSupplier(TerminalCallbackContract terminalCallbackContract, Function0 noArgFunction, int kind) {
        this.kind = kind;
        this.contract = terminalCallbackContract;
        this.supplier = noArgFunction;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        TerminalCallbackContract terminalCallbackContract = this.contract;
        Function0 noArgFunction = this.supplier;
        switch (i) {
            case 0:
                // The supplier is passed as it is, not wrapped in a new lambda.
                terminalCallbackContract.notAfterTerminal(noArgFunction);
                return Unit.INSTANCE;
            default:
                terminalCallbackContract.terminalCallback(noArgFunction);
                return Unit.INSTANCE;
        }
    }
}
