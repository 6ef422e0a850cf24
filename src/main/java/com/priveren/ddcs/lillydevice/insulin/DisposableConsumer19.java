/*
 * Consumer of Disposable values that passes each one, together with an Observable fixed at
 * construction, to an instance method of the stored InsulinTransmitter.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final /* synthetic */ class DisposableConsumer19 implements Consumer {
    public final /* synthetic */ InsulinTransmitter f$0;
    public final /* synthetic */ Observable f$1;

    public /* synthetic */ DisposableConsumer19(InsulinTransmitter insulinTransmitter, Observable observable) {
        this.f$0 = insulinTransmitter;
        // The Observable is held by reference and given unchanged to every call, so each received
        // Disposable is paired with the same Observable.
        this.f$1 = observable;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        this.f$0._lambda$startObservingInsulinDoses$19$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter(this.f$1, (Disposable) obj);
    }
}
