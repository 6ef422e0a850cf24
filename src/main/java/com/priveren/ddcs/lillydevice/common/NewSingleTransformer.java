/*
 * SingleTransformer that hands the upstream Single to the static LillyBleDevice.lambdaNew1 and
 * returns whatever source that method builds. This lets a chain apply it through Single.compose.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

// CHECKSTYLE:OFF
final class NewSingleTransformer implements SingleTransformer
{
    NewSingleTransformer()
    {
        // nothing
    }

    @Override
    public final SingleSource apply(final Single aP1)
        {

            return LillyBleDevice.lambdaNew1(aP1);
        }
}
// CHECKSTYLE:ON
