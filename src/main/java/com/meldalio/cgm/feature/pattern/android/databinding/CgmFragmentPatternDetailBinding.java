/*
 * Holds typed references to the views of the cgm_fragment_pattern_detail layout: a LinearLayout
 * root holding an app bar, a tab layout, a toolbar and a ViewPager2. inflate creates the view tree
 * and passes it to bind, which looks up each child by ID before building the binding, so every
 * public field is non-null once an instance exists. getRoot returns the top LinearLayout to serve
 * as the fragment's view.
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

public final class CgmFragmentPatternDetailBinding implements ViewBinding {
    public final AppBarLayout appbar;
    private final LinearLayout rootView;
    public final TabLayout patternTabLayout;
    public final ToolbarView patternToolbar;
    public final ViewPager2 patternViewPager;

    /**
     * Private, so instances come only from bind, which has already found every view.
     */
    private CgmFragmentPatternDetailBinding(LinearLayout linearLayout, AppBarLayout appBarLayout, TabLayout tabLayout, ToolbarView toolbarView, ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.appbar = appBarLayout;
        this.patternTabLayout = tabLayout;
        this.patternToolbar = toolbarView;
        this.patternViewPager = viewPager2;
    }

    /**
     * Looks up children in a fixed order and stops at the first missing one. i2 always holds the
     * ID just tried, so the exception names that view; for example, a missing toolbar is reported
     * even if the ViewPager2 is also missing. The root is cast to LinearLayout only after all four
     * lookups succeed.
     */
    public static CgmFragmentPatternDetailBinding bind(View view) {
        int i2 = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i2);
        if (appBarLayout != null) {
            i2 = R.id.pattern_tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i2);
            if (tabLayout != null) {
                i2 = R.id.pattern_toolbar;
                ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(view, i2);
                if (toolbarView != null) {
                    i2 = R.id.pattern_viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i2);
                    if (viewPager2 != null) {
                        return new CgmFragmentPatternDetailBinding((LinearLayout) view, appBarLayout, tabLayout, toolbarView, viewPager2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static CgmFragmentPatternDetailBinding inflate(LayoutInflater layoutInflater) {
        // Uses a null parent, so the inflated root gets no layout params from a container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToParent false so that a given parent still supplies layout params, then
     * adds the view itself when z is true. A true z therefore needs a non-null viewGroup.
     */
    public static CgmFragmentPatternDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.cgm_fragment_pattern_detail, viewGroup, false);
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
