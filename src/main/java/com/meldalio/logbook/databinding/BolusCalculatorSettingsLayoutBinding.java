/*
 * Binds the bolus calculator settings block to typed fields: a LinearLayout root, exposed again as
 * settingsBolusCalculatorView, plus a LinearLayout container, a SwitchCompat and two SpringButton
 * children. inflate reads the layout and hands its root to bind. bind looks up the four children
 * by id in a fixed order. The binding is built only when every one is found; otherwise bind throws
 * NullPointerException naming the first absent id.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class BolusCalculatorSettingsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout settingsBolusCalculatorContainer;

    @NonNull
    public final SwitchCompat settingsBolusCalculatorSwitch;

    /**
     * This holds the same object as rootView. bind takes it from the root by cast, not by lookup,
     * so it can never be the missing view.
     */
    @NonNull
    public final LinearLayout settingsBolusCalculatorView;

    @NonNull
    public final SpringButton settingsChangeBolusCalculatorSettings;

    @NonNull
    public final SpringButton settingsShowBolusCalculatorRegulatoryInfo;

    /**
     * Private, so bind is the only way to obtain an instance, after each child has been checked
     * non-null.
     */
    private BolusCalculatorSettingsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout settingsBolusCalculatorContainer,
            @NonNull SwitchCompat settingsBolusCalculatorSwitch,
            @NonNull LinearLayout settingsBolusCalculatorView,
            @NonNull SpringButton settingsChangeBolusCalculatorSettings,
            @NonNull SpringButton settingsShowBolusCalculatorRegulatoryInfo) {
        this.rootView = rootView;
        this.settingsBolusCalculatorContainer = settingsBolusCalculatorContainer;
        this.settingsBolusCalculatorSwitch = settingsBolusCalculatorSwitch;
        this.settingsBolusCalculatorView = settingsBolusCalculatorView;
        this.settingsChangeBolusCalculatorSettings = settingsChangeBolusCalculatorSettings;
        this.settingsShowBolusCalculatorRegulatoryInfo = settingsShowBolusCalculatorRegulatoryInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BolusCalculatorSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BolusCalculatorSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater derive the root's layout
        // params without attaching it, so the root returned is the layout's own top view.
        View root = inflater.inflate(R.layout.bolus_calculator_settings_layout, parent, false);
        // Only reached with attachToParent true, which needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BolusCalculatorSettingsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching. A null result breaks out of this block with id
        // still naming that view, so the error below reports the first failure only.
        missingId: {
            id = R.id.settings_bolus_calculator_container;
            LinearLayout settingsBolusCalculatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (settingsBolusCalculatorContainer == null) {
                break missingId;
            }

            id = R.id.settings_bolusCalculatorSwitch;
            SwitchCompat settingsBolusCalculatorSwitch = ViewBindings.findChildViewById(rootView, id);
            if (settingsBolusCalculatorSwitch == null) {
                break missingId;
            }

            // No id is set for this step because the root is cast, not searched. A root that is
            // not a LinearLayout throws ClassCastException here, before the two button lookups.
            LinearLayout settingsBolusCalculatorView = (LinearLayout) rootView;

            id = R.id.settings_change_bolus_calculator_settings;
            SpringButton settingsChangeBolusCalculatorSettings = ViewBindings.findChildViewById(rootView, id);
            if (settingsChangeBolusCalculatorSettings == null) {
                break missingId;
            }

            id = R.id.settings_show_bolus_calculator_regulatory_info;
            SpringButton settingsShowBolusCalculatorRegulatoryInfo = ViewBindings.findChildViewById(rootView, id);
            if (settingsShowBolusCalculatorRegulatoryInfo == null) {
                break missingId;
            }

            // The root is passed both as rootView and, through the earlier cast, as
            // settingsBolusCalculatorView, so both refer to one view.
            return new BolusCalculatorSettingsLayoutBinding((LinearLayout) rootView,
                    settingsBolusCalculatorContainer, settingsBolusCalculatorSwitch,
                    settingsBolusCalculatorView, settingsChangeBolusCalculatorSettings,
                    settingsShowBolusCalculatorRegulatoryInfo);
        }
        // For example, if only settings_show_bolus_calculator_regulatory_info is missing, the
        // three earlier steps pass. id is left at that button's id, and its resource name is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
