/*
 * Function that turns a raw byte array into the value of lambdaRetrieveAppInfoPnpId59 on the
 * stored LillyBleDevice. Only the cast and the call happen here.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveAppInfoPnpIdBytesFunction implements Function
{
    private final LillyBleDevice device;

    RetrieveAppInfoPnpIdBytesFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            return device.lambdaRetrieveAppInfoPnpId59((byte[])aP1);
        }
}
// CHECKSTYLE:ON
