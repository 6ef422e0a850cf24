/*
 * Function bound to one LillyBleDevice that maps a raw byte array to the value of
 * lambdaRetrieveBatteryLevel20. Decoding the bytes is left to that method.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveBatteryLevelFunction implements Function
{
    private final LillyBleDevice device;

    RetrieveBatteryLevelFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            return device.lambdaRetrieveBatteryLevel20((byte[])aP1);
        }
}
// CHECKSTYLE:ON
