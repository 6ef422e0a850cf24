/*
 * Gives typed, named access to the views of the cgm_edit_alarm_settings_view layout, so callers
 * use fields instead of looking each view up by id. Both inflate overloads build the layout and
 * pass its root to bind. bind looks up every required child, and only when all are found does it
 * call the private constructor, so every instance it returns holds non-null references. If a child
 * is absent, bind stops at that id and throws a NullPointerException that names it. The only state
 * is the set of final references, assigned once at construction.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.cgm.feature.settings.alarms.glucose.R;

import androidx.viewbinding.ViewBindings;

public final class CgmEditAlarmSettingsViewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the root to ConstraintLayout, so
     * the layout's top-level element must have that type.
     */
    private final ConstraintLayout rootView;
    public final TextInputEditText etHighAlarm;
    public final TextInputLayout etLayoutHighAlarm;
    public final TextInputLayout etLayoutLowAlarm;
    public final TextInputEditText etLowAlarm;
    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references.
     * One call on this field therefore changes all of those views together.
     */
    public final Group groupVeryLowAlarm;
    public final View highAlarmDivider;
    public final View lowAlarmDivider;
    public final SwitchCompat switchEnableHighAlarm;
    public final SwitchCompat switchEnableLowAlarm;
    public final SwitchCompat switchEnableVeryLowAlarm;
    public final TextView tvHighAlarm;
    public final TextView tvLowAlarm;
    public final TextView tvVeryLowAlarm;
    public final TextView tvVeryLowValue;
    public final TextView tvVeryLowValueDescription;
    public final View veryLowAlarmDivider;

    /**
     * Private, so bind is the only way to create an instance. The constructor stores each
     * reference as given without checking it, relying on bind's null checks having already passed.
     */
    private CgmEditAlarmSettingsViewBinding(ConstraintLayout rootView, TextInputEditText etHighAlarm, TextInputLayout etLayoutHighAlarm, TextInputLayout etLayoutLowAlarm, TextInputEditText etLowAlarm, Group groupVeryLowAlarm, View highAlarmDivider, View lowAlarmDivider, SwitchCompat switchEnableHighAlarm, SwitchCompat switchEnableLowAlarm, SwitchCompat switchEnableVeryLowAlarm, TextView tvHighAlarm, TextView tvLowAlarm, TextView tvVeryLowAlarm, TextView tvVeryLowValue, TextView tvVeryLowValueDescription, View veryLowAlarmDivider) {
        this.rootView = rootView;
        this.etHighAlarm = etHighAlarm;
        this.etLayoutHighAlarm = etLayoutHighAlarm;
        this.etLayoutLowAlarm = etLayoutLowAlarm;
        this.etLowAlarm = etLowAlarm;
        this.groupVeryLowAlarm = groupVeryLowAlarm;
        this.highAlarmDivider = highAlarmDivider;
        this.lowAlarmDivider = lowAlarmDivider;
        this.switchEnableHighAlarm = switchEnableHighAlarm;
        this.switchEnableLowAlarm = switchEnableLowAlarm;
        this.switchEnableVeryLowAlarm = switchEnableVeryLowAlarm;
        this.tvHighAlarm = tvHighAlarm;
        this.tvLowAlarm = tvLowAlarm;
        this.tvVeryLowAlarm = tvVeryLowAlarm;
        this.tvVeryLowValue = tvVeryLowValue;
        this.tvVeryLowValueDescription = tvVeryLowValueDescription;
        this.veryLowAlarmDivider = veryLowAlarmDivider;
    }


    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    /**
     * With a null parent the inflater has no ViewGroup to build layout params from, so the root's
     * layout_ attributes from the XML are not applied until the view is added somewhere.
     */
    public static CgmEditAlarmSettingsViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    /**
     * parent must be non-null whenever attachToParent is true, because parent.addView is called on
     * it directly. When attachToParent is false, parent is still used for layout params.
     */
    public static CgmEditAlarmSettingsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is always passed here. With true, LayoutInflater would return parent rather than
        // the inflated root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.cgm_edit_alarm_settings_view, parent, false);
        if (attachToParent) {
            // Attached only after inflation so the returned binding still wraps the layout root.
            // The root is appended as the last child of parent.
            parent.addView(root);
        }
        return bind(root);
    }


    /**
     * Looks up sixteen children in a fixed order, each nested inside the previous success, and
     * returns only if every lookup finds a view. The first null lookup ends the chain and falls
     * through to the exception below.
     */
    public static CgmEditAlarmSettingsViewBinding bind(View rootView) {
        // Always holds the id most recently looked up. When the chain falls through, it therefore
        // names the first missing view in lookup order, not a later one.
        int id;
        id = R.id.etHighAlarm;
        // findChildViewById returns null rather than throwing when no child with this id exists.
        // The cast assumes the layout declares this id on a view of this type; otherwise it throws
        // ClassCastException.
        TextInputEditText etHighAlarm = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
        if (etHighAlarm != null) {
            id = R.id.etLayoutHighAlarm;
            TextInputLayout etLayoutHighAlarm = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (etLayoutHighAlarm != null) {
                id = R.id.etLayoutLowAlarm;
                TextInputLayout etLayoutLowAlarm = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                if (etLayoutLowAlarm != null) {
                    id = R.id.etLowAlarm;
                    TextInputEditText etLowAlarm = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                    if (etLowAlarm != null) {
                        id = R.id.groupVeryLowAlarm;
                        Group groupVeryLowAlarm = (Group) ViewBindings.findChildViewById(rootView, id);
                        if (groupVeryLowAlarm != null) {
                            id = R.id.highAlarmDivider;
                            View highAlarmDivider = ViewBindings.findChildViewById(rootView, id);
                            if (highAlarmDivider != null) {
                                id = R.id.lowAlarmDivider;
                                View lowAlarmDivider = ViewBindings.findChildViewById(rootView, id);
                                if (lowAlarmDivider != null) {
                                    id = R.id.switchEnableHighAlarm;
                                    SwitchCompat switchEnableHighAlarm = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                    if (switchEnableHighAlarm != null) {
                                        id = R.id.switchEnableLowAlarm;
                                        SwitchCompat switchEnableLowAlarm = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                        if (switchEnableLowAlarm != null) {
                                            id = R.id.switchEnableVeryLowAlarm;
                                            SwitchCompat switchEnableVeryLowAlarm = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                            if (switchEnableVeryLowAlarm != null) {
                                                id = R.id.tvHighAlarm;
                                                TextView tvHighAlarm = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvHighAlarm != null) {
                                                    id = R.id.tvLowAlarm;
                                                    TextView tvLowAlarm = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvLowAlarm != null) {
                                                        id = R.id.tvVeryLowAlarm;
                                                        TextView tvVeryLowAlarm = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvVeryLowAlarm != null) {
                                                            id = R.id.tvVeryLowValue;
                                                            TextView tvVeryLowValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvVeryLowValue != null) {
                                                                id = R.id.tvVeryLowValueDescription;
                                                                TextView tvVeryLowValueDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvVeryLowValueDescription != null) {
                                                                    id = R.id.veryLowAlarmDivider;
                                                                    View veryLowAlarmDivider = ViewBindings.findChildViewById(rootView, id);
                                                                    if (veryLowAlarmDivider != null) {
                                                                        // Reached only after all sixteen lookups have
                                                                        // returned non-null. Casting rootView itself
                                                                        // requires the layout root to be a ConstraintLayout.
                                                                        return new CgmEditAlarmSettingsViewBinding((ConstraintLayout) rootView, etHighAlarm, etLayoutHighAlarm, etLayoutLowAlarm, etLowAlarm, groupVeryLowAlarm, highAlarmDivider, lowAlarmDivider, switchEnableHighAlarm, switchEnableLowAlarm, switchEnableVeryLowAlarm, tvHighAlarm, tvLowAlarm, tvVeryLowAlarm, tvVeryLowValue, tvVeryLowValueDescription, veryLowAlarmDivider);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name for the id. For example, if
        // etLowAlarm were absent, the fourth check would fail with id still equal to
        // R.id.etLowAlarm, and the message would end in id/etLowAlarm.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned. A layout missing any expected view fails here at
        // bind time instead of later at the first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
