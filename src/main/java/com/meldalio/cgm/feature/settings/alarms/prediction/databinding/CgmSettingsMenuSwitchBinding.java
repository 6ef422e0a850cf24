/*
 * Typed view references for one settings row: a ConstraintLayout holding a primary text, a
 * secondary text and a SwitchCompat. The prediction alarms binding calls bind on each included
 * switch row, and inflate builds a standalone row. bind resolves the three children in order and
 * returns only when all are present; otherwise it throws naming the first missing one.
 */
package com.meldalio.cgm.feature.settings.alarms.prediction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.settings.alarms.prediction.R;

import androidx.viewbinding.ViewBindings;

public final class CgmSettingsMenuSwitchBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final SwitchCompat settingSwitch;

    private CgmSettingsMenuSwitchBinding(ConstraintLayout rootView, TextView primaryText, TextView secondaryText, SwitchCompat settingSwitch) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.settingSwitch = settingSwitch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CgmSettingsMenuSwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CgmSettingsMenuSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; it is attached below when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.cgm_settings_menu_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CgmSettingsMenuSwitchBinding bind(View rootView) {
        int id;
        // Lookups run primaryText, secondaryText, settingSwitch; id keeps the last attempted ID,
        // so after the block it names the child that was not found.
        missingId: {
            id = R.id.primaryText;
            TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryText != null) {
                id = R.id.secondaryText;
                TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (secondaryText != null) {
                    id = R.id.settingSwitch;
                    SwitchCompat settingSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                    if (settingSwitch != null) {
                        // The root must be a ConstraintLayout for this cast to succeed, or a
                        // ClassCastException is thrown.
                        return new CgmSettingsMenuSwitchBinding((ConstraintLayout) rootView, primaryText, secondaryText, settingSwitch);
                    }
                }
            }
        }
        // Only reached when one of the three lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
