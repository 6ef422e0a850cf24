/*
 * Wraps one of three composable functions of ListDataPointItemKt in a Kotlin Function2 and passes
 * each the same stored ListDataPointItemState: selector 0 calls renderContentName, 1 calls
 * renderContentRow, and any other value calls renderContentIcon. Before the call the Composer
 * argument is cast and the Integer change flags are unboxed.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list.item;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ListDataPointItemStateFunction implements Function2 {
    public final int selector;
    public final ListDataPointItemState state;

    public ListDataPointItemStateFunction(ListDataPointItemState listDataPointItemState, int selector) {
        this.selector = selector;
        this.state = listDataPointItemState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                return ListDataPointItemKt.renderContentName(this.state, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ListDataPointItemKt.renderContentRow(this.state, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ListDataPointItemKt.renderContentIcon(this.state, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
