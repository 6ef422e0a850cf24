/*
 * Puts two unrelated two-argument calls behind Function2, with the id deciding how the target and
 * arguments are read. Id 0 treats the target as a String label and renders it with a Composer. Any
 * other id treats it as an EditEntryCoordinator and builds an activity intent from a Context and
 * EmptyDestinationArgs.
 */
package com.meldalio.logbook.features.editentry;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;

import kotlin.jvm.functions.Function2;

public final class EditEntryComposableFactory implements Function2 {
    public final int id;
    /**
     * Held as Object because its type depends on the id, and a mismatch fails the cast in invoke.
     */
    public final Object target;

    public EditEntryComposableFactory(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                return EditEntryActivity.labelContent((String) this.target, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return EditEntryCoordinator.createActivityIntent((EditEntryCoordinator) this.target, (Context) obj, (EmptyDestinationArgs) obj2);
        }
    }
}
