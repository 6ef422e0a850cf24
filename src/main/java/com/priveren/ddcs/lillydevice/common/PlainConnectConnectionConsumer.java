/*
 * Consumer bound to the LillyBleDevice given to its constructor. It casts each received item to
 * RxBleConnection and passes it to lambdaPlainConnect9, so that device method sees every
 * connection the stream delivers.
 */
package com.priveren.ddcs.lillydevice.common;

import com.polidea.rxandroidble2.RxBleConnection;

import io.reactivex.functions.Consumer;

// CHECKSTYLE:OFF
final class PlainConnectConnectionConsumer implements Consumer
{
    private final LillyBleDevice device;

    PlainConnectConnectionConsumer(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final void accept(final Object aP1) throws Exception
        {

            device.lambdaPlainConnect9((RxBleConnection)aP1);
        }
}
// CHECKSTYLE:ON
