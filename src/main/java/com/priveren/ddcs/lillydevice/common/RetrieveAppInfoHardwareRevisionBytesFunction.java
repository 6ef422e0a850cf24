/*
 * Function that maps a raw byte array to the value of lambdaRetrieveAppInfoHardwareRevision34 on
 * the stored LillyBleDevice. Any interpretation of the bytes happens in that method, not here.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveAppInfoHardwareRevisionBytesFunction implements Function
{
    private final LillyBleDevice device;

    RetrieveAppInfoHardwareRevisionBytesFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            return device.lambdaRetrieveAppInfoHardwareRevision34((byte[])aP1);
        }
}
// CHECKSTYLE:ON
