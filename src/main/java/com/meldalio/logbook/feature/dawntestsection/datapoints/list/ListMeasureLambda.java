/*
 * Holds six values captured when the scrollbar's drag handler is built. On each Function2 call, it
 * forwards them with the two drag arguments to a single static onDrag method.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list;

import app.dispatch6.h1_2;
import app.dispatch6.i1_2;

import androidx.compose.foundation.lazy.LazyListState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import q2.s_2;

// Drag callback of the scrollbar; forwards the captured values together with the drag arguments.
public final class ListMeasureLambda implements Function2 {
    public final h1_2 colors;
    public final LazyListState dragState;
    public final i1_2 layout;
    public final float offset;
    public final int size;
    public final CoroutineScope state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed with floatValue, so it must be a non-null Float, and the
        // first is cast to s_2. The field named state holds the CoroutineScope and dragState holds
        // the LazyListState, and they are passed in those positions.
        return FastScrollbarViewKt$FastScrollbarComponent$3$1.onDrag(this.offset, this.size, this.state, this.layout, this.colors, this.dragState, (s_2) obj, ((Float) obj2).floatValue());
    }

    public ListMeasureLambda(float f, int i, CoroutineScope coroutineScope, i1_2 layout, h1_2 colors, LazyListState dragState) {
        this.offset = f;
        this.size = i;
        this.state = coroutineScope;
        this.layout = layout;
        this.colors = colors;
        this.dragState = dragState;
    }
}
