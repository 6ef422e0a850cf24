/*
 * Binds the cgm_enter_time_block_view layout, whose root is itself an EditTimeBlockView from the
 * onboarding views package, so there are no child views to look up. inflate creates the layout and
 * bind only checks for null and casts the root.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.settings.alarms.glucose.R;
import com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views.EditTimeBlockView;

public final class CgmEnterTimeBlockViewBinding implements ViewBinding {
    /**
     * The only reference held. The whole layout is this single custom view.
     */
    private final EditTimeBlockView rootView;

    private CgmEnterTimeBlockViewBinding(EditTimeBlockView rootView) {
        this.rootView = rootView;
    }


    @Override
    public EditTimeBlockView getRoot() {
        return rootView;
    }


    public static CgmEnterTimeBlockViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static CgmEnterTimeBlockViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cgm_enter_time_block_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * No child lookups happen here. Success depends only on rootView being non-null and an
     * EditTimeBlockView.
     */
    public static CgmEnterTimeBlockViewBinding bind(View rootView) {
        // The null check is explicit because the cast below would accept null and silently produce
        // a binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is a different type, for example if the layout's
        // top element were changed.
        return new CgmEnterTimeBlockViewBinding((EditTimeBlockView) rootView);
    }
}
