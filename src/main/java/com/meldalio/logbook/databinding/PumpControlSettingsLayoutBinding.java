/*
 * Binds the pump_control_settings_layout resource. Its LinearLayout root is exposed both through
 * getRoot and as settingsPumpControlView, and its one required child is a SpringButton. inflate
 * builds the tree and passes its root to bind. bind casts the root, finds the button by id, and
 * throws a NullPointerException that names that id if the button is absent.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class PumpControlSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingsPumpControlView;

  @NonNull
  public final SpringButton settingsShowPumpControlRegulatoryInfo;

  private PumpControlSettingsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingsPumpControlView,
      @NonNull SpringButton settingsShowPumpControlRegulatoryInfo) {
    this.rootView = rootView;
    this.settingsPumpControlView = settingsPumpControlView;
    this.settingsShowPumpControlRegulatoryInfo = settingsShowPumpControlRegulatoryInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PumpControlSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached with addView after inflating with attaching turned off, so a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static PumpControlSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pump_control_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PumpControlSettingsLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before the button lookup, so a root of another type fails with
    // ClassCastException before the button is searched.
    LinearLayout settingsPumpControlView = (LinearLayout) rootView;

    // With only one required child, the id is used directly instead of being tracked in a variable
    // inside a labelled block.
    SpringButton settingsShowPumpControlRegulatoryInfo = ViewBindings.findChildViewById(rootView, R.id.settings_show_pump_control_regulatory_info);
    if (settingsShowPumpControlRegulatoryInfo == null) {
      // Gives the same message format as the other bindings; the id is resolved to its resource
      // name only on this failure path.
      throw  new NullPointerException("Missing required view with ID: "+(rootView.getResources().getResourceName(R.id.settings_show_pump_control_regulatory_info)));
    }

    return new PumpControlSettingsLayoutBinding((LinearLayout) rootView, settingsPumpControlView,
        settingsShowPumpControlRegulatoryInfo);
  }
}
