package com.meldalio.logbook.feature.dawntestsection.datapoints.list;

import kotlin.jvm.functions.Function1;

import app.dispatch6.h1_2;
import app.dispatch6.i1_2;
import app.dispatch6.j1_2;

import j0.r_2;

import java.util.List;
import androidx.compose.ui.unit.Density;

// Shared lambda class for the scrollbar callbacks; selector picks the callback and the type of the receiver.
public final class ListMapLambda implements Function1 {
    public final Object receiver;
    public final int selector;

    public ListMapLambda(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each selector needs its own receiver: Function1 for 0, List for 1, j1_2 for 2, i1_2 for 3, and
        // h1_2 otherwise. The argument casts are tied to the selector too. Any mismatch throws
        // ClassCastException.
        switch (this.selector) {
            case 0:
                return FastScrollbarViewKt$FastScrollbarComponent$3$1.onDragStarted((Function1) this.receiver, (d2.b_2) p1);
            case 1:
                return ComposableSingletons$FastScrollbarViewKt.previewItems((List) this.receiver, (r_2) p1);
            case 2:
                return FastScrollbarViewKt.setDraggingState((j1_2) this.receiver, (Boolean) p1);
            case 3:
                return FastScrollbarViewKt.updateTrackHeight((i1_2) this.receiver, (u3.l_2) p1);
            default:
                return FastScrollbarViewKt.offsetThumb((h1_2) this.receiver, (Density) p1);
        }
    }
}
