/*
 * Serves two unrelated two-argument callbacks from one class. Kind 0 composes a title string for
 * Compose. Any other kind builds a destination intent from a Context and empty destination args
 * through EditEntryCoordinator.
 */
package com.meldalio.logbook.features.editentry;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;

import kotlin.jvm.functions.Function2;

public final class EditEntryPairFunction implements Function2 {
    public final int kind;
    /**
     * A String for kind 0 and an EditEntryCoordinator otherwise. A mismatch fails with
     * ClassCastException on invoke.
     */
    public final Object target;

    public EditEntryPairFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The Integer flags are passed on boxed here, not unboxed as in the other Compose
                // callbacks.
                return EditEntryActivity.composeTitle((String) this.target, (Composer) obj, (Integer) obj2);
            default:
                Context context = (Context) obj;
                EmptyDestinationArgs emptyDestinationArgs = (EmptyDestinationArgs) obj2;
                return EditEntryCoordinator.createDestinationIntent((EditEntryCoordinator) this.target, context, emptyDestinationArgs);
        }
    }
}
