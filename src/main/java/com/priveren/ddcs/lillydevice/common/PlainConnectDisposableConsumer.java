/*
 * Consumer that casts each received item to Disposable and passes it to lambdaPlainConnect6 on the
 * LillyBleDevice given to the constructor.
 */
package com.priveren.ddcs.lillydevice.common;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

// CHECKSTYLE:OFF
final class PlainConnectDisposableConsumer implements Consumer
{
    private final LillyBleDevice device;

    PlainConnectDisposableConsumer(final LillyBleDevice aDevice)
    {

        device = aDevice;
    }

    @Override
    public final void accept(final Object aP1) throws Exception
        {

            // Anything the device method throws leaves through accept's throws clause into the
            // RxJava chain.
            device.lambdaPlainConnect6((Disposable)aP1);
        }
}
// CHECKSTYLE:ON
