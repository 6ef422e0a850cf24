/*
 * Stateless Function that maps a Throwable to the static
 * LillyBleDevice.lambdaRetrieveAppInfoSystemId54's result, so the incoming error becomes that
 * object.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Function;

// CHECKSTYLE:OFF
final class RetrieveAppInfoSystemIdErrorFunction implements Function
{
    RetrieveAppInfoSystemIdErrorFunction()
    {
        // nothing
    }

    @Override
    public final Object apply(final Object aP1) throws Exception
        {

            return LillyBleDevice.lambdaRetrieveAppInfoSystemId54((Throwable)aP1);
        }
}
// CHECKSTYLE:ON
