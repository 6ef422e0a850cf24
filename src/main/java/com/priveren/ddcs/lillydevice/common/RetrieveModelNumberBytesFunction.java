/*
 * Function that maps a byte array to what lambdaRetrieveModelNumber44 on the LillyBleDevice given
 * to its constructor returns. Only the cast and the call happen here.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveModelNumberBytesFunction implements Function
{
    private final LillyBleDevice device;

    RetrieveModelNumberBytesFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            return device.lambdaRetrieveModelNumber44((byte[])aP1);
        }
}
// CHECKSTYLE:ON
