/*
 * Kotlin one-argument callback that binds the stored function to the argument it receives and
 * hands the result to the TerminalCallbackContract instead of calling it directly. Kind 0
 * registers it through terminalCallback and any other kind through notAfterTerminal; invoke itself
 * returns Unit either way.
 */
package com.meldalio.architecture.navigation.destination.contract;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TerminalCallbackFunction implements Function1 {
    public final TerminalCallbackContract contract;
    public final Function1 function;
    // Selects which of the merged callback bodies this instance runs.
    public final int kind;

    public TerminalCallbackFunction(TerminalCallbackContract terminalCallbackContract, Function1 oneArgFunction, int kind) {
        this.kind = kind;
        this.contract = terminalCallbackContract;
        this.function = oneArgFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        TerminalCallbackContract terminalCallbackContract = this.contract;
        Function1 oneArgFunction = this.function;
        switch (i) {
            case 0:
                // The lambda captures obj, so if the contract runs it later, the function sees the
                // same argument this invoke received. The function's own result is dropped, and
                // the lambda returns Unit.
                terminalCallbackContract.terminalCallback(() -> {
                    oneArgFunction.invoke(obj);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            default:
                terminalCallbackContract.notAfterTerminal(() -> {
                    oneArgFunction.invoke(obj);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
        }
    }
}
