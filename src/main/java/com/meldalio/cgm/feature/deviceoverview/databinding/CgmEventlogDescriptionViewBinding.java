/*
 * Wraps the event log description layout, whose root is a FrameLayout with no child views
 * referenced, so the binding carries only that root.
 */
package com.meldalio.cgm.feature.deviceoverview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.cgm.feature.deviceoverview.R;

import androidx.viewbinding.ViewBinding;

public final class CgmEventlogDescriptionViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private CgmEventlogDescriptionViewBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static CgmEventlogDescriptionViewBinding bind(@NonNull View view) {
        // bind checks only for null and casts, so a view that is not a FrameLayout fails with
        // ClassCastException and no ids are looked up.
        if (view != null) {
            return new CgmEventlogDescriptionViewBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static CgmEventlogDescriptionViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CgmEventlogDescriptionViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false lets viewGroup supply layout parameters without adding
        // the view; when z is true it is added explicitly, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.cgm_eventlog_description_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
