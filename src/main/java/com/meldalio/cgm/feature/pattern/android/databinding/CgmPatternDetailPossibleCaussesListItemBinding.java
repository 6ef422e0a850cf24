/*
 * Binds the cgm_pattern_detail_possible_causses_list_item layout, whose root is a single TextView,
 * so binding needs no child lookup.
 */
package com.meldalio.cgm.feature.pattern.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.cgm.feature.pattern.android.R;

import androidx.viewbinding.ViewBinding;

public final class CgmPatternDetailPossibleCaussesListItemBinding implements ViewBinding {
    public final TextView cgmPatternDetailPossibleCauseText;
    private final TextView rootView;

    /**
     * Both fields receive the same TextView, so cgmPatternDetailPossibleCauseText and getRoot()
     * return one object.
     */
    private CgmPatternDetailPossibleCaussesListItemBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.cgmPatternDetailPossibleCauseText = textView2;
    }

    /**
     * Throws NullPointerException with the message rootView on null input. A root of another type
     * fails the TextView cast.
     */
    public static CgmPatternDetailPossibleCaussesListItemBinding bind(View view) {
        if (view != null) {
            TextView textView = (TextView) view;
            return new CgmPatternDetailPossibleCaussesListItemBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    public static CgmPatternDetailPossibleCaussesListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, the item view is added to viewGroup, which must then be non-null.
     */
    public static CgmPatternDetailPossibleCaussesListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.cgm_pattern_detail_possible_causses_list_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }
}
