/*
 * Routes one Kotlin Function1 call to one of four static callbacks on
 * DataPointValueEditorFragment, passing the captured fragment along with the single argument cast
 * to the type that callback expects.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail.datapointvalueeditor;

import android.view.View;

import com.meldalio.resources.styles.button.SpringButton;

import kotlin.jvm.functions.Function1;

// Shared lambda class for the fragment's view callbacks; selector picks the callback.
public final class EditorFragmentLambda implements Function1 {
    public final DataPointValueEditorFragment fragment;
    public final int selector;

    public EditorFragmentLambda(DataPointValueEditorFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // Selectors 0 to 2 pick dismiss, save button setup and cancel button setup. Any other
        // value, negatives included, falls through to saveOnClick, so in that case the argument
        // must be a View or the cast throws ClassCastException.
        switch (this.selector) {
            case 0:
                return DataPointValueEditorFragment.dismissOnClick(this.fragment, (View) p1);
            case 1:
                return DataPointValueEditorFragment.configureSaveButton(this.fragment, (SpringButton) p1);
            case 2:
                return DataPointValueEditorFragment.configureCancelButton(this.fragment, (SpringButton) p1);
            default:
                return DataPointValueEditorFragment.saveOnClick(this.fragment, (View) p1);
        }
    }
}
