/*
 * Binds the consent switch row layout to typed fields: a SwitchCompat and a
 * ConsentManagementInformationView under a ConstraintLayout root. inflate() creates the tree from
 * the layout resource and passes it to bind(), which finds both children by ID before it
 * constructs the binding.
 */
package com.meldalio.logbook.feature.consentmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.consentmanagement.R;
import com.meldalio.logbook.feature.consentmanagement.ui.ConsentManagementInformationView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MsconsentmgmtViewConsentSwitchBinding implements ViewBinding {
    public final SwitchCompat consentSwitch;
    public final ConsentManagementInformationView informationView;
    private final ConstraintLayout rootView;

    private MsconsentmgmtViewConsentSwitchBinding(ConstraintLayout constraintLayout, SwitchCompat switchCompat, ConsentManagementInformationView consentManagementInformationView) {
        this.rootView = constraintLayout;
        this.consentSwitch = switchCompat;
        this.informationView = consentManagementInformationView;
    }

    /**
     * The switch is looked up first, then the information view. i is updated before each lookup,
     * so the exception reports the first view found missing.
     */
    public static MsconsentmgmtViewConsentSwitchBinding bind(View view) {
        int i = R.id.consentSwitch;
        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, i);
        if (switchCompat != null) {
            i = R.id.informationView;
            // If a view with this ID exists but has another type, this cast throws
            // ClassCastException instead of the missing-view exception.
            ConsentManagementInformationView consentManagementInformationView = (ConsentManagementInformationView) ViewBindings.findChildViewById(view, i);
            if (consentManagementInformationView != null) {
                return new MsconsentmgmtViewConsentSwitchBinding((ConstraintLayout) view, switchCompat, consentManagementInformationView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MsconsentmgmtViewConsentSwitchBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attaching, so the root gets no container layout params.
        return inflate(layoutInflater, null, false);
    }

    public static MsconsentmgmtViewConsentSwitchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // A parent, when given, only supplies layout params here. Attaching happens in the next
        // step if z is true.
        View inflate = layoutInflater.inflate(R.layout.msconsentmgmt_view_consent_switch, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
