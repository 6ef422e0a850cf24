/*
 * Pairs one AppComponent with an index that picks one of seven Injector.createWithComponentAndArgs
 * factories. Each invoke passes the stored component and the cast argument to that factory.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.architecture.injector.InjectorArgs;

import kotlin.jvm.functions.Function1;

// Calls the Injector factory selected by caseIndex with the held component and the given args.
public final class ComponentInjectorFunction implements Function1 {
    public final int caseIndex;
    /**
     * The component is captured once at construction and passed unchanged to every invoke call.
     */
    public final AppComponent component;

    public ComponentInjectorFunction(AppComponent appComponent, int i) {
        this.caseIndex = i;
        this.component = appComponent;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        AppComponent appComponent = this.component;
        switch (i) {
            case 0:
                return Injector.createWithComponentAndArgs0(appComponent, (InjectorArgs) obj);
            case 1:
                return Injector.createWithComponentAndArgs1(appComponent, (InjectorArgs) obj);
            case 2:
                return Injector.createWithComponentAndArgs2(appComponent, (InjectorArgs) obj);
            case 3:
                return Injector.createWithComponentAndArgs3(appComponent, (InjectorArgs) obj);
            case 4:
                return Injector.createWithComponentAndArgs4(appComponent, (InjectorArgs) obj);
            case 5:
                return Injector.createWithComponentAndArgs5(appComponent, (InjectorArgs) obj);
            // The default branch covers index 6 and any other value, such as 9 or -1.
            default:
                return Injector.createWithComponentAndArgs6(appComponent, (InjectorArgs) obj);
        }
    }
}
