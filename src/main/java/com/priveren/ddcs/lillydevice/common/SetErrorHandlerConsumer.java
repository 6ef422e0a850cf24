/*
 * Stateless Consumer that casts every item it accepts to Throwable and forwards it to the static
 * LillyBleDevice.lambdaSetErrorHandler17.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Consumer;

// CHECKSTYLE:OFF
final class SetErrorHandlerConsumer implements Consumer
{
    SetErrorHandlerConsumer()
    {
        // nothing
    }

    @Override
    public final void accept(final Object aP1) throws Exception
        {

            LillyBleDevice.lambdaSetErrorHandler17((Throwable)aP1);
        }
}
// CHECKSTYLE:ON
