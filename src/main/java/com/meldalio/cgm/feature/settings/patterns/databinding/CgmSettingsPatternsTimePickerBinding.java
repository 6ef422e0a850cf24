/*
 * Binds the time picker row layout, a ConstraintLayout with an edit icon, a hint text and a time
 * text, to typed fields. inflate creates the row and bind resolves each child by id, throwing when
 * one is absent. The settings screen binding calls bind on its included row.
 */
package com.meldalio.cgm.feature.settings.patterns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.cgm.feature.settings.patterns.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmSettingsPatternsTimePickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView editIcon;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView time;

    private CgmSettingsPatternsTimePickerBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView editIcon,
        @NonNull TextView hint,
        @NonNull TextView time
    ) {
        this.rootView = rootView;
        this.editIcon = editIcon;
        this.hint = hint;
        this.time = time;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CgmSettingsPatternsTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CgmSettingsPatternsTimePickerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates without attaching, then adds the row by hand when asked, so the returned root
        // is the row; a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.cgm_settings_patterns_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CgmSettingsPatternsTimePickerBinding bind(@NonNull View rootView) {
        // Tracks the current lookup id so that a break leads to an error naming that child.
        int id;
        missingId: {
            // Lookups run in field order, so when several children are missing only the first is
            // reported: editIcon before hint before time.
            id = R.id.editIcon;
            ImageView editIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout; a root of another type throws
            // ClassCastException.
            return new CgmSettingsPatternsTimePickerBinding((ConstraintLayout) rootView, editIcon, hint, time);
        }
        // Resolves the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
