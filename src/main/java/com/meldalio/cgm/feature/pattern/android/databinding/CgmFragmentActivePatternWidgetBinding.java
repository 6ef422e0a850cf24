/*
 * Wraps the active-pattern widget layout, whose root is a LinearLayout, in a ViewBinding. Both
 * inflate overloads end in bind. bind rejects null, casts the view to LinearLayout and stores that
 * same object twice: once as the private root returned by getRoot, and once as the public
 * rootLinearLayout field.
 */
package com.meldalio.cgm.feature.pattern.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.cgm.feature.pattern.android.R_2;

import androidx.viewbinding.ViewBinding;

public final class CgmFragmentActivePatternWidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rootLinearLayout;

    @NonNull
    public static CgmFragmentActivePatternWidgetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CgmFragmentActivePatternWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false and then adding the view by hand keeps the returned view the
        // inflated root rather than the parent; attachToParent true needs a non-null viewGroup,
        // since addView is called on it.
        View inflate = layoutInflater.inflate(R_2.layout.cgm_fragment_active_pattern_widget, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private CgmFragmentActivePatternWidgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLinearLayout) {
        this.rootView = rootView;
        this.rootLinearLayout = rootLinearLayout;
    }

    @NonNull
    public static CgmFragmentActivePatternWidgetBinding bind(@NonNull View view) {
        if (view != null) {
            // A view whose class is not LinearLayout fails this cast with ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            return new CgmFragmentActivePatternWidgetBinding(linearLayout, linearLayout);
        }
        throw new NullPointerException("rootView");
    }
}
