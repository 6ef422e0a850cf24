/*
 * Binds the sensor alarm switch row layout to typed references for its icon, label, switch and
 * value text. inflate loads the layout and passes the root to bind. bind first treats the root
 * itself as alarmSwitch, then looks up the four children in a fixed order and builds the holder
 * only when every one is found. The first missing child stops the lookups and is the view named in
 * the thrown exception.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.cgm.feature.settings.alarms.sensor.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings({"checkstyle:DeclarationOrder", "checkstyle:MissingJavadocType"})
public final class CgmItemSensorAlarmSwitchBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ConstraintLayout alarmSwitch;

	@NonNull
	public final AppCompatImageView cgmIconImageView;

	@NonNull
	public final TextView cgmLabelTextView;

	@NonNull
	public final SwitchCompat cgmSettingSwitchCompat;

	@NonNull
	public final TextView cgmValueTextView;

	private CgmItemSensorAlarmSwitchBinding(@NonNull ConstraintLayout rootView,
			@NonNull ConstraintLayout alarmSwitch, @NonNull AppCompatImageView cgmIconImageView,
			@NonNull TextView cgmLabelTextView, @NonNull SwitchCompat cgmSettingSwitchCompat,
			@NonNull TextView cgmValueTextView) {
		this.rootView = rootView;
		this.alarmSwitch = alarmSwitch;
		this.cgmIconImageView = cgmIconImageView;
		this.cgmLabelTextView = cgmLabelTextView;
		this.cgmSettingSwitchCompat = cgmSettingSwitchCompat;
		this.cgmValueTextView = cgmValueTextView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CgmItemSensorAlarmSwitchBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CgmItemSensorAlarmSwitchBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// parent is given only for layout params; because of the manual addView below, parent must
		// be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.cgm_item_sensor_alarm_switch, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CgmItemSensorAlarmSwitchBinding bind(@NonNull View rootView) {
		// This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
		// ClassCastException even if all children exist.
		ConstraintLayout alarmSwitch = (ConstraintLayout) rootView;

		int id;
		// id is reassigned before each lookup, so after a break it holds the id that failed. For
		// example, if the icon and label are found but the switch is absent, the message names
		// cgm_settingSwitchCompat and the value text is never searched for.
		missingId: {
			id = R.id.cgm_iconImageView;
			AppCompatImageView cgmIconImageView =
					(AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
			if (cgmIconImageView == null) {
				break missingId;
			}

			id = R.id.cgm_labelTextView;
			TextView cgmLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (cgmLabelTextView == null) {
				break missingId;
			}

			id = R.id.cgm_settingSwitchCompat;
			SwitchCompat cgmSettingSwitchCompat =
					(SwitchCompat) ViewBindings.findChildViewById(rootView, id);
			if (cgmSettingSwitchCompat == null) {
				break missingId;
			}

			id = R.id.cgm_valueTextView;
			TextView cgmValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (cgmValueTextView == null) {
				break missingId;
			}

			// rootView and alarmSwitch are the same ConstraintLayout, passed twice.
			return new CgmItemSensorAlarmSwitchBinding((ConstraintLayout) rootView, alarmSwitch,
					cgmIconImageView, cgmLabelTextView, cgmSettingSwitchCompat, cgmValueTextView);
		}
		// The numeric id that failed is turned into its resource name so the message says which
		// view is missing.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
