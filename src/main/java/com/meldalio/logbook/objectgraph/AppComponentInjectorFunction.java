/*
 * Turns one Function1 class into seven different injector factories. Each instance holds an
 * AppComponent and a case number, both fixed at construction. invoke casts its argument to
 * InjectorArgs and forwards both values to the matching Injector provide method.
 */
package com.meldalio.logbook.objectgraph;

import kotlin.jvm.functions.Function1;

import com.meldalio.architecture.injector.InjectorArgs;

// Dispatches to one of several merged lambda bodies, selected by index.
public final class AppComponentInjectorFunction implements Function1 {
    public final AppComponent $this_injector;
    /**
     * Case selector: 0 through 5 pick specific injectors, and any other value, including
     * negatives, falls to the camera injector.
     */
    public final int index;

    public AppComponentInjectorFunction(AppComponent appComponent, int i) {
        this.index = i;
        this.$this_injector = appComponent;
    }

    @Override
    public final Object invoke(Object obj) {
        AppComponent appComponent = this.$this_injector;
        // The cast throws ClassCastException when the argument is not InjectorArgs; a null
        // argument passes the cast and is forwarded as null.
        InjectorArgs injectorArgs = (InjectorArgs) obj;
        switch (this.index) {
            case 0:
                return Injector.provideInstallationFailedInjector(appComponent, injectorArgs);
            case 1:
                return Injector.provideForceLoginInjector(appComponent, injectorArgs);
            case 2:
                return Injector.provideForceUpdateInjector(appComponent, injectorArgs);
            case 3:
                return Injector.provideInsulinSplitInjector(appComponent, injectorArgs);
            case 4:
                return Injector.provideAccountFragmentInjector(appComponent, injectorArgs);
            case 5:
                return Injector.provideBleLearnMoreFragmentInjector(appComponent, injectorArgs);
            // Default catches every index outside 0..5; for example, 6 and -1 both yield the
            // camera injector.
            default:
                return Injector.provideCameraInjector(appComponent, injectorArgs);
        }
    }
}
