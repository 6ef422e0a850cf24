/*
 * Adapts the filter screen's callbacks to a single Function1 type. The captured receiver and the
 * one argument are cast per selector and passed to a static handler on DataPointFilterFragment or
 * on one of its bindActions helpers.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.filter;

import android.view.View;

import com.google.android.material.chip.ChipGroup;

import kotlin.jvm.functions.Function1;

import datamodel.SourceType2;

import app.ui.icons.DataPointType;

import data.source.SortOrder2;

// Shared lambda class for the filter callbacks; selector picks the callback and the type of the receiver.
public final class FilterActionLambda implements Function1 {
    public final Object receiver;
    public final int selector;

    public FilterActionLambda(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object p1) {
        // Selectors 0 to 4 take a DataPointFilterFragment receiver. Selectors 0 to 3 handle the
        // source type, text, sort order and data point type selections, and selector 4 maps a View
        // to its checked value.
        switch (this.selector) {
            case 0:
                return DataPointFilterFragment$bindActions$10.onSourceTypeSelected((DataPointFilterFragment) this.receiver, (SourceType2) p1);
            case 1:
                return DataPointFilterFragment$bindActions$11.onTextChanged((DataPointFilterFragment) this.receiver, (CharSequence) p1);
            case 2:
                return DataPointFilterFragment$bindActions$12.onOrderSelected((DataPointFilterFragment) this.receiver, (SortOrder2) p1);
            case 3:
                return DataPointFilterFragment$bindActions$9.onSourceFilterTypeSelected((DataPointFilterFragment) this.receiver, (DataPointType) p1);
            case 4:
                return DataPointFilterFragment.toCheckedDataPointValue((DataPointFilterFragment) this.receiver, (View) p1);
            // The fallback treats the receiver as a ChipGroup, so any selector outside 0 to 4 must
            // be paired with a ChipGroup receiver or the cast throws ClassCastException.
            default:
                return DataPointFilterFragment.isCheckedDataPointValue((ChipGroup) this.receiver, (View) p1);
        }
    }
}
