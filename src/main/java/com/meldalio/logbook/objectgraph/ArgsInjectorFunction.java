/*
 * Lets one class stand in for thirty different Function1 values, each routing to one
 * Injector.createWithArgs factory. The index is fixed at construction, so every invoke on a given
 * instance reaches the same factory with whatever InjectorArgs it receives. The factory's result
 * is returned unchanged.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.architecture.injector.InjectorArgs;

import kotlin.jvm.functions.Function1;

// Calls the Injector factory selected by caseIndex with the given args.
public final class ArgsInjectorFunction implements Function1 {
    /**
     * The index is read once per invoke and never changed after the constructor. Its range is not
     * checked, because the switch maps every int to some factory.
     */
    public final int caseIndex;

    public ArgsInjectorFunction(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        // The cast runs before the switch, so an argument that is not InjectorArgs throws
        // ClassCastException whatever the index. A null argument passes the cast and reaches the
        // factory as null.
        InjectorArgs injectorArgs = (InjectorArgs) obj;
        switch (i) {
            case 0:
                return Injector.createWithArgs0(injectorArgs);
            case 1:
                return Injector.createWithArgs1(injectorArgs);
            case 2:
                return Injector.createWithArgs2(injectorArgs);
            case 3:
                return Injector.createWithArgs3(injectorArgs);
            case 4:
                return Injector.createWithArgs4(injectorArgs);
            case 5:
                return Injector.createWithArgs5(injectorArgs);
            case 6:
                return Injector.createWithArgs6(injectorArgs);
            case 7:
                return Injector.createWithArgs7(injectorArgs);
            case 8:
                return Injector.createWithArgs8(injectorArgs);
            case 9:
                return Injector.createWithArgs9(injectorArgs);
            case 10:
                return Injector.createWithArgs10(injectorArgs);
            case 11:
                return Injector.createWithArgs11(injectorArgs);
            case 12:
                return Injector.createWithArgs12(injectorArgs);
            case 13:
                return Injector.createWithArgs13(injectorArgs);
            case 14:
                return Injector.createWithArgs14(injectorArgs);
            case 15:
                return Injector.createWithArgs15(injectorArgs);
            case 16:
                return Injector.createWithArgs16(injectorArgs);
            case 17:
                return Injector.createWithArgs17(injectorArgs);
            case 18:
                return Injector.createWithArgs18(injectorArgs);
            case 19:
                return Injector.createWithArgs19(injectorArgs);
            case 20:
                return Injector.createWithArgs20(injectorArgs);
            case 21:
                return Injector.createWithArgs21(injectorArgs);
            case 22:
                return Injector.createWithArgs22(injectorArgs);
            case 23:
                return Injector.createWithArgs23(injectorArgs);
            case 24:
                return Injector.createWithArgs24(injectorArgs);
            case 25:
                return Injector.createWithArgs25(injectorArgs);
            case 26:
                return Injector.createWithArgs26(injectorArgs);
            case 27:
                return Injector.createWithArgs27(injectorArgs);
            case 28:
                return Injector.createWithArgs28(injectorArgs);
            // The default branch takes index 29 and also any unlisted value, so 35 or -1 both call
            // createWithArgs29 rather than failing.
            default:
                return Injector.createWithArgs29(injectorArgs);
        }
    }
}
