/*
 * Wraps a component as a one-argument function that casts its argument to InjectorArgs and builds
 * an injector from the stored component, with the index fixed at construction picking which
 * injector.
 */
package com.meldalio.android.boluscalculator.di;

import com.meldalio.architecture.injector.InjectorArgs;

import kotlin.jvm.functions.Function1;

public final class BolusCalculatorInjectorAdapter implements Function1 {
    public final BolusCalculatorMainComponent component;
    /**
     * The index is final, so each adapter instance always builds the same kind of injector.
     */
    public final int index;
    public BolusCalculatorInjectorAdapter(BolusCalculatorMainComponent bolusCalculatorMainComponent,int n) {
        this.index = n;
        this.component = bolusCalculatorMainComponent;
    }
    
    // index 0 creates the calculation explanation injector, any other index the calculator injector
    @Override
    public final Object invoke(Object p0) {
        switch (this.index) {
            default: {
                // An argument that is not InjectorArgs fails this cast with ClassCastException
                // before any injector is built.
                InjectorArgs p02 = (InjectorArgs) p0;
                return CalculatorInjectorKt.createCalculatorInjector(this.component, p02);
            }
            case 0: {
                InjectorArgs p03 = (InjectorArgs) p0;
                return CalculationExplanationInjectorKt.createCalculationExplanationInjector(this.component, p03);
            }
        }
    }
}
