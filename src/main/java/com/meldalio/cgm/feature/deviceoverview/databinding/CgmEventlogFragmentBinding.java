/*
 * Binds the event log screen: an app bar with a toolbar, a list of entries and a scrollable holder
 * for an empty-state text. Callers use inflate, which builds the layout detached or attached to a
 * parent, and bind, which looks up each required child by id and fails on the first one absent.
 * The same root CoordinatorLayout is exposed both through getRoot and through the
 * sensorInformation field.
 */
package com.meldalio.cgm.feature.deviceoverview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalio.cgm.feature.deviceoverview.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmEventlogFragmentBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final RecyclerView rvEventLog;
    /**
     * Same object as rootView; bind does not look it up by id but reuses the cast root.
     */
    @NonNull
    public final CoordinatorLayout sensorInformation;
    @NonNull
    public final NestedScrollView svEmptyEventLogHolder;
    @NonNull
    public final ToolbarView toolbar;
    @NonNull
    public final TextView tvEmptyEventLog;

    private CgmEventlogFragmentBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout coordinatorLayout2, @NonNull NestedScrollView nestedScrollView, @NonNull ToolbarView toolbarView, @NonNull TextView textView) {
        this.rootView = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.rvEventLog = recyclerView;
        this.sensorInformation = coordinatorLayout2;
        this.svEmptyEventLogHolder = nestedScrollView;
        this.toolbar = toolbarView;
        this.tvEmptyEventLog = textView;
    }

    @NonNull
    public static CgmEventlogFragmentBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so the exception names the first missing view; lookups
        // go app bar, list, empty holder, toolbar, empty text.
        int i = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = R.id.rvEventLog;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                // The root cast happens after the first two lookups succeed, so a root that is not
                // a CoordinatorLayout throws ClassCastException only when appBarLayout and
                // rvEventLog exist.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                i = R.id.svEmptyEventLogHolder;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                if (nestedScrollView != null) {
                    i = R.id.toolbar;
                    ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(view, i);
                    if (toolbarView != null) {
                        i = R.id.tvEmptyEventLog;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            return new CgmEventlogFragmentBinding(coordinatorLayout, appBarLayout, recyclerView, coordinatorLayout, nestedScrollView, toolbarView, textView);
                        }
                    }
                }
            }
        }
        // Only reached through a failed lookup; getResourceName converts the numeric id to its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CgmEventlogFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Builds an unattached view: with a null parent no layout parameters come from a
        // container, and false means nothing is added.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CgmEventlogFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here; a true z adds the view afterwards and needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.cgm_eventlog_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
