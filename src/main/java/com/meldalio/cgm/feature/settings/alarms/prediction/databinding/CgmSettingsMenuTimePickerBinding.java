/*
 * Typed view references for a time picker settings row: a ConstraintLayout with an edit icon, a
 * hint text and a time text. The prediction alarms binding binds the nlpNotificationTime row
 * through bind; inflate builds a standalone row. bind looks up the children in order and throws,
 * naming the first missing ID, unless all three are found.
 */
package com.meldalio.cgm.feature.settings.alarms.prediction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.settings.alarms.prediction.R;

import androidx.viewbinding.ViewBindings;

public final class CgmSettingsMenuTimePickerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView editIcon;
    public final TextView hint;
    public final TextView time;

    private CgmSettingsMenuTimePickerBinding(ConstraintLayout rootView, ImageView editIcon, TextView hint, TextView time) {
        this.rootView = rootView;
        this.editIcon = editIcon;
        this.hint = hint;
        this.time = time;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CgmSettingsMenuTimePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CgmSettingsMenuTimePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; it is added below only when attachToParent
        // is true, and the parent then must not be null.
        View root = inflater.inflate(R.layout.cgm_settings_menu_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CgmSettingsMenuTimePickerBinding bind(View rootView) {
        int id;
        // Lookups run editIcon, hint, time; id holds the last attempted ID, so the exception after
        // the block names the view that was absent.
        missingId: {
            id = R.id.editIcon;
            ImageView editIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (editIcon != null) {
                id = R.id.hint;
                TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (hint != null) {
                    id = R.id.time;
                    TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (time != null) {
                        // The root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new CgmSettingsMenuTimePickerBinding((ConstraintLayout) rootView, editIcon, hint, time);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
