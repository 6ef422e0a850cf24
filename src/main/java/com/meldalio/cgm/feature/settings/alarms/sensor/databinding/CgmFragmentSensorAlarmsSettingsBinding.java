/*
 * Connects the sensor alarms settings screen layout to typed view references. inflate loads the
 * layout and hands its root to bind, which looks up the single RecyclerView child by id and stores
 * it with the root in an immutable holder.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.cgm.feature.settings.alarms.sensor.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings({"checkstyle:DeclarationOrder", "checkstyle:MissingJavadocType"})
public final class CgmFragmentSensorAlarmsSettingsBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final RecyclerView rvSettings;

	private CgmFragmentSensorAlarmsSettingsBinding(@NonNull ConstraintLayout rootView,
			@NonNull RecyclerView rvSettings) {
		this.rootView = rootView;
		this.rvSettings = rvSettings;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static CgmFragmentSensorAlarmsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CgmFragmentSensorAlarmsSettingsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The layout is never attached during inflation; parent only supplies layout params, and
		// attaching happens by hand just below, so parent must be non-null whenever attachToParent
		// is true.
		View root = inflater.inflate(R.layout.cgm_fragment_sensor_alarms_settings, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CgmFragmentSensorAlarmsSettingsBinding bind(@NonNull View rootView) {
		int id;
		// A failed lookup breaks out of this labeled block and skips the constructor, while id
		// keeps the id that was tried so the exception can name the missing view.
		missingId: {
			id = R.id.rvSettings;
			RecyclerView rvSettings = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (rvSettings == null) {
				break missingId;
			}

			// This cast throws ClassCastException if the layout root is not a ConstraintLayout.
			return new CgmFragmentSensorAlarmsSettingsBinding((ConstraintLayout) rootView, rvSettings
			);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
