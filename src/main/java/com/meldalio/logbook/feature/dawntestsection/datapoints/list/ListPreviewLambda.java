/*
 * Packs five single-argument callbacks used by the data point list and its previews into one
 * Function1 class. The callback is picked by the selector fixed at construction, and the argument
 * is cast to match it.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list;

import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.ListItemState;
import com.meldalio.ui.components.dialog.alert.AlertDialogData;

import kotlin.jvm.functions.Function1;

// Shared lambda class for single-argument callbacks; selector picks the callback.
public final class ListPreviewLambda implements Function1 {
    public final int selector;

    @Override
    public final Object invoke(Object p1) {
        // Selector 0 takes an AlertDialogData and 1 takes a Boolean. Selectors 2 and 3 take a
        // ListItemState, for the item key and the content type. Any other selector takes a
        // DataPointListViewModel.Action. A wrong argument type throws ClassCastException.
        switch (this.selector) {
            case 0:
                return DataPointListPreviewParameterProvider.onDialogAction((AlertDialogData) p1);
            case 1:
                return ComposableSingletons$FastScrollbarViewKt.onDraggingChanged((Boolean) p1);
            case 2:
                return DataPointListViewKt.itemKey((ListItemState) p1);
            case 3:
                return DataPointListViewKt.contentType((ListItemState) p1);
            default:
                return DataPointListViewKt.ignoreAction((DataPointListViewModel.Action) p1);
        }
    }

    public ListPreviewLambda(int i) {
        this.selector = i;
    }
}
