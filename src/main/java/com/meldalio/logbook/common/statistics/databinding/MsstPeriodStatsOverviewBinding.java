/*
 * Binds the views of the period-stats overview layout to typed fields. inflate creates the layout
 * from its resource, and bind looks up two Flow helpers and two ConstraintLayout containers by ID
 * under a root that must be a LinearLayoutCompat. The resulting object holds direct references, so
 * callers reach the tile containers without repeated lookups.
 */
package com.meldalio.logbook.common.statistics.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.common.statistics.R;

import androidx.viewbinding.ViewBinding;

public final class MsstPeriodStatsOverviewBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final Flow bottomContainerFlow;
    public final ConstraintLayout bottomTilesContainer;
    public final Flow tilesContainerFlow;
    public final ConstraintLayout topTilesContainer;

    private MsstPeriodStatsOverviewBinding(LinearLayoutCompat rootView, Flow bottomContainerFlow, ConstraintLayout bottomTilesContainer, Flow tilesContainerFlow, ConstraintLayout topTilesContainer) {
        this.rootView = rootView;
        this.bottomContainerFlow = bottomContainerFlow;
        this.bottomTilesContainer = bottomTilesContainer;
        this.tilesContainerFlow = tilesContainerFlow;
        this.topTilesContainer = topTilesContainer;
    }

    /**
     * Checks the four IDs in a fixed order and stops at the first one that is missing. Because id
     * always holds the ID last searched, the exception names the view that was not found. For
     * example, if bottomContainerFlow and bottomTilesContainer exist but tilesContainerFlow does
     * not, id equals R.id.tilesContainerFlow when the throw runs.
     */
    public static MsstPeriodStatsOverviewBinding bind(View rootView) {
        int id = R.id.bottomContainerFlow;
        Flow Flow = (Flow) ViewBindings.findChildViewById(rootView, id);
        if (Flow != null) {
            id = R.id.bottomTilesContainer;
            ConstraintLayout ConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (ConstraintLayout != null) {
                id = R.id.tilesContainerFlow;
                Flow Flow2 = (Flow) ViewBindings.findChildViewById(rootView, id);
                if (Flow2 != null) {
                    id = R.id.topTilesContainer;
                    ConstraintLayout ConstraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (ConstraintLayout2 != null) {
                        // This cast throws ClassCastException if the root view is not a
                        // LinearLayoutCompat.
                        return new MsstPeriodStatsOverviewBinding((LinearLayoutCompat) rootView, Flow, ConstraintLayout, Flow2, ConstraintLayout2);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MsstPeriodStatsOverviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MsstPeriodStatsOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the root by hand below. Passing true
        // together with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.msst_period_stats_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
