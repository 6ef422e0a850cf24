/*
 * Function that turns a raw byte array into the value of lambdaRetrieveSerialNumber45 on the
 * stored LillyBleDevice. Decoding is left to that method.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveSerialNumberBytesFunction implements Function
{
    private final LillyBleDevice device;

    RetrieveSerialNumberBytesFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            return device.lambdaRetrieveSerialNumber45((byte[])aP1);
        }
}
// CHECKSTYLE:ON
