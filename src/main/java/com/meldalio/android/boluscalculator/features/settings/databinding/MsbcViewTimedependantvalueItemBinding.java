/*
 * Binds the msbc_view_timedependantvalue_item layout, exposing its time and unit TextViews.
 * inflate builds the views from the layout and bind resolves both children by id, returning an
 * instance only when both exist and otherwise throwing with the missing id's resource name.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.features.settings.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set only through bind, so both TextViews are non-null on every instance.
 */
public final class MsbcViewTimedependantvalueItemBinding implements ViewBinding {
    public final TextView timeDependantItemTimeTextView;
    public final TextView timeDependantItemUnitTextView;
    private final ConstraintLayout rootView;

    private MsbcViewTimedependantvalueItemBinding(ConstraintLayout rootView, TextView timeDependantItemTimeTextView, TextView timeDependantItemUnitTextView) {
        this.rootView = rootView;
        this.timeDependantItemTimeTextView = timeDependantItemTimeTextView;
        this.timeDependantItemUnitTextView = timeDependantItemUnitTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MsbcViewTimedependantvalueItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and adding the root afterwards keeps the returned binding
     * tied to the item root rather than parent; parent must be non-null if attachToParent is true.
     */
    public static MsbcViewTimedependantvalueItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.msbc_view_timedependantvalue_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MsbcViewTimedependantvalueItemBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup; if the time view is missing, the unit view is never
        // looked up and the error names R.id.timeDependantItemTimeTextView.
        missingId: {
            id = R.id.timeDependantItemTimeTextView;
            TextView timeDependantItemTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeDependantItemTimeTextView == null) {
                break missingId;
            }
            id = R.id.timeDependantItemUnitTextView;
            TextView timeDependantItemUnitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeDependantItemUnitTextView == null) {
                break missingId;
            }

            // The root cast assumes the item layout's top element is a ConstraintLayout.
            return new MsbcViewTimedependantvalueItemBinding((ConstraintLayout) rootView, timeDependantItemTimeTextView, timeDependantItemUnitTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
