/*
 * Adapts a LillyBleDevice to an RxJava Consumer: each received value is cast to Long and passed to
 * lambdaBond18 on the device stored at construction.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.functions.Consumer;

// CHECKSTYLE:OFF
final class BondLongConsumer implements Consumer
{
    private final LillyBleDevice device;

    BondLongConsumer(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final void accept(final Object aP1) throws Exception
        {

            // The cast fails with ClassCastException if the stream emits anything other than a
            // Long.
            device.lambdaBond18((Long)aP1);
        }
}
// CHECKSTYLE:ON
