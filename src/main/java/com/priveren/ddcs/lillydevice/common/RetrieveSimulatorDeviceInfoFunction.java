/*
 * Function8 that merges eight values into the result of lambdaRetrieveSimulatorDeviceInfo23 on the
 * stored LillyBleDevice. It matches the argument shape of RxJava's eight-source zip operators.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function8;

// CHECKSTYLE:OFF
final class RetrieveSimulatorDeviceInfoFunction implements Function8
{
    private final LillyBleDevice device;

    RetrieveSimulatorDeviceInfoFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final Object apply(final Object aP1, final Object aP2, final Object aP3, final Object aP4, final Object aP5, final Object aP6, final Object aP7, final Object aP8) throws Exception
        {

            // Arguments are cast by position, so the first six must be String, then a SystemId,
            // then a PnpId. A source out of this order fails with ClassCastException.
            return device.lambdaRetrieveSimulatorDeviceInfo23((String)aP1, (String)aP2, (String)aP3, (String)aP4, (String)aP5, (String)aP6, (SystemId)aP7, (PnpId)aP8);
        }
}
// CHECKSTYLE:ON
