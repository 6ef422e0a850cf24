/*
 * Binds the cgm_fragment_edit_time_block layout: a save button, a toolbar and an embedded
 * EditTimeBlockView from the editprofile views package. inflate creates the layout and passes its
 * root to bind, which must find all three children in turn before calling the private constructor.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.settings.alarms.glucose.R;
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.views.EditTimeBlockView;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

public final class CgmFragmentEditTimeBlockBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final SpringButton btnSave;
    /**
     * This EditTimeBlockView is the editprofile.views class, a different class from the onboarding
     * EditTimeBlockView used as the root in CgmEnterTimeBlockViewBinding.
     */
    public final EditTimeBlockView timeBlockView;
    public final ToolbarView toolbar;

    private CgmFragmentEditTimeBlockBinding(ConstraintLayout rootView, SpringButton btnSave, EditTimeBlockView timeBlockView, ToolbarView toolbar) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.timeBlockView = timeBlockView;
        this.toolbar = toolbar;
    }


    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    public static CgmFragmentEditTimeBlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * parent must be non-null when attachToParent is true, because addView is called on it
     * directly.
     */
    public static CgmFragmentEditTimeBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the layout root, not parent, for bind to inspect
        // and cast.
        View root = inflater.inflate(R.layout.cgm_fragment_edit_time_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Looks up btnSave, then timeBlockView, then toolbar, each only if the previous lookup found a
     * view. The first null skips the remaining lookups.
     */
    public static CgmFragmentEditTimeBlockBinding bind(View rootView) {
        int id;
        id = R.id.btnSave;
        SpringButton btnSave = (SpringButton) ViewBindings.findChildViewById(rootView, id);
        if (btnSave != null) {
            id = R.id.timeBlockView;
            EditTimeBlockView timeBlockView = (EditTimeBlockView) ViewBindings.findChildViewById(rootView, id);
            if (timeBlockView != null) {
                id = R.id.toolbar;
                ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // Reached only with all three views found. The root must be a
                    // ConstraintLayout, or the cast throws ClassCastException.
                    return new CgmFragmentEditTimeBlockBinding((ConstraintLayout) rootView, btnSave, timeBlockView, toolbar);
                }
            }
        }
        // id still holds the failed lookup. For example, a missing toolbar gives a resource name
        // ending in id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
