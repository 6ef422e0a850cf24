/*
 * Stateless Function that hands RxBleDeviceServices to the static
 * LillyBleDevice.lambdaRetrieveAppInfoSerialNumber41 and returns its result. One instance can
 * serve every device.
 */
package com.priveren.ddcs.lillydevice.common;

import com.polidea.rxandroidble2.RxBleDeviceServices;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveAppInfoSerialNumberServicesFunction implements Function
{
    RetrieveAppInfoSerialNumberServicesFunction()
    {
        // nothing
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            return LillyBleDevice.lambdaRetrieveAppInfoSerialNumber41((RxBleDeviceServices)aP1);
        }
}
// CHECKSTYLE:ON
