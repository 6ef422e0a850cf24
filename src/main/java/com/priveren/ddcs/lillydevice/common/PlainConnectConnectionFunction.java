/*
 * Function bound to one LillyBleDevice that maps each RxBleConnection to the value
 * lambdaPlainConnect7 returns for it. All of the mapping logic lives in that device method; this
 * class only casts and forwards.
 */
package com.priveren.ddcs.lillydevice.common;

import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class PlainConnectConnectionFunction implements Function
{
    private final LillyBleDevice device;

    PlainConnectConnectionFunction(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            return device.lambdaPlainConnect7((RxBleConnection)aP1);
        }
}
// CHECKSTYLE:ON
