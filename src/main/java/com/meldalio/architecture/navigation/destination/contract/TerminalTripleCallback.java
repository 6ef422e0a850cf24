/*
 * Kotlin three-argument callback that defers the stored block. It captures the three arguments in
 * a no-argument lambda, hands that lambda to the TerminalCallbackContract, and returns Unit at
 * once. Kind 0 uses notAfterTerminal and any other kind uses terminalCallback, matching
 * TerminalCallbackSupplier rather than TerminalCallbackFunction.
 */
package com.meldalio.architecture.navigation.destination.contract;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class TerminalTripleCallback implements Function3 {
    public final Function3 block;
    public final TerminalCallbackContract contract;
    // Selects which of the merged callback bodies this instance runs.
    public final int kind;

    public TerminalTripleCallback(TerminalCallbackContract terminalCallbackContract, Function3 ternaryFunction, int kind) {
        this.kind = kind;
        this.contract = terminalCallbackContract;
        this.block = ternaryFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        TerminalCallbackContract terminalCallbackContract = this.contract;
        Function3 ternaryFunction = this.block;
        switch (i) {
            case 0:
                // The wrapper returns Unit whatever the block returns, so the block's own result
                // is discarded.
                terminalCallbackContract.notAfterTerminal(() -> {
                    ternaryFunction.invoke(obj, obj2, obj3);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            default:
                terminalCallbackContract.terminalCallback(() -> {
                    ternaryFunction.invoke(obj, obj2, obj3);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
        }
    }
}
