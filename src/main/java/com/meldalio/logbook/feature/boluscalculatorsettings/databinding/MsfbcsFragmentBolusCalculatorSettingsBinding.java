/*
 * Holds typed references to the views of the bolus calculator settings fragment layout: a
 * FrameLayout root and the RecyclerView inside it. Both inflate overloads inflate the layout and
 * hand the result to bind. bind looks up the RecyclerView by id and fails fast if it is absent.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.feature.boluscalculatorsettings.R;

import androidx.viewbinding.ViewBinding;

public final class MsfbcsFragmentBolusCalculatorSettingsBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView msfbcsRecyclerView;

    public static MsfbcsFragmentBolusCalculatorSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MsfbcsFragmentBolusCalculatorSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is always inflated unattached, and a given parent only supplies its layout
        // parameters. Attaching is done by addView below, so z set to true needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.msfbcs_fragment_bolus_calculator_settings, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private MsfbcsFragmentBolusCalculatorSettingsBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.msfbcsRecyclerView = recyclerView;
    }

    public static MsfbcsFragmentBolusCalculatorSettingsBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.msfbcs_recyclerView);
        if (recyclerView != null) {
            // The cast requires the passed view to be the layout's FrameLayout root; any other
            // root type throws ClassCastException.
            return new MsfbcsFragmentBolusCalculatorSettingsBinding((FrameLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.msfbcs_recyclerView)));
    }
}
