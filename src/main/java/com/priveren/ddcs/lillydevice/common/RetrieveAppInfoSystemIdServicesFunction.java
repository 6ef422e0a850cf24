/*
 * Stateless Function that passes each RxBleDeviceServices to the static
 * LillyBleDevice.lambdaRetrieveAppInfoSystemId51 and emits whatever it returns. No device instance
 * is needed, so it can be shared.
 */
package com.priveren.ddcs.lillydevice.common;

import com.polidea.rxandroidble2.RxBleDeviceServices;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveAppInfoSystemIdServicesFunction implements Function
{
    RetrieveAppInfoSystemIdServicesFunction()
    {
        // nothing
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            return LillyBleDevice.lambdaRetrieveAppInfoSystemId51((RxBleDeviceServices)aP1);
        }
}
// CHECKSTYLE:ON
