/*
 * Binds the views of the cgm_settings_alarms_view layout: a card, an alarm icon, two threshold
 * labels and the layout holding them. The inflate path adds the inflated content straight into a
 * required parent and then binds against that parent, so the parent becomes the binding's root;
 * bind can also be called on a hierarchy inflated elsewhere. Either way all five children must be
 * present or binding fails.
 */
package com.meldalio.cgm.common.currentstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.common.currentstatus.R;

import androidx.viewbinding.ViewBindings;

public final class CgmSettingsAlarmsViewBinding implements ViewBinding {
    /**
     * Holds whichever view bind received; after inflate this is the parent, not a newly created
     * view.
     */
    private final View rootView;
    public final CardView cardView;
    public final AppCompatImageView ivAlarm;
    public final TextView tvHighThreshold;
    public final TextView tvLowThreshold;
    public final LinearLayout valuesLayout;

    private CgmSettingsAlarmsViewBinding(View rootView, CardView cardView, AppCompatImageView ivAlarm, TextView tvHighThreshold, TextView tvLowThreshold, LinearLayout valuesLayout) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivAlarm = ivAlarm;
        this.tvHighThreshold = tvHighThreshold;
        this.tvLowThreshold = tvLowThreshold;
        this.valuesLayout = valuesLayout;
    }

    public static CgmSettingsAlarmsViewBinding bind(View rootView) {
        // Receives the ID of the first child found missing, used only for the exception message.
        int id;
        // Lookups run in a fixed order and stop at the first null, so if both cardView and ivAlarm
        // are absent only cardView is reported.
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardView);
        if (cardView != null) {
            AppCompatImageView ivAlarm = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivAlarm);
            if (ivAlarm != null) {
                TextView tvHighThreshold = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHighThreshold);
                if (tvHighThreshold != null) {
                    TextView tvLowThreshold = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLowThreshold);
                    if (tvLowThreshold != null) {
                        LinearLayout valuesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.valuesLayout);
                        if (valuesLayout != null) {
                            return new CgmSettingsAlarmsViewBinding(rootView, cardView, ivAlarm, tvHighThreshold, tvLowThreshold, valuesLayout);
                        }
                        id = R.id.valuesLayout;
                    } else {
                        id = R.id.tvLowThreshold;
                    }
                } else {
                    id = R.id.tvHighThreshold;
                }
            } else {
                id = R.id.ivAlarm;
            }
        } else {
            id = R.id.cardView;
        }
        // The message carries the full resource name, turning a missing view into an immediate
        // failure instead of a null field later.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static CgmSettingsAlarmsViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected up front because the layout is inflated into it and it then
        // serves as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.cgm_settings_alarms_view, parent);
        return bind(parent);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
