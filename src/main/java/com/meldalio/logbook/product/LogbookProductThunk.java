/*
 * Turns two unrelated static calls into one no-argument Kotlin function by casting the stored
 * target to whatever type the chosen call needs.
 */
package com.meldalio.logbook.product;

import kotlin.jvm.functions.Function0;

import lf.j;

// Runs one of two lambda bodies, picked by kind.
public final class LogbookProductThunk implements Function0 {
    public final Object target;
    public final int kind;

    public LogbookProductThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        int kind = this.kind;
        Object target = this.target;
        // Only kind 0 goes to supplyFromTarget; any other kind casts target to
        // LogbookProductCoordinator, so a target of the wrong type for its kind throws
        // ClassCastException.
        switch (kind) {
            case 0:
                result = LogbookDawnIntegrityErrorNotifier$notify$1.supplyFromTarget((j) target);
                return result;
            default:
                result = LogbookProductCoordinator.openPlayStore((LogbookProductCoordinator) target);
                return result;
        }
    }
}
