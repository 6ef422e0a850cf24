/*
 * Holds typed references to the views of the prediction alarms settings screen, whose root is a
 * NestedScrollView. inflate builds the layout and hands it to bind, which looks up each child by
 * ID in a fixed order. It wraps the two switch rows and the time picker row in their own nested
 * bindings. bind either returns a binding with every field set or throws, so callers never get one
 * with a null field.
 */
package com.meldalio.cgm.feature.settings.alarms.prediction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.settings.alarms.prediction.R;

import androidx.viewbinding.ViewBindings;

public final class CgmFragmentPredictionAlarmsSettingsBinding implements ViewBinding {
    private final NestedScrollView rootView;
    /**
     * Nested binding for an included switch row, built from that row's root view rather than
     * holding the row's root directly.
     */
    public final CgmSettingsMenuSwitchBinding lowGlucoseSoon;
    public final TextView lowGlucoseSoonHeader;
    public final TextView nlpHeader;
    public final CgmSettingsMenuSwitchBinding nlpHighRiskOfNightLow;
    public final CgmSettingsMenuTimePickerBinding nlpNotificationTime;

    private CgmFragmentPredictionAlarmsSettingsBinding(NestedScrollView rootView, CgmSettingsMenuSwitchBinding lowGlucoseSoon, TextView lowGlucoseSoonHeader, TextView nlpHeader, CgmSettingsMenuSwitchBinding nlpHighRiskOfNightLow, CgmSettingsMenuTimePickerBinding nlpNotificationTime) {
        this.rootView = rootView;
        this.lowGlucoseSoon = lowGlucoseSoon;
        this.lowGlucoseSoonHeader = lowGlucoseSoonHeader;
        this.nlpHeader = nlpHeader;
        this.nlpHighRiskOfNightLow = nlpHighRiskOfNightLow;
        this.nlpNotificationTime = nlpNotificationTime;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static CgmFragmentPredictionAlarmsSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CgmFragmentPredictionAlarmsSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the root is added by hand below; the
        // parent only supplies layout params here. With attachToParent true the parent must not be
        // null, or addView throws.
        View root = inflater.inflate(R.layout.cgm_fragment_prediction_alarms_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CgmFragmentPredictionAlarmsSettingsBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so on leaving the labelled block it holds the ID of the
        // first view not found. For example, if nlpHeader is missing, the error names nlpHeader
        // and no later view is looked up.
        missingId: {
            id = R.id.lowGlucoseSoon;
            View lowGlucoseSoon = ViewBindings.findChildViewById(rootView, id);
            if (lowGlucoseSoon != null) {
                // The row is bound at once, so a row missing its own children throws from
                // CgmSettingsMenuSwitchBinding.bind before the later lookups in this method run.
                CgmSettingsMenuSwitchBinding binding_lowGlucoseSoon = CgmSettingsMenuSwitchBinding.bind(lowGlucoseSoon);
                id = R.id.lowGlucoseSoonHeader;
                TextView lowGlucoseSoonHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (lowGlucoseSoonHeader != null) {
                    id = R.id.nlpHeader;
                    TextView nlpHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (nlpHeader != null) {
                        id = R.id.nlpHighRiskOfNightLow;
                        View nlpHighRiskOfNightLow = ViewBindings.findChildViewById(rootView, id);
                        if (nlpHighRiskOfNightLow != null) {
                            CgmSettingsMenuSwitchBinding binding_nlpHighRiskOfNightLow = CgmSettingsMenuSwitchBinding.bind(nlpHighRiskOfNightLow);
                            id = R.id.nlpNotificationTime;
                            View nlpNotificationTime = ViewBindings.findChildViewById(rootView, id);
                            if (nlpNotificationTime != null) {
                                CgmSettingsMenuTimePickerBinding binding_nlpNotificationTime = CgmSettingsMenuTimePickerBinding.bind(nlpNotificationTime);
                                // The cast requires the layout root to be a NestedScrollView; any
                                // other root type gives a ClassCastException instead of the
                                // missing-ID error.
                                return new CgmFragmentPredictionAlarmsSettingsBinding((NestedScrollView) rootView, binding_lowGlucoseSoon, lowGlucoseSoonHeader, nlpHeader, binding_nlpHighRiskOfNightLow, binding_nlpNotificationTime);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int ID into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
