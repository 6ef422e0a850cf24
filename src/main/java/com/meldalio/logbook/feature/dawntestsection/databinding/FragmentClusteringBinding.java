/*
 * Binds the views of the fragment_clustering layout, whose root is a NestedScrollView, to typed
 * fields. inflate builds the view tree and hands it to bind. bind looks up four children by ID and
 * wraps the algorithmSelection child in its own ViewItemSelectionBinding. The fields are final and
 * set once in the private constructor, and bind calls that constructor only after every lookup
 * succeeds. So a binding either holds every required view or is never created.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.feature.dawntestsection.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentClusteringBinding implements ViewBinding {
    public final TextView algorithmExplanationTextView;
    public final LinearLayout algorithmLayout;
    public final ViewItemSelectionBinding algorithmSelection;
    public final RecyclerView clustersRecyclerView;
    private final NestedScrollView rootView;

    public static FragmentClusteringBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentClusteringBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the root by hand afterwards, so bind
        // gets the layout root either way. A non-null parent is required when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_clustering, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    private FragmentClusteringBinding(NestedScrollView rootView, TextView algorithmExplanationTextView, LinearLayout algorithmLayout, ViewItemSelectionBinding algorithmSelection, RecyclerView clustersRecyclerView) {
        this.rootView = rootView;
        this.algorithmExplanationTextView = algorithmExplanationTextView;
        this.algorithmLayout = algorithmLayout;
        this.algorithmSelection = algorithmSelection;
        this.clustersRecyclerView = clustersRecyclerView;
    }

    /**
     * Each lookup runs only if the previous one succeeded, and id tracks the ID being tried, so
     * the exception names the first missing view. For example, if algorithmLayout is absent, id
     * holds R.id.algorithmLayout and the later two lookups are skipped.
     */
    public static FragmentClusteringBinding bind(View rootView) {
        int id = R.id.algorithmExplanationTextView;
        TextView algorithmExplanationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (algorithmExplanationTextView != null) {
            int id2 = R.id.algorithmLayout;
            LinearLayout algorithmLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id2);
            if (algorithmLayout != null) {
                int id3 = R.id.algorithmSelection;
                View algorithmSelection = ViewBindings.findChildViewById(rootView, id3);
                if (algorithmSelection != null) {
                    // The included view is passed to ViewItemSelectionBinding.bind, so the
                    // algorithmSelection field exposes that view's children as a nested binding.
                    ViewItemSelectionBinding bind = ViewItemSelectionBinding.bind(algorithmSelection);
                    int id4 = R.id.clustersRecyclerView;
                    RecyclerView clustersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id4);
                    if (clustersRecyclerView != null) {
                        // The root is cast, not looked up, so binding a view that is not a
                        // NestedScrollView throws ClassCastException.
                        return new FragmentClusteringBinding((NestedScrollView) rootView, algorithmExplanationTextView, algorithmLayout, bind, clustersRecyclerView);
                    }
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
