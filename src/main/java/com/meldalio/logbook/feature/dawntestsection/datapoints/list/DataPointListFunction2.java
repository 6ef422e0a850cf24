/*
 * Adapts a two-argument Kotlin callback to
 * FastScrollbarViewKt$FastScrollbarComponent$3$1.onValueChange. The constructor captures a float,
 * an int, a coroutine scope, an i1_2, an h1_2 and a LazyListState. Each invoke passes all six
 * unchanged, followed by the two call-time arguments.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list;

import h1.h1_2;
import h1.i1_2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function2;

import q2.s_2;

public final class DataPointListFunction2 implements Function2 {
    public final float floatValue;
    public final int intValue;
    public final CoroutineScope scope;
    public final i1_2 intState;
    public final h1_2 stateHolder;
    public final LazyListState state;

    public DataPointListFunction2(float f, int i, CoroutineScope scope, i1_2 intState, h1_2 stateHolder, LazyListState state) {
        this.floatValue = f;
        this.intValue = i;
        this.scope = scope;
        this.intState = intState;
        this.stateHolder = stateHolder;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an s_2 and obj2 a Float, or the cast throws ClassCastException; a null obj2
        // fails with NullPointerException when it is unboxed.
        return FastScrollbarViewKt$FastScrollbarComponent$3$1.onValueChange(this.floatValue, this.intValue, this.scope, this.intState, this.stateHolder, this.state, (s_2) obj, ((Float) obj2).floatValue());
    }
}
