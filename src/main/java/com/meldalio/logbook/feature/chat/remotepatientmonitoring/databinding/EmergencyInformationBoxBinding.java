/*
 * Binds the emergency information box layout, whose only required child is the dismiss text view.
 * inflate creates the view from emergency_information_box and bind wraps it, throwing a
 * NullPointerException that names the dismiss view's resource when it is absent.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EmergencyInformationBoxBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatTextView dismissEmergencyBtn;

    private EmergencyInformationBoxBinding(ConstraintLayout rootView, AppCompatTextView dismissEmergencyBtn) {
        this.rootView = rootView;
        this.dismissEmergencyBtn = dismissEmergencyBtn;
    }

    public static EmergencyInformationBoxBinding bind(View view) {
        int dismissEmergencyBtn = R.id.dismissEmergencyBtn;
        // The lookup returns null when no descendant carries the id, which is the one failure case
        // checked here.
        AppCompatTextView dismissButton = (AppCompatTextView) ViewBindings.findChildViewById(view, dismissEmergencyBtn);
        if (dismissButton == null) {
            String resourceName = view.getResources().getResourceName(dismissEmergencyBtn);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to ConstraintLayout only after the lookup, so a missing button is
        // reported before a wrong root type would be.
        return new EmergencyInformationBoxBinding((ConstraintLayout) view, dismissButton);
    }

    public static EmergencyInformationBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null group, since the view is added to it directly after
     * inflating with attachToRoot false.
     */
    public static EmergencyInformationBoxBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        View view = inflater.inflate(R.layout.emergency_information_box, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
