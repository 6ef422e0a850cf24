/*
 * Wraps the fix-pen-entry layout, which exposes no child views. bind only checks that the root is
 * non-null and casts it to LinearLayout, so any non-LinearLayout root throws ClassCastException.
 */
package com.meldalio.logbook.feature.pen.generic.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meldalio.logbook.feature.pen.generic.ui.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentFixPenEntryBinding implements ViewBinding {
    private final LinearLayout rootView;

    private FragmentFixPenEntryBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static FragmentFixPenEntryBinding bind(View view) {
        if (view != null) {
            return new FragmentFixPenEntryBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static FragmentFixPenEntryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to the parent by hand when asked, which needs
     * a non-null parent.
     */
    public static FragmentFixPenEntryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_fix_pen_entry, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
