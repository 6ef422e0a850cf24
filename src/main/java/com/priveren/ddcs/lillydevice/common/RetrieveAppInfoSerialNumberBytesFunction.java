/*
 * Function that maps a byte array to the result of lambdaRetrieveAppInfoSerialNumber43 on the
 * LillyBleDevice given to its constructor. All decoding lives in that method.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveAppInfoSerialNumberBytesFunction implements Function
{
    private final LillyBleDevice device;

    RetrieveAppInfoSerialNumberBytesFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            return device.lambdaRetrieveAppInfoSerialNumber43((byte[])aP1);
        }
}
// CHECKSTYLE:ON
