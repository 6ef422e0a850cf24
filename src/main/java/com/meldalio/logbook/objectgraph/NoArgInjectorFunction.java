/*
 * Stores one AppComponent and an index, and each invoke passes that component to the one
 * Injector.createWithComponent factory the index picks, out of seven. It is the zero-argument
 * counterpart of the component-based injector functions.
 */
package com.meldalio.logbook.objectgraph;

import functions.NullaryFunction;

// Calls the Injector factory selected by caseIndex with the held component.
public final class NoArgInjectorFunction implements NullaryFunction {
    public final int caseIndex;
    public final AppComponent component;

    public NoArgInjectorFunction(AppComponent appComponent, int i) {
        this.caseIndex = i;
        this.component = appComponent;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        AppComponent appComponent = this.component;
        switch (i) {
            case 0:
                return Injector.createWithComponent0(appComponent);
            case 1:
                return Injector.createWithComponent1(appComponent);
            case 2:
                return Injector.createWithComponent2(appComponent);
            case 3:
                return Injector.createWithComponent3(appComponent);
            case 4:
                return Injector.createWithComponent4(appComponent);
            case 5:
                return Injector.createWithComponent5(appComponent);
            // Index 6 and any other value, such as 10 or -1, all reach createWithComponent6.
            default:
                return Injector.createWithComponent6(appComponent);
        }
    }
}
