/*
 * Adapts four static PenDevice checks on PenMessageTrigger$start$2$1 to Function1, with the int
 * from the constructor fixing which check invoke runs and the boolean result returned boxed.
 */
package com.meldalio.logbook.feature.pen.generic.ui;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.common.pen.api.devicestore.PenDevice;

public final class PenDevicePredicate implements Function1 {
    // Selects which pen device check this instance runs.
    public final int variant;

    public PenDevicePredicate(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Values other than 0, 1 or 2, including negatives, fall to includesDevice; an argument
        // that is not a PenDevice fails the cast with ClassCastException.
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(PenMessageTrigger$start$2$1.matchesDevice((PenDevice) obj));
            case 1:
                return Boolean.valueOf(PenMessageTrigger$start$2$1.acceptsDevice((PenDevice) obj));
            case 2:
                return Boolean.valueOf(PenMessageTrigger$start$2$1.selectsDevice((PenDevice) obj));
            default:
                return Boolean.valueOf(PenMessageTrigger$start$2$1.includesDevice((PenDevice) obj));
        }
    }
}
