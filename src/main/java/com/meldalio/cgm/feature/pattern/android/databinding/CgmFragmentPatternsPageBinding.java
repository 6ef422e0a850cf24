/*
 * Binds the cgm_fragment_patterns_page layout, a FrameLayout root holding a single RecyclerView
 * list. inflate builds the tree and bind resolves the list by ID.
 */
package com.meldalio.cgm.feature.pattern.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.cgm.feature.pattern.android.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmFragmentPatternsPageBinding implements ViewBinding {
    public final RecyclerView cgmPatternsList;
    public final FrameLayout cgmPatternsPage;
    private final FrameLayout rootView;

    /**
     * bind passes the same FrameLayout for both rootView and cgmPatternsPage.
     */
    private CgmFragmentPatternsPageBinding(FrameLayout frameLayout, RecyclerView recyclerView, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.cgmPatternsList = recyclerView;
        this.cgmPatternsPage = frameLayout2;
    }

    /**
     * Only the list is looked up, and if it is absent the NullPointerException message names
     * cgm_patterns_list. The root is cast to FrameLayout only after that lookup succeeds, so a
     * root of another type fails at that point.
     */
    public static CgmFragmentPatternsPageBinding bind(View view) {
        int i2 = R.id.cgm_patterns_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i2);
        if (recyclerView != null) {
            return new CgmFragmentPatternsPageBinding((FrameLayout) view, recyclerView, (FrameLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static CgmFragmentPatternsPageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, the inflated view is added to viewGroup, which must then be non-null.
     */
    public static CgmFragmentPatternsPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.cgm_fragment_patterns_page, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
