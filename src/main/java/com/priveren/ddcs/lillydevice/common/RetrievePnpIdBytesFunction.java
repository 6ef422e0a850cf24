/*
 * Function bound to one LillyBleDevice that turns each raw byte array into the value of
 * lambdaRetrievePnpId55. All decoding is done by that method.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrievePnpIdBytesFunction implements Function
{
    private final LillyBleDevice device;

    RetrievePnpIdBytesFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            return device.lambdaRetrievePnpId55((byte[])aP1);
        }
}
// CHECKSTYLE:ON
