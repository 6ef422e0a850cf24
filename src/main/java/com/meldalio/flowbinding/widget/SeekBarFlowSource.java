/*
 * Action on a SeekBar picked by classId: 0 clears its change listener, and any other value builds
 * a SeekBarProgressChangeEvent from the current progress.
 */
package com.meldalio.flowbinding.widget;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SeekBarFlowSource implements Function0 {
    public final int classId;
    public final SeekBar view;

    public SeekBarFlowSource(SeekBar seekBar, int classId) {
        this.classId = classId;
        this.view = seekBar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.view.setOnSeekBarChangeListener(null);
                return Unit.INSTANCE;
            default:
                // The event comes from a direct read of the progress with a constant false third
                // argument, not from a listener callback.
                return new SeekBarProgressChangeEvent(this.view, this.view.getProgress(), false);
        }
    }
}
