/*
 * Binds the item_clustering layout, a ConstraintLayout holding a Guideline, a nested RecyclerView
 * and a time TextView, to typed fields. inflate creates the view without attaching it, optionally
 * adds it to the parent, and passes it to bind. bind resolves the three children by ID and returns
 * a binding only when all three are present.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.feature.dawntestsection.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemClusteringBinding implements ViewBinding {
    /**
     * The Guideline is checked like any other required view, so a layout without it fails bind
     * even though a Guideline draws nothing.
     */
    public final Guideline guideline;
    public final RecyclerView nestedRecyclerView;
    private final ConstraintLayout rootView;
    public final TextView timeTextView;

    public static ItemClusteringBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemClusteringBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflated root is always what bind receives, whether or not it was attached.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_clustering, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ItemClusteringBinding(ConstraintLayout rootView, Guideline guideline, RecyclerView nestedRecyclerView, TextView timeTextView) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.nestedRecyclerView = nestedRecyclerView;
        this.timeTextView = timeTextView;
    }

    /**
     * Lookups run guideline, nestedRecyclerView, timeTextView. id ends as the ID of the first one
     * missing, e.g. R.id.nestedRecyclerView when only the guideline is found.
     */
    public static ItemClusteringBinding bind(View rootView) {
        int id = R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            int id2 = R.id.nestedRecyclerView;
            RecyclerView nestedRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id2);
            if (nestedRecyclerView != null) {
                int id3 = R.id.timeTextView;
                TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id3);
                if (timeTextView != null) {
                    return new ItemClusteringBinding((ConstraintLayout) rootView, guideline, nestedRecyclerView, timeTextView);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        // Thrown as a NullPointerException carrying the missing view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
