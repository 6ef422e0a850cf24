package com.meldalio.logbook.feature.dawntestsection.datapoints.list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListState;

// Shared lambda class for no-argument callbacks; selector picks the callback and the type of the receiver.
public final class ListSupplierLambda implements Function0 {
    public final Object receiver;
    public final int selector;

    public ListSupplierLambda(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 1 expect an Function1 receiver. Any other value expects a LazyListState, so an
        // out-of-range selector always ends in the item count branch.
        switch (this.selector) {
            case 0:
                return FastScrollbarViewKt$FastScrollbarComponent$3$1.onDragStopped((Function1) this.receiver);
            case 1:
                return DataPointListViewKt.onAddDataPointClicked((Function1) this.receiver);
            default:
                return FastScrollbarViewKt$FastScrollbarComponent$1$1.getListItemCount((LazyListState) this.receiver);
        }
    }
}
