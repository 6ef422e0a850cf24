/*
 * Shares one Function1 class among three screens that show a source type picker. kind picks which
 * fragment's buildSourceTypesPicker runs. Kind 0 goes to AddSingleDataPointFragment, 1 to
 * DeleteDataPointSourceFragment, and any other value to DataPointFilterFragment. Each receives the
 * stored item list, the SourceType2 held in owner and the action, followed by the
 * SingleChoiceDialogData passed to invoke.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.add.single;

import com.meldalio.logbook.feature.dawntestsection.datapoints.delete.source.DeleteDataPointSourceFragment;
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilterFragment;
import com.meldalio.ui.components.dialog.singlechoice.SingleChoiceDialogData;

import kotlin.jvm.functions.Function1;

import datamodel.SourceType2;

import java.util.List;

public final class SingleChoiceDialogCallback implements Function1 {
    // Selects which of the grouped lambda bodies runs.
    public final int kind;
    public final Function1 action;
    public final SourceType2 owner;
    public final List items;

    /**
     * The parameter order is items, source type, action, kind, which differs from the field order;
     * the sourceType argument ends up in owner.
     */
    public SingleChoiceDialogCallback(List items, SourceType2 sourceType, Function1 action, int kind) {
        this.kind = kind;
        this.items = items;
        this.owner = sourceType;
        this.action = action;
    }

    @Override
    public final Object invoke(Object argument) {
        Object result;
        switch (this.kind) {
            default: {
                Function1 callback = this.action;
                SingleChoiceDialogData singleChoiceDialogData = (SingleChoiceDialogData)argument;
                result = DataPointFilterFragment.buildSourceTypesPicker(this.items, this.owner, callback, singleChoiceDialogData);
                return result;
            }
            case 1: {
                Function1 callback = this.action;
                SingleChoiceDialogData singleChoiceDialogData = (SingleChoiceDialogData)argument;
                result = DeleteDataPointSourceFragment.buildSourceTypesPicker(this.items, this.owner, callback, singleChoiceDialogData);
                return result;
            }
            // Kind 0 falls out of the switch to the AddSingleDataPointFragment call after it.
            case 0: 
        }
        Function1 callback = this.action;
        SingleChoiceDialogData singleChoiceDialogData = (SingleChoiceDialogData)argument;
        result = AddSingleDataPointFragment.buildSourceTypesPicker(this.items, this.owner, callback, singleChoiceDialogData);
        return result;
    }
}
