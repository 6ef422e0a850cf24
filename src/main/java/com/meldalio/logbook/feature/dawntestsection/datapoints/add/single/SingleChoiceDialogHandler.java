/*
 * Holds the items, an o_2 value and a selection callback. On invoke it passes all three, with the
 * SingleChoiceDialogData, to the dialog builder of the single-add source picker, the
 * delete-by-source picker or the filter screen. The three targets take the same argument order, so
 * the index is the only thing that differs between them.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.single;

import kotlin.jvm.functions.Function1;

import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source.DeleteDataPointSourceFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilterFragment;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData;

import java.util.List;

import ns.o_2;

// Builds a single-choice dialog for one of several screens, selected by index.
public final class SingleChoiceDialogHandler implements Function1 {

    public final List items;
    public final o_2 callback;
    public final Function1 onSelected;
    public final int index;

    /**
     * Parameter order differs from field order, and the index comes last. Nothing is checked, so a
     * null list or callback reaches the target unchanged.
     */
    public SingleChoiceDialogHandler(List i, o_2 c, Function1 o, int index) {
        this.index = index;
        this.items = i;
        this.callback = c;
        this.onSelected = o;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (index){
            case 0: return AddSingleDataPointFragment.buildSourceTypesDialog$lambda$3(items, callback, onSelected, (SingleChoiceDialogData)p1);
            case 1: return DeleteDataPointSourceFragment.buildSourceTypePicker$lambda$3(items, callback, onSelected, (SingleChoiceDialogData)p1);
            // Covers index 2 and any other unmatched value.
            default: return DataPointFilterFragment.configureChoiceDialog(items, callback, onSelected,(SingleChoiceDialogData) p1);
        }
    }

}
