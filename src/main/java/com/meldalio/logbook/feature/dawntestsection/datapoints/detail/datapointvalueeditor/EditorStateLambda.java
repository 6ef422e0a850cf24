/*
 * Dispatches a Function1 call either to the button-enabling step of the fragment's state binding
 * or to the view model's JSON check, with the receiver cast according to the selector.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail.datapointvalueeditor;

import com.meldalio.resources.styles.button.SpringButton;

import kotlin.jvm.functions.Function1;

// Shared lambda class; selector picks the callback and the type of the receiver.
public final class EditorStateLambda implements Function1 {
    public final Object receiver;
    public final int selector;

    @Override
    public final Object invoke(Object p1) {
        // Selector 0 needs a State receiver and a SpringButton argument. Every other selector
        // needs a DataPointValueEditorViewModel receiver and a String argument, or the casts
        // throw.
        switch (this.selector) {
            case 0:
                return DataPointValueEditorFragment$bindState$1.updateButtonEnabled((DataPointValueEditorViewModel.State) this.receiver, (SpringButton) p1);
            default:
                return DataPointValueEditorViewModel.isJsonValid((DataPointValueEditorViewModel) this.receiver, (String) p1);
        }
    }

    public EditorStateLambda(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }
}
