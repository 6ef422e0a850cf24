/*
 * Stateless Function that passes each InjectorStatus to a static InsulinTransmitter method and
 * casts the result to SingleSource; any other result type fails with ClassCastException.
 */
package com.priveren.ddcs.lillydevice.insulin;

import com.priveren.ddcs.lillydevice.insulin.model.InjectorStatus;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final /* synthetic */ class InjectorStatusToSingleFunction60 implements Function {
    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return (SingleSource) InsulinTransmitter.$r8$lambda$ItOetgmOXLwMJI_dVSy9PkW_G0M((InjectorStatus) obj);
    }
}
