/*
 * Function bound to one LillyBleDevice that maps each byte array to the value
 * lambdaRetrieveSystemId49 returns. Only the cast and the call happen here.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveSystemIdBytesFunction implements Function
{
    private final LillyBleDevice device;

    RetrieveSystemIdBytesFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            return device.lambdaRetrieveSystemId49((byte[])aP1);
        }
}
// CHECKSTYLE:ON
