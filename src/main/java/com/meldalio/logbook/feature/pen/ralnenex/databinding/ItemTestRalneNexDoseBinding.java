/*
 * Binds one dose row layout to typed references for its three text views, so a list row can set
 * the number and time, the units and the status flags without looking them up again. Callers
 * either inflate the row through an inflate overload, which ends in bind, or hand an inflated view
 * straight to bind.
 */
package com.meldalio.logbook.feature.pen.ralnenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.logbook.feature.pen.ralnenex.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Binding of item_test_novo_pen_dose: one dose row with its number and time, units and pen status
 * flags.
 */
public final class ItemTestRalneNexDoseBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView doseNumberAndTime;
    public final TextView doseUnits;
    public final TextView statusFlags;

    private ItemTestRalneNexDoseBinding(LinearLayout rootView, TextView doseNumberAndTime, TextView doseUnits,
            TextView statusFlags) {
        this.rootView = rootView;
        this.doseNumberAndTime = doseNumberAndTime;
        this.doseUnits = doseUnits;
        this.statusFlags = statusFlags;
    }

    /**
     * Looks the children up one at a time and reuses id, so the message names the first missing
     * view. For example, if doseUnits is absent, id still holds R.id.doseUnits when the throw is
     * reached. The root is cast to LinearLayout, so a root of another type fails with a cast error
     * instead.
     */
    public static ItemTestRalneNexDoseBinding bind(View view) {
        int id = R.id.doseNumberAndTime;
        TextView doseNumberAndTime = (TextView) ViewBindings.findChildViewById(view, id);
        if (doseNumberAndTime != null) {
            id = R.id.doseUnits;
            TextView doseUnits = (TextView) ViewBindings.findChildViewById(view, id);
            if (doseUnits != null) {
                id = R.id.statusFlags;
                TextView statusFlags = (TextView) ViewBindings.findChildViewById(view, id);
                if (statusFlags != null) {
                    return new ItemTestRalneNexDoseBinding((LinearLayout) view, doseNumberAndTime, doseUnits, statusFlags);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemTestRalneNexDoseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemTestRalneNexDoseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout parameters. The
        // view is then added by hand before bind runs.
        View inflate = layoutInflater.inflate(R.layout.item_test_novo_pen_dose, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
