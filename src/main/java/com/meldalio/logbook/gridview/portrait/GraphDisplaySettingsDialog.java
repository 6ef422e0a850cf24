/*
 * Shows a titleless dialog with five switches, each tied to a boolean user preference that decides
 * what the graph shows. onCreate loads the stored values into the switches first and only then
 * attaches listeners. Each listener saves the new value, tells the owner through
 * OnSettingsChangedListener, and records a tracking event. The HbA1c row is hidden unless that
 * feature is enabled.
 */
package com.meldalio.logbook.gridview.portrait;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.SwitchCompat;

import com.meldalio.android.objectgraph.CoreInjector;
import com.meldalio.android.track.Track;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

public class GraphDisplaySettingsDialog extends Dialog {

	@SuppressWarnings("unused")
	public static final String TAG = "GraphDisplaySettingsDialog";

	/**
	 * Called after each switch change, once the new preference value has already been saved.
	 */
	public interface OnSettingsChangedListener {
		void onSettingsChanged();
	}

	private final OnSettingsChangedListener onSettingsChangedListener;

	public GraphDisplaySettingsDialog(Context context, OnSettingsChangedListener onSettingsChangedListener) {
		super(context);
		this.onSettingsChangedListener = onSettingsChangedListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fragment_graph_display_settings_overlay);
    
    Track.GraphSettings.open();

		SwitchCompat bgSwitch = findViewById(R.id.graph_display_settings_switch_bg);
		SwitchCompat cgmSwitch = findViewById(R.id.graph_display_settings_switch_cgm);
		SwitchCompat activitySwitch = findViewById(R.id.graph_display_settings_switch_activity);
		SwitchCompat estimatedHbA1cSwitch = findViewById(R.id.graph_display_settings_switch_hba1c);
		SwitchCompat basalSwitch = findViewById(R.id.graph_display_settings_switch_basal);

		UserPreferences userPreferences = CoreInjector.INSTANCE.getApiCoreComponent().getUserPreferences();
		EnabledFeatureProvider featureProvider = CoreInjector.INSTANCE.getApiCoreComponent().getEnabledFeatureProvider();

		// The stored values arrive as objects and are cast and unboxed, so a missing (null) value
		// would throw here. Setting the checked states before any listener is attached keeps this
		// initial load from saving values or firing callbacks.
		bgSwitch.setChecked((Boolean) userPreferences.getValue(UserPreferenceKey.SHOW_BG_IN_GRAPH));
		cgmSwitch.setChecked((Boolean) userPreferences.getValue(UserPreferenceKey.SHOW_CGM_IN_GRAPH));
		activitySwitch.setChecked((Boolean) userPreferences.getValue(UserPreferenceKey.SHOW_ACTIVITY_IN_GRAPH));
		estimatedHbA1cSwitch.setChecked((Boolean) userPreferences.getValue(UserPreferenceKey.SHOW_HBA1C_IN_GRAPH));
		basalSwitch.setChecked((Boolean) userPreferences.getValue(UserPreferenceKey.SHOW_BASAL_IN_GRAPH));

		// Saving before notifying lets the owner read the new value when it refreshes.
		bgSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
			userPreferences.setValue(UserPreferenceKey.SHOW_BG_IN_GRAPH, isChecked);
			onSettingsChangedListener.onSettingsChanged();
      Track.GraphSettings.change("BG Carbs Insulin", isChecked);
		});

		cgmSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
			userPreferences.setValue(UserPreferenceKey.SHOW_CGM_IN_GRAPH, isChecked);
			onSettingsChangedListener.onSettingsChanged();
      Track.GraphSettings.change("CGM Data", isChecked);
		});

		activitySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
			userPreferences.setValue(UserPreferenceKey.SHOW_ACTIVITY_IN_GRAPH, isChecked);
			onSettingsChangedListener.onSettingsChanged();
      Track.GraphSettings.change("Activity", isChecked);
		});

		estimatedHbA1cSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
			userPreferences.setValue(UserPreferenceKey.SHOW_HBA1C_IN_GRAPH, isChecked);
			onSettingsChangedListener.onSettingsChanged();
      Track.GraphSettings.change("HbA1c", isChecked);
		});

		basalSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
			userPreferences.setValue(UserPreferenceKey.SHOW_BASAL_IN_GRAPH, isChecked);
			onSettingsChangedListener.onSettingsChanged();
      Track.GraphSettings.change("Basal Rate", isChecked);
		});
		
		// Only the row's visibility changes. Its switch stays wired, so an already stored HbA1c
		// value keeps its effect even when the row is hidden.
		findViewById(R.id.graph_display_settings_hba1c)
				.setVisibility(featureProvider.isFeatureEnabled(EnabledFeature.ESTIMATED_HBA1C) ? View.VISIBLE : View.GONE);
	}
}
