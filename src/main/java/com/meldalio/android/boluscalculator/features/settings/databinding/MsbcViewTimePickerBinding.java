/*
 * Gives typed access to the msbc_view_time_picker layout: an hours NumberPicker and a minutes
 * NumberPicker, each with a label. Both inflate overloads inflate that layout and call bind, which
 * finds the four children by id, in declaration order, and throws on the first one missing, so a
 * returned instance always has every field set.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.settings.R;

import androidx.viewbinding.ViewBindings;

public final class MsbcViewTimePickerBinding implements ViewBinding {
    public final TextView hourLabelTextView;
    public final NumberPicker hoursNumberPicker;
    public final TextView minLabelTextView;
    public final NumberPicker minsNumberPicker;
    /**
     * Kept private and returned by getRoot; it is the view given to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    private MsbcViewTimePickerBinding(ConstraintLayout rootView, TextView hourLabelTextView, NumberPicker hoursNumberPicker, TextView minLabelTextView, NumberPicker minsNumberPicker) {
        this.rootView = rootView;
        this.hourLabelTextView = hourLabelTextView;
        this.hoursNumberPicker = hoursNumberPicker;
        this.minLabelTextView = minLabelTextView;
        this.minsNumberPicker = minsNumberPicker;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MsbcViewTimePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the method returns the inflated root even when
     * attaching; addView then needs a non-null parent.
     */
    public static MsbcViewTimePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.msbc_view_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MsbcViewTimePickerBinding bind(View rootView) {
        int id;
        // A null from any lookup breaks out of this block with id still naming that view, skipping
        // construction and reaching the throw.
        missingId: {
            id = R.id.hourLabelTextView;
            TextView hourLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hourLabelTextView == null) {
                break missingId;
            }
            id = R.id.hoursNumberPicker;
            // A view found under this id but of another type causes a ClassCastException, not the
            // missing-view error.
            NumberPicker hoursNumberPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
            if (hoursNumberPicker == null) {
                break missingId;
            }
            id = R.id.minLabelTextView;
            TextView minLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (minLabelTextView == null) {
                break missingId;
            }
            id = R.id.minsNumberPicker;
            NumberPicker minsNumberPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
            if (minsNumberPicker == null) {
                break missingId;
            }

            return new MsbcViewTimePickerBinding((ConstraintLayout) rootView, hourLabelTextView, hoursNumberPicker, minLabelTextView, minsNumberPicker);
        }
        // Resolves the id to its resource name so the NullPointerException message identifies the
        // child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
