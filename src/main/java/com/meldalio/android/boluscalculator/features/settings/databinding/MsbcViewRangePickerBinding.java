/*
 * Binds the msbc_view_range_picker layout, exposing its hour and unit labels, the lower and upper
 * NumberPickers, a flow helper and the picker container as public final fields. inflate creates
 * the hierarchy from the layout and delegates to bind, which resolves all six views by id before
 * constructing the instance, so a caller either gets every view or a NullPointerException naming
 * the missing one.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.settings.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only in bind, keeping all six fields non-null.
 */
public final class MsbcViewRangePickerBinding implements ViewBinding {
    public final TextView hourLabelTextView;
    public final NumberPicker lowerValuePicker;
    public final Flow msbcRangePickerFlow;
    public final ConstraintLayout numberPickerContainer;
    public final TextView unitLabelTextView;
    public final NumberPicker upperValuePicker;
    private final ConstraintLayout rootView;

    private MsbcViewRangePickerBinding(ConstraintLayout rootView, TextView hourLabelTextView, NumberPicker lowerValuePicker, Flow msbcRangePickerFlow, ConstraintLayout numberPickerContainer, TextView unitLabelTextView, NumberPicker upperValuePicker) {
        this.rootView = rootView;
        this.hourLabelTextView = hourLabelTextView;
        this.lowerValuePicker = lowerValuePicker;
        this.msbcRangePickerFlow = msbcRangePickerFlow;
        this.numberPickerContainer = numberPickerContainer;
        this.unitLabelTextView = unitLabelTextView;
        this.upperValuePicker = upperValuePicker;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MsbcViewRangePickerBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is inflated without layout params from any container and is
        // left detached.
        return inflate(inflater, null, false);
    }

    public static MsbcViewRangePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred to addView below so the returned root is the inflated view rather
        // than parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.msbc_view_range_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MsbcViewRangePickerBinding bind(View rootView) {
        int id;
        // The id variable is set before every lookup, so breaking out of this block carries the
        // failing id to the error path below.
        missingId: {
            id = R.id.hourLabelTextView;
            TextView hourLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hourLabelTextView == null) {
                break missingId;
            }
            id = R.id.lowerValuePicker;
            NumberPicker lowerValuePicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
            if (lowerValuePicker == null) {
                break missingId;
            }
            // Lookups follow field order, so if both this flow and upperValuePicker were absent
            // only R.id.msbc_range_picker_flow would be reported.
            id = R.id.msbc_range_picker_flow;
            Flow msbcRangePickerFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
            if (msbcRangePickerFlow == null) {
                break missingId;
            }
            id = R.id.numberPickerContainer;
            ConstraintLayout numberPickerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (numberPickerContainer == null) {
                break missingId;
            }
            id = R.id.unitLabelTextView;
            TextView unitLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unitLabelTextView == null) {
                break missingId;
            }
            id = R.id.upperValuePicker;
            NumberPicker upperValuePicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
            if (upperValuePicker == null) {
                break missingId;
            }

            // Casting rootView assumes the layout's root is a ConstraintLayout; otherwise a
            // ClassCastException is thrown.
            return new MsbcViewRangePickerBinding((ConstraintLayout) rootView, hourLabelTextView, lowerValuePicker, msbcRangePickerFlow, numberPickerContainer, unitLabelTextView, upperValuePicker);
        }
        // getResourceName gives the package-qualified name of the missing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
