/*
 * Wraps the fragment_manuals layout, a ScrollView with three LinearLayout children exposed as
 * public fields for the bolus calculator, CGMGC and logbook overview entries. bind checks the
 * children one after another and fails on the first missing one. The two inflate overloads create
 * the tree, optionally attach it, then delegate to bind.
 */
package com.meldalio.logbook.feature.manual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.meldalio.logbook.feature.manual.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentManualsBinding implements ViewBinding {
    public final LinearLayout fragmentManualOverviewBolusCalculator;
    public final LinearLayout fragmentManualOverviewCGMGC;
    public final LinearLayout fragmentManualOverviewLogbook;
    private final ScrollView rootView;

    private FragmentManualsBinding(ScrollView scrollView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        this.rootView = scrollView;
        this.fragmentManualOverviewBolusCalculator = linearLayout;
        this.fragmentManualOverviewCGMGC = linearLayout2;
        this.fragmentManualOverviewLogbook = linearLayout3;
    }

    /**
     * i is reassigned before each lookup so that, when a lookup returns null, the exception below
     * names the id that failed. For example, if the CGMGC entry is missing, i still holds
     * R.id.fragmentManualOverviewCGMGC when the throw runs.
     */
    public static FragmentManualsBinding bind(View view) {
        int i = R.id.fragmentManualOverviewBolusCalculator;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.fragmentManualOverviewCGMGC;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout2 != null) {
                i = R.id.fragmentManualOverviewLogbook;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout3 != null) {
                    // The cast assumes view is the ScrollView root; binding a view with a
                    // different root type throws ClassCastException.
                    return new FragmentManualsBinding((ScrollView) view, linearLayout, linearLayout2, linearLayout3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentManualsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentManualsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true the inflated view is added to viewGroup, which must then be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_manuals, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
