/*
 * Stateless Function that hands each RxBleDeviceServices to the static
 * LillyBleDevice.lambdaRetrieveAppInfoManufacturerName26 and emits what it returns. It has no
 * fields, so it can be shared across devices.
 */
package com.priveren.ddcs.lillydevice.common;

import com.polidea.rxandroidble2.RxBleDeviceServices;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveAppInfoManufacturerNameServicesFunction implements Function
{
    RetrieveAppInfoManufacturerNameServicesFunction()
    {
        // nothing
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            return LillyBleDevice.lambdaRetrieveAppInfoManufacturerName26((RxBleDeviceServices)aP1);
        }
}
// CHECKSTYLE:ON
