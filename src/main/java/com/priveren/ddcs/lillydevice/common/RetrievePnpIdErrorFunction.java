/*
 * Stateless Function that maps a Throwable to the result of the static
 * LillyBleDevice.lambdaRetrievePnpId56, so the error becomes that object.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrievePnpIdErrorFunction implements Function
{
    RetrievePnpIdErrorFunction()
    {
        // nothing
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            return LillyBleDevice.lambdaRetrievePnpId56((Throwable)aP1);
        }
}
// CHECKSTYLE:ON
