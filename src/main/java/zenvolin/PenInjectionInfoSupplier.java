/*
 * Wraps one of three location functions for the incomplete pen injection info screen as a
 * no-argument Kotlin function. The selector fixed at construction picks which one is applied to
 * the stored location.
 */
package zenvolin;

import com.meldalio.architecture.navigation.location.Location;
import com.meldalio.logbook.feature.pen.lillytsb.ui.views.PreventIncompletePenInjectionInfoKt;

import kotlin.jvm.functions.Function0;

public final class PenInjectionInfoSupplier implements Function0 {
    public final int selector;
    public final Location location;

    public PenInjectionInfoSupplier(Location location, int selector) {
        this.selector = selector;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Location location = this.location;
        // Selector 0 calls closeLocation from the lillytsb package, 1 calls finishLocation from
        // the ralnenex package, and any other value calls preventIncompletePenInjectionFinish from
        // the virtual package.
        switch (selector) {
            case 0:
                return PreventIncompletePenInjectionInfoKt.closeLocation(location);
            case 1:
                return com.meldalio.logbook.feature.pen.ralnenex.ui.views.PreventIncompletePenInjectionInfoKt.finishLocation(location);
            default:
                return com.meldalio.logbook.feature.pen.virtual.ui.views.PreventIncompletePenInjectionInfoKt.preventIncompletePenInjectionFinish(location);
        }
    }
}
