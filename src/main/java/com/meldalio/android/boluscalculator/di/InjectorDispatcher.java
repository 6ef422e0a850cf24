/*
 * Routes an injection request to one of two injector functions, chosen by an integer fixed at
 * construction, and passes the shared component and the args through unchanged.
 */
package com.meldalio.android.boluscalculator.di;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.injector.InjectorArgs;

public final class InjectorDispatcher implements Function1 {
    /**
     * Fixed per instance; only 0 is matched specially, so any other value, negative ones included,
     * reaches the calculator injector.
     */
    public final int kind;

    public final BolusCalculatorMainComponent component;

    public InjectorDispatcher(BolusCalculatorMainComponent component, int i) {
        this.kind = i;
        this.component = component;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        BolusCalculatorMainComponent component = this.component;
        // An argument that is not InjectorArgs fails here with ClassCastException before either
        // injector runs.
        InjectorArgs injectorArgs = (InjectorArgs) obj;
        // 0 selects the calculation explanation injector, anything else the calculator injector
        switch (i) {
            case 0:
                return CalculationExplanationInjectorKt.injectCalculationExplanation(component, injectorArgs);
            default:
                return CalculatorInjectorKt.injectCalculator(component, injectorArgs);
        }
    }
}
