/*
 * Binds the general remote-monitoring fragment layout: an empty-state group with title,
 * description and image, a notes recycler view, and a custom swipe-to-refresh container. inflate
 * builds the tree from fragment_rpm_general. bind resolves all six children by id in a fixed order
 * and stops at the first missing one with a NullPointerException that names it. Once binding
 * succeeds, callers read the views directly through the public final fields.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.R;
import com.meldalio.ui.components.swiperefresh.MonsterProgressSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentRpmGeneralBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView emptyStateDescriptionTextView;
    public final ImageView emptyStateImageView;
    public final TextView emptyStateTitleTextView;
    public final NestedScrollView emptyViewGroup;
    public final RecyclerView rpmNotesRecyclerView;
    /**
     * Typed as the custom MonsterProgressSwipeRefreshLayout, so the cast in bind fails with
     * ClassCastException if the layout declares a different class under that id.
     */
    public final MonsterProgressSwipeRefreshLayout rpmSwipeToRefreshLayout;

    private FragmentRpmGeneralBinding(ConstraintLayout rootView, TextView emptyStateDescriptionTextView,
            ImageView emptyStateImageView, TextView emptyStateTitleTextView, NestedScrollView emptyViewGroup,
            RecyclerView rpmNotesRecyclerView, MonsterProgressSwipeRefreshLayout rpmSwipeToRefreshLayout) {
        this.rootView = rootView;
        this.emptyStateDescriptionTextView = emptyStateDescriptionTextView;
        this.emptyStateImageView = emptyStateImageView;
        this.emptyStateTitleTextView = emptyStateTitleTextView;
        this.emptyViewGroup = emptyViewGroup;
        this.rpmNotesRecyclerView = rpmNotesRecyclerView;
        this.rpmSwipeToRefreshLayout = rpmSwipeToRefreshLayout;
    }

    public static FragmentRpmGeneralBinding bind(View view) {
        // The variable named after the first id is reused for each later id, so after a failure it
        // holds the id that was not found. Example: if the description and image views exist but
        // the title is missing, the checks stop at the third lookup and the message names
        // emptyStateTitleTextView.
        int emptyStateDescriptionTextView = R.id.emptyStateDescriptionTextView;
        TextView emptyStateDescriptionView = (TextView) ViewBindings.findChildViewById(view, emptyStateDescriptionTextView);
        if (emptyStateDescriptionView != null) {
            emptyStateDescriptionTextView = R.id.emptyStateImageView;
            ImageView emptyStateImageView = (ImageView) ViewBindings.findChildViewById(view, emptyStateDescriptionTextView);
            if (emptyStateImageView != null) {
                emptyStateDescriptionTextView = R.id.emptyStateTitleTextView;
                TextView emptyStateTitleView = (TextView) ViewBindings.findChildViewById(view, emptyStateDescriptionTextView);
                if (emptyStateTitleView != null) {
                    emptyStateDescriptionTextView = R.id.emptyViewGroup;
                    NestedScrollView emptyViewGroupView = (NestedScrollView) ViewBindings.findChildViewById(view, emptyStateDescriptionTextView);
                    if (emptyViewGroupView != null) {
                        emptyStateDescriptionTextView = R.id.rpmNotesRecyclerView;
                        RecyclerView rpmNotesView = (RecyclerView) ViewBindings.findChildViewById(view, emptyStateDescriptionTextView);
                        if (rpmNotesView != null) {
                            emptyStateDescriptionTextView = R.id.rpmSwipeToRefreshLayout;
                            MonsterProgressSwipeRefreshLayout rpmSwipeView = (MonsterProgressSwipeRefreshLayout) ViewBindings.findChildViewById(view, emptyStateDescriptionTextView);
                            if (rpmSwipeView != null) {
                                // The root is cast only here, after all six children are found, so
                                // missing-view errors take precedence over a wrong root type.
                                return new FragmentRpmGeneralBinding((ConstraintLayout) view, emptyStateDescriptionView, emptyStateImageView, emptyStateTitleView, emptyViewGroupView, rpmNotesView, rpmSwipeView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(emptyStateDescriptionTextView);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentRpmGeneralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and adding afterwards returns the inflated view itself
     * rather than the parent, which is what bind needs as its root. group must be non-null when
     * attachToParent is true.
     */
    public static FragmentRpmGeneralBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_rpm_general, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
