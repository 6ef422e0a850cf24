package com.meldalio.logbook.feature.dawntestsection.datapoints.list;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

// Shared lambda class; selector picks the composable and the type of the receiver.
public final class ListViewLambda implements Function2 {
    public final Object receiver;
    public final int selector;

    public ListViewLambda(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The receiver type follows the selector: a list State for 0, an Function1 callback otherwise.
        // Pairing the wrong receiver throws ClassCastException.
        switch (this.selector) {
            case 0:
                return DataPointListViewKt.previewContent((DataPointListViewModel.State) this.receiver, (Composer) p1, (Integer) p2);
            default:
                return DataPointListViewKt.invokeAddButton((Function1) this.receiver, (Composer) p1, (Integer) p2);
        }
    }
}
