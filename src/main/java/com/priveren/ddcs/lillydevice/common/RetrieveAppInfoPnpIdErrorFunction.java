/*
 * Stateless Function that takes a Throwable and returns the static
 * LillyBleDevice.lambdaRetrieveAppInfoPnpId60's value for it, so the error becomes that object.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveAppInfoPnpIdErrorFunction implements Function
{
    RetrieveAppInfoPnpIdErrorFunction()
    {
        // nothing
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            return LillyBleDevice.lambdaRetrieveAppInfoPnpId60((Throwable)aP1);
        }
}
// CHECKSTYLE:ON
