/*
 * Stateless Function that passes each RxBleDeviceServices to the static
 * LillyBleDevice.lambdaRetrieveAppInfoPnpId57 and emits its result. Having no fields, it can be
 * shared freely.
 */
package com.priveren.ddcs.lillydevice.common;

import com.polidea.rxandroidble2.RxBleDeviceServices;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveAppInfoPnpIdServicesFunction implements Function
{
    RetrieveAppInfoPnpIdServicesFunction()
    {
        // nothing
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            return LillyBleDevice.lambdaRetrieveAppInfoPnpId57((RxBleDeviceServices)aP1);
        }
}
// CHECKSTYLE:ON
