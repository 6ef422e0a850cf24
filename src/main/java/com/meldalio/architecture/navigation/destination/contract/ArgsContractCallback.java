/*
 * Kotlin zero-argument callback that, when invoked, wraps the stored contract function with the
 * builder and runs that wrapper at once, returning its result.
 */
package com.meldalio.architecture.navigation.destination.contract;

import kotlin.jvm.functions.Function0;

public final class ArgsContractCallback implements Function0 {
    public final ArgsContractBuilder builder;
    public final Function0 contract;
    // Selects which of the merged callback bodies this instance runs.
    public final int kind;

    public ArgsContractCallback(ArgsContractBuilder argsContractBuilder, Function0 noArgFunction, int kind) {
        this.kind = kind;
        this.builder = argsContractBuilder;
        this.contract = noArgFunction;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ArgsContractBuilder argsContractBuilder = this.builder;
        Function0 noArgFunction = this.contract;
        // Kind 0 goes through onlyIfActive and every other value goes through terminalCallback, so
        // only whether kind is 0 matters.
        switch (i) {
            case 0:
                return OnlyIfActiveKt.onlyIfActive(argsContractBuilder, noArgFunction).invoke();
            default:
                return TerminalCallbackKt.terminalCallback(argsContractBuilder, noArgFunction).invoke();
        }
    }
}
