/*
 * Maps an integer index to one of four boolean checks on a pen device, so one Function1 class can
 * stand for several predicates. invoke() casts its argument to PenDevice, runs the chosen static
 * check on PenMessageTrigger$start$2$1 and boxes the answer as a Boolean.
 */
package com.meldalio.logbook.feature.pen.generic.ui;

import com.meldalio.logbook.common.pen.api.devicestore.PenDevice;

import kotlin.jvm.functions.Function1;

/** Selects one of the pen device checks by index and applies it to a {@link PenDevice}. */
public final class PenDeviceCheck implements Function1 {
    public final int checkIndex;

    public PenDeviceCheck(int i) {
        this.checkIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isDoseInProgress;
        boolean isBatteryLow;
        boolean isDoseMemoryError;
        int i = this.checkIndex;
        PenDevice penDevice = (PenDevice) obj;
        // Only 0, 1 and 2 have their own cases. Any other index, for example 7 or -1, reaches
        // default and runs the end-of-life-or-unrecoverable check.
        switch (i) {
            case 0:
                isBatteryLow = PenMessageTrigger$start$2$1.isBatteryLow(penDevice);
                return Boolean.valueOf(isBatteryLow);
            case 1:
                isDoseInProgress = PenMessageTrigger$start$2$1.isDoseInProgress(penDevice);
                return Boolean.valueOf(isDoseInProgress);
            case 2:
                isDoseMemoryError = PenMessageTrigger$start$2$1.isDoseMemoryError(penDevice);
                return Boolean.valueOf(isDoseMemoryError);
            default:
                boolean isEndOfLifeOrUnrecoverable = PenMessageTrigger$start$2$1.isEndOfLifeOrUnrecoverable(penDevice);
                return Boolean.valueOf(isEndOfLifeOrUnrecoverable);
        }
    }
}
