/*
 * Wraps one of three no-argument calls behind Function0, chosen by the index fixed at
 * construction. Indexes 0 and 1 hand the captured Function1 to two different targets, and any
 * other index reads the captured LazyListState.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list;

import androidx.compose.foundation.lazy.LazyListState;

public final class DataPointListSwitchFunction0 implements kotlin.jvm.functions.Function0 {
    /**
     * Its runtime type must suit the index: a Function1 for 0 or 1, and a LazyListState otherwise.
     * Nothing checks this at construction, so a mismatch throws ClassCastException inside
     * invoke().
     */
    public final Object captured;
    // Selects which wrapped call invoke() performs.
    public final int switchIndex;

    public DataPointListSwitchFunction0(Object obj, int i) {
        this.switchIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return FastScrollbarViewKt$FastScrollbarComponent$3$1.onEventEnd((kotlin.jvm.functions.Function1) this.captured);
            case 1:
                return DataPointListViewKt.invokeAction((kotlin.jvm.functions.Function1) this.captured);
            // Every index other than 0 and 1 reads the LazyListState state.
            default:
                return FastScrollbarViewKt$FastScrollbarComponent$1$1.readState((LazyListState) this.captured);
        }
    }
}
