/*
 * Stateless RxJava Consumer that casts each received item to Throwable and forwards it to the
 * static LillyBleDevice.lambdaBond19, so one instance can be shared.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Consumer;

// CHECKSTYLE:OFF
final class BondThrowableConsumer implements Consumer
{
    BondThrowableConsumer()
    {
        // nothing
    }

    @Override
    public final void accept(final Object aP1) throws Exception
        {

            LillyBleDevice.lambdaBond19((Throwable)aP1);
        }
}
// CHECKSTYLE:ON
