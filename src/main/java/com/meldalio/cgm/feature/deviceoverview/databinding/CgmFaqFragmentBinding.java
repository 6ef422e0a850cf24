/*
 * Binds the FAQ screen layout, which holds an app bar, a toolbar and a web view under a
 * CoordinatorLayout root. inflate creates the view with its parent's layout parameters without
 * attaching it through the inflater, then adds it only when asked. bind checks the three children
 * by id in that order and throws on the first one absent. The root is exposed twice, through
 * getRoot and through sensorInformation.
 */
package com.meldalio.cgm.feature.deviceoverview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalio.cgm.feature.deviceoverview.R;
import com.meldalio.ui.components.toolbar.ToolbarView;
import com.meldalio.ui.components.web.MeldaLioWebView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmFaqFragmentBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * Not looked up by id: bind passes the cast root here as well, so this is the same object
     * getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout sensorInformation;
    @NonNull
    public final ToolbarView toolbar;
    @NonNull
    public final MeldaLioWebView webView;

    private CgmFaqFragmentBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout2, @NonNull ToolbarView toolbarView, @NonNull MeldaLioWebView meldaLioWebView) {
        this.rootView = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.sensorInformation = coordinatorLayout2;
        this.toolbar = toolbarView;
        this.webView = meldaLioWebView;
    }

    @NonNull
    public static CgmFaqFragmentBinding bind(@NonNull View view) {
        int i = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            // The root is cast once the app bar is found; a root of another type throws
            // ClassCastException rather than the missing-view error.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            i = R.id.toolbar;
            ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(view, i);
            if (toolbarView != null) {
                i = R.id.webView;
                MeldaLioWebView meldaLioWebView = (MeldaLioWebView) ViewBindings.findChildViewById(view, i);
                if (meldaLioWebView != null) {
                    return new CgmFaqFragmentBinding(coordinatorLayout, appBarLayout, coordinatorLayout, toolbarView, meldaLioWebView);
                }
            }
        }
        // i names whichever of appBarLayout, toolbar or webView was last tried, so a layout
        // lacking only the web view reports webView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CgmFaqFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CgmFaqFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, a true z requires a non-null viewGroup for the addView below.
        View inflate = layoutInflater.inflate(R.layout.cgm_faq_fragment, viewGroup, false);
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
