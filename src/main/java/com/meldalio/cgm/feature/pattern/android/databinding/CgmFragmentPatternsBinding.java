/*
 * Gives typed access to the cgm_fragment_patterns layout, whose LinearLayout root holds an app
 * bar, a tab layout, a toolbar and a ViewPager2. Callers go through inflate, which builds the view
 * and delegates to bind; bind resolves every child by ID and throws if any is absent. The root is
 * exposed twice, through getRoot and as patternsRoot.
 */
package com.meldalio.cgm.feature.pattern.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.meldalio.cgm.feature.pattern.android.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmFragmentPatternsBinding implements ViewBinding {
    public final AppBarLayout appbar;
    public final LinearLayout patternsRoot;
    public final TabLayout patternsTabLayout;
    public final ToolbarView patternsToolbar;
    public final ViewPager2 patternsViewPager;
    private final LinearLayout rootView;

    /**
     * bind passes the same LinearLayout for both rootView and patternsRoot.
     */
    private CgmFragmentPatternsBinding(LinearLayout linearLayout, AppBarLayout appBarLayout, LinearLayout linearLayout2, TabLayout tabLayout, ToolbarView toolbarView, ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.appbar = appBarLayout;
        this.patternsRoot = linearLayout2;
        this.patternsTabLayout = tabLayout;
        this.patternsToolbar = toolbarView;
        this.patternsViewPager = viewPager2;
    }

    /**
     * i2 is reassigned before each lookup so the thrown message names the first ID that failed.
     * Lookups run in this order: appbar, tab layout, toolbar, ViewPager2.
     */
    public static CgmFragmentPatternsBinding bind(View view) {
        int i2 = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i2);
        if (appBarLayout != null) {
            // The cast to LinearLayout happens as soon as the app bar is found, so a root of
            // another type raises ClassCastException before the remaining lookups run.
            LinearLayout linearLayout = (LinearLayout) view;
            i2 = R.id.patterns_tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i2);
            if (tabLayout != null) {
                i2 = R.id.patterns_toolbar;
                ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(view, i2);
                if (toolbarView != null) {
                    i2 = R.id.patterns_viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i2);
                    if (viewPager2 != null) {
                        return new CgmFragmentPatternsBinding(linearLayout, appBarLayout, linearLayout, tabLayout, toolbarView, viewPager2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static CgmFragmentPatternsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation does not attach the view; it is added to viewGroup afterwards only when z is true.
     * A null viewGroup with z true fails at addView.
     */
    public static CgmFragmentPatternsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.cgm_fragment_patterns, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
