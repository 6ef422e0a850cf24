/*
 * Function8 that combines eight values into the result of lambdaRetrieveDeviceInfo22 on the stored
 * LillyBleDevice, the shape RxJava's eight-source zip and combine operators expect.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function8;

// CHECKSTYLE:OFF
final class RetrieveDeviceInfoFunction implements Function8
{
    private final LillyBleDevice device;

    RetrieveDeviceInfoFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final Object apply(final Object aP1, final Object aP2, final Object aP3, final Object aP4, final Object aP5, final Object aP6, final Object aP7, final Object aP8) throws Exception
        {

            // Inputs are cast by position. The first six must be String, the seventh a SystemId
            // and the eighth a PnpId, so sources must be supplied in exactly that order.
            return device.lambdaRetrieveDeviceInfo22((String)aP1, (String)aP2, (String)aP3, (String)aP4, (String)aP5, (String)aP6, (SystemId)aP7, (PnpId)aP8);
        }
}
// CHECKSTYLE:ON
