/*
 * Binds the cgm_fragment_pattern_detail_content layout, whose root is itself a RecyclerView, so
 * binding needs no child lookup.
 */
package com.meldalio.cgm.feature.pattern.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.cgm.feature.pattern.android.R;

import androidx.viewbinding.ViewBinding;

public final class CgmFragmentPatternDetailContentBinding implements ViewBinding {
    public final RecyclerView root;
    private final RecyclerView rootView;

    /**
     * Both fields receive the same RecyclerView, so root and getRoot() return one object.
     */
    private CgmFragmentPatternDetailContentBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.root = recyclerView2;
    }

    /**
     * A null view throws NullPointerException with the message rootView. A view that is not a
     * RecyclerView fails the cast with ClassCastException.
     */
    public static CgmFragmentPatternDetailContentBinding bind(View view) {
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            return new CgmFragmentPatternDetailContentBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    public static CgmFragmentPatternDetailContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached and then binds, adding the view to viewGroup only when z is true, in which
     * case viewGroup must be non-null.
     */
    public static CgmFragmentPatternDetailContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.cgm_fragment_pattern_detail_content, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RecyclerView getRoot() {
        return this.rootView;
    }
}
