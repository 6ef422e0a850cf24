/*
 * Binds the manual overview layout. bind finds the three text views by id below the given root,
 * and the inflate methods create that layout and pass it to bind, so callers get typed fields
 * without lookups of their own.
 */
package com.meldalio.logbook.feature.manual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meldalio.logbook.feature.manual.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of fragment_manual_overview, the list of manuals that ManualFragment shows (one row per
 * product). The single web view of a manual is fragment_manual (FragmentManualBinding).
 */
public final class FragmentManualOverviewBinding implements ViewBinding {
    private final ScrollView rootView;
    public final TextView fragmentManualOverviewLogbook;
    public final TextView fragmentManualOverviewPumpControl;
    public final TextView fragmentManualOverviewBolusCalculator;

    private FragmentManualOverviewBinding(ScrollView rootView, TextView logbook, TextView pumpControl,
            TextView bolusCalculator) {
        this.rootView = rootView;
        this.fragmentManualOverviewLogbook = logbook;
        this.fragmentManualOverviewPumpControl = pumpControl;
        this.fragmentManualOverviewBolusCalculator = bolusCalculator;
    }

    /**
     * Looks the views up in order and stops at the first missing one; id then holds that view's
     * id, whose resource name goes into the NullPointerException. The root must be a ScrollView,
     * or the cast throws ClassCastException.
     */
    public static FragmentManualOverviewBinding bind(View view) {
        int id = R.id.fragmentManualOverviewLogbook;
        TextView logbook = (TextView) ViewBindings.findChildViewById(view, id);
        if (logbook != null) {
            id = R.id.fragmentManualOverviewPumpControl;
            TextView pumpControl = (TextView) ViewBindings.findChildViewById(view, id);
            if (pumpControl != null) {
                id = R.id.fragmentManualOverviewBolusCalculator;
                TextView bolusCalculator = (TextView) ViewBindings.findChildViewById(view, id);
                if (bolusCalculator != null) {
                    return new FragmentManualOverviewBinding((ScrollView) view, logbook, pumpControl, bolusCalculator);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentManualOverviewBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the view is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentManualOverviewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it. The view is
        // attached afterwards by addView, which needs a non-null parent when attachToParent is
        // true.
        View view = layoutInflater.inflate(R.layout.fragment_manual_overview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
