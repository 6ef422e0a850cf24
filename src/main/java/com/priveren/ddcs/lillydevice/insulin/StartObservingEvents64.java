/*
 * A Consumer that takes a Disposable, the argument type of RxJava's doOnSubscribe callback, and
 * passes it with a stored Observable to the transmitter's instance handler.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class StartObservingEvents64 implements Consumer {
    public final InsulinTransmitter transmitter;
    public final Observable observable;

    public StartObservingEvents64(InsulinTransmitter transmitter, Observable observable) {
        this.transmitter = transmitter;
        this.observable = observable;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The observable fixed at construction is always the first argument, ahead of the
        // Disposable received at call time.
        transmitter._lambda$startObservingInjectorEvents$64$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter(observable,
                (Disposable) obj);
    }
}
