/*
 * Stateless Function that forwards RxBleDeviceServices to the static
 * LillyBleDevice.lambdaRetrieveAppInfoModelNumber29 and returns its result. No instance state is
 * involved.
 */
package com.priveren.ddcs.lillydevice.common;

import com.polidea.rxandroidble2.RxBleDeviceServices;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveAppInfoModelNumberServicesFunction implements Function
{
    RetrieveAppInfoModelNumberServicesFunction()
    {
        // nothing
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            return LillyBleDevice.lambdaRetrieveAppInfoModelNumber29((RxBleDeviceServices)aP1);
        }
}
// CHECKSTYLE:ON
