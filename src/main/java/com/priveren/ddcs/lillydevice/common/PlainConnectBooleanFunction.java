/*
 * RxJava Function bound to one LillyBleDevice. It maps each Boolean item to whatever
 * lambdaPlainConnect8 returns for it.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class PlainConnectBooleanFunction implements Function
{
    private final LillyBleDevice device;

    PlainConnectBooleanFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            // Any other input type fails at the cast before the device is called.
            return device.lambdaPlainConnect8((Boolean)aP1);
        }
}
// CHECKSTYLE:ON
