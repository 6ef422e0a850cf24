/*
 * Supplies one of seven no-argument injector or component objects from an AppComponent, chosen by
 * the index given at construction. invoke reads both final fields and delegates to the matching
 * Injector provide method, so a given instance always calls the same method.
 */
package com.meldalio.logbook.objectgraph;

import kotlin.jvm.functions.Function0;

// Dispatches to one of several merged lambda bodies, selected by index.
public final class AppComponentInjectorSupplier implements Function0 {
    public final AppComponent $this_injector;
    public final int index;

    public AppComponentInjectorSupplier(AppComponent appComponent, int i) {
        this.index = i;
        this.$this_injector = appComponent;
    }

    @Override
    public final Object invoke() {
        AppComponent appComponent = this.$this_injector;
        switch (this.index) {
            case 0:
                return Injector.provideAppComponent(appComponent);
            case 1:
                return Injector.provideLogbookProductComponent(appComponent);
            case 2:
                return Injector.provideNotificationInjector(appComponent);
            case 3:
                return Injector.provideLogbookProductInjector(appComponent);
            case 4:
                return Injector.provideUserComponent(appComponent);
            case 5:
                return Injector.provideWebInjector(appComponent);
            // Any index other than 0 to 5, such as 6 or 99, produces the BLE learn-more activity
            // injector.
            default:
                return Injector.provideBleLearnMoreActivityInjector(appComponent);
        }
    }
}
