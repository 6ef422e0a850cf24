package com.meldalio.logbook.common.targetrange;

import av.l_2;

import ju.e_2;

/**
 * Kinds 0 to 2 treat source as an l_2 for cancel, save and reset, and any other kind treats it as
 * an av.a_2 for the button click. A source of the wrong type throws ClassCastException.
 */
public final class TargetRangeLazyAction implements av.a_2 {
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
                return TargetRangeViewKt.onCancel((l_2) this.source);
            case 1:
                return TargetRangeViewKt.onSave((l_2) this.source);
            case 2:
                return TargetRangeViewKt.onReset((l_2) this.source);
            default:
                return TargetRangeButtonKt.onButtonClick((av.a_2) this.source);
        }
    }
}
