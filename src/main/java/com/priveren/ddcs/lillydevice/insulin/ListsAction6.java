/*
 * Action that, when run, passes two lists captured at construction to an instance method of the
 * stored InsulinTransmitter.
 */
package com.priveren.ddcs.lillydevice.insulin;

import io.reactivex.functions.Action;

import java.util.List;

public final /* synthetic */ class ListsAction6 implements Action {
    public final /* synthetic */ InsulinTransmitter f$0;
    public final /* synthetic */ List f$1;
    public final /* synthetic */ List f$2;

    public /* synthetic */ ListsAction6(InsulinTransmitter insulinTransmitter, List list, List list2) {
        this.f$0 = insulinTransmitter;
        // Both lists are kept by reference, and the first constructor list becomes the first call
        // argument, so swapping constructor arguments swaps them in the call.
        this.f$1 = list;
        this.f$2 = list2;
    }

    @Override // io.reactivex.functions.Action
    public final void run() throws Exception {
        this.f$0._lambda$null$6$com_priveren_ddcs_lillydevice_insulin_InsulinTransmitter(this.f$1, this.f$2);
    }
}
