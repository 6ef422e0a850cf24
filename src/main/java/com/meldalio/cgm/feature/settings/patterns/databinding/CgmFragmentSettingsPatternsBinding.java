/*
 * Binds the settings patterns screen layout to typed view references. inflate builds the layout,
 * then bind looks up each required child by id, wraps the two nested rows in their own binding
 * classes, and throws if any child is absent. The root view also serves as the scroll view field,
 * so getRoot and cgmSettingsPatternsScrollView refer to the same NestedScrollView.
 */
package com.meldalio.cgm.feature.settings.patterns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.meldalio.cgm.feature.settings.patterns.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmFragmentSettingsPatternsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final NestedScrollView cgmSettingsPatternsScrollView;

    @NonNull
    public final TextView weeklyNotificationHeader;

    /**
     * Nested binding for the switch row; its own children are resolved by
     * CgmSettingsPatternsSwitchBinding.bind.
     */
    @NonNull
    public final CgmSettingsPatternsSwitchBinding weeklySummarySwitchItem;

    @NonNull
    public final CgmSettingsPatternsTimePickerBinding weeklySummaryTimeItem;

    private CgmFragmentSettingsPatternsBinding(
        @NonNull NestedScrollView rootView,
        @NonNull NestedScrollView cgmSettingsPatternsScrollView,
        @NonNull TextView weeklyNotificationHeader,
        @NonNull CgmSettingsPatternsSwitchBinding weeklySummarySwitchItem,
        @NonNull CgmSettingsPatternsTimePickerBinding weeklySummaryTimeItem
    ) {
        this.rootView = rootView;
        this.cgmSettingsPatternsScrollView = cgmSettingsPatternsScrollView;
        this.weeklyNotificationHeader = weeklyNotificationHeader;
        this.weeklySummarySwitchItem = weeklySummarySwitchItem;
        this.weeklySummaryTimeItem = weeklySummaryTimeItem;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CgmFragmentSettingsPatternsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout parameters of the root element are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CgmFragmentSettingsPatternsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Always inflates detached and adds the view by hand when asked, so the returned root is
        // the inflated layout rather than the parent; attachToParent true with a null parent
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.cgm_fragment_settings_patterns, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CgmFragmentSettingsPatternsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break the error message names the
        // child that was not found.
        int id;
        missingId: {
            // The root is cast, not searched for; a layout whose root is not a NestedScrollView
            // throws ClassCastException here.
            NestedScrollView cgmSettingsPatternsScrollView = (NestedScrollView) rootView;

            id = R.id.weeklyNotificationHeader;
            TextView weeklyNotificationHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (weeklyNotificationHeader == null) {
                break missingId;
            }

            id = R.id.weeklySummarySwitchItem;
            View weeklySummarySwitchItem = ViewBindings.findChildViewById(rootView, id);
            if (weeklySummarySwitchItem == null) {
                break missingId;
            }
            // Throws its own missing-view exception if the row lacks primaryText, secondaryText or
            // settingSwitch.
            CgmSettingsPatternsSwitchBinding _weeklySummarySwitchItem = CgmSettingsPatternsSwitchBinding.bind(weeklySummarySwitchItem);

            id = R.id.weeklySummaryTimeItem;
            View weeklySummaryTimeItem = ViewBindings.findChildViewById(rootView, id);
            if (weeklySummaryTimeItem == null) {
                break missingId;
            }
            CgmSettingsPatternsTimePickerBinding _weeklySummaryTimeItem = CgmSettingsPatternsTimePickerBinding.bind(weeklySummaryTimeItem);

            return new CgmFragmentSettingsPatternsBinding((NestedScrollView) rootView, cgmSettingsPatternsScrollView,
                    weeklyNotificationHeader, _weeklySummarySwitchItem, _weeklySummaryTimeItem);
        }
        // Reached only through a break; converts the numeric id to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
