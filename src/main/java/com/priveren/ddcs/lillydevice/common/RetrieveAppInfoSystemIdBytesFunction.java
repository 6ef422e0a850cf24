/*
 * Function that turns a raw byte array into the value of lambdaRetrieveAppInfoSystemId53 on the
 * stored LillyBleDevice. Only the cast and the call happen here.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveAppInfoSystemIdBytesFunction implements Function
{
    private final LillyBleDevice device;

    RetrieveAppInfoSystemIdBytesFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            return device.lambdaRetrieveAppInfoSystemId53((byte[])aP1);
        }
}
// CHECKSTYLE:ON
