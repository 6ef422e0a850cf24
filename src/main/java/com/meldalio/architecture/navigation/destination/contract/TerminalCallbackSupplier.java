package com.meldalio.architecture.navigation.destination.contract;

import function.NoArgFunction;

/**
 * Zero-argument counterpart, where both bodies receive only the contract and the stored supplier.
 */
public final class TerminalCallbackSupplier implements NoArgFunction {
    public final TerminalCallbackContract contract;
    // Selects which of the merged callback bodies this instance runs.
    public final int kind;
    public final NoArgFunction supplier;

    public TerminalCallbackSupplier(TerminalCallbackContract terminalCallbackContract, NoArgFunction noArgFunction, int i) {
        this.kind = i;
        this.contract = terminalCallbackContract;
        this.supplier = noArgFunction;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        TerminalCallbackContract terminalCallbackContract = this.contract;
        NoArgFunction noArgFunction = this.supplier;
        // Kind 0 invokes through the contract, and any nonzero kind forwards instead.
        switch (i) {
            case 0:
                return TerminalCallbackKt.invokeNoArgCallback(terminalCallbackContract, noArgFunction);
            default:
                return TerminalCallbackKt.forwardNoArgCallback(terminalCallbackContract, noArgFunction);
        }
    }
}
