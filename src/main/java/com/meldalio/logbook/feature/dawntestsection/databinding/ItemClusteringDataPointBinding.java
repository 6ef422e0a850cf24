/*
 * Binds the item_clustering_data_point layout, a CardView with a unit TextView and a value
 * TextView, to typed fields. inflate builds the view and hands it to bind. bind finds both text
 * views by ID and throws if either is absent, so a binding always holds both.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.meldalio.logbook.feature.dawntestsection.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemClusteringDataPointBinding implements ViewBinding {
    private final CardView rootView;
    public final TextView unitTextView;
    public final TextView valueTextView;

    public static ItemClusteringDataPointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemClusteringDataPointBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the card itself. The addView that follows
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_clustering_data_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    private ItemClusteringDataPointBinding(CardView rootView, TextView unitTextView, TextView valueTextView) {
        this.rootView = rootView;
        this.unitTextView = unitTextView;
        this.valueTextView = valueTextView;
    }

    /**
     * unitTextView is checked first. If it is missing, the value lookup is skipped and id still
     * holds R.id.unitTextView; if only the value view is missing, id is set to id2.
     */
    public static ItemClusteringDataPointBinding bind(View rootView) {
        int id = R.id.unitTextView;
        TextView unitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (unitTextView != null) {
            int id2 = R.id.valueTextView;
            TextView valueTextView = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (valueTextView != null) {
                // The cast requires the root to be a CardView, otherwise it throws
                // ClassCastException.
                return new ItemClusteringDataPointBinding((CardView) rootView, unitTextView, valueTextView);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
