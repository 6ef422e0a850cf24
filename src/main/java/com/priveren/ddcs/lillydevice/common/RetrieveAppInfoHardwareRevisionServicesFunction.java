/*
 * Stateless Function that passes discovered RxBleDeviceServices to the static
 * LillyBleDevice.lambdaRetrieveAppInfoHardwareRevision32 and returns its result. It holds no
 * device, so one instance can serve every caller.
 */
package com.priveren.ddcs.lillydevice.common;

import com.polidea.rxandroidble2.RxBleDeviceServices;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveAppInfoHardwareRevisionServicesFunction implements Function
{
    RetrieveAppInfoHardwareRevisionServicesFunction()
    {
        // nothing
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            return LillyBleDevice.lambdaRetrieveAppInfoHardwareRevision32((RxBleDeviceServices)aP1);
        }
}
// CHECKSTYLE:ON
