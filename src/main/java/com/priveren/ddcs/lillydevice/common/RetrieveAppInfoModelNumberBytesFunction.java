/*
 * Function that maps a byte array to the result of lambdaRetrieveAppInfoModelNumber31 on the
 * LillyBleDevice given to its constructor. Decoding is left to that method.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveAppInfoModelNumberBytesFunction implements Function
{
    private final LillyBleDevice device;

    RetrieveAppInfoModelNumberBytesFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            return device.lambdaRetrieveAppInfoModelNumber31((byte[])aP1);
        }
}
// CHECKSTYLE:ON
