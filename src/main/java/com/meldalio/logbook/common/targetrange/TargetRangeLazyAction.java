package com.meldalio.logbook.common.targetrange;

import kotlin.jvm.functions.Function1;

import ju.e_2;

/**
 * Kinds 0 to 2 treat source as an Function1 for cancel, save and reset, and any other kind treats it as
 * an kotlin.jvm.functions.Function0 for the button click. A source of the wrong type throws ClassCastException.
 */
public final class TargetRangeLazyAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final e_2 source;

    public TargetRangeLazyAction(e_2 lazy, int i) {
        this.kind = i;
        this.source = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TargetRangeViewKt.onCancel((Function1) this.source);
            case 1:
                return TargetRangeViewKt.onSave((Function1) this.source);
            case 2:
                return TargetRangeViewKt.onReset((Function1) this.source);
            default:
                return TargetRangeButtonKt.onButtonClick((kotlin.jvm.functions.Function0) this.source);
        }
    }
}
