/*
 * Binds one switch row layout, a ConstraintLayout holding two text lines and a SwitchCompat, to
 * typed fields. inflate creates the row and bind resolves the three children by id, failing fast
 * when one is missing. The main settings screen binding calls bind on an included row, so the same
 * lookups run there.
 */
package com.meldalio.cgm.feature.settings.patterns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.cgm.feature.settings.patterns.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmSettingsPatternsSwitchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final SwitchCompat settingSwitch;

    private CgmSettingsPatternsSwitchBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView primaryText,
        @NonNull TextView secondaryText,
        @NonNull SwitchCompat settingSwitch
    ) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.settingSwitch = settingSwitch;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CgmSettingsPatternsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CgmSettingsPatternsSwitchBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates detached, then attaches only on request, so the binding's root is always the
        // row itself; a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.cgm_settings_patterns_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CgmSettingsPatternsSwitchBinding bind(@NonNull View rootView) {
        // Records the id being looked up so the failure path can report which child was missing.
        int id;
        missingId: {
            id = R.id.primaryText;
            TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.secondaryText;
            TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.settingSwitch;
            // A child with this id that is not a SwitchCompat throws ClassCastException rather
            // than the missing-view exception.
            SwitchCompat settingSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (settingSwitch == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the row root is not a
            // ConstraintLayout.
            return new CgmSettingsPatternsSwitchBinding((ConstraintLayout) rootView, primaryText, secondaryText,
                    settingSwitch);
        }
        // Reached only by a break; getResourceName turns the id into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
