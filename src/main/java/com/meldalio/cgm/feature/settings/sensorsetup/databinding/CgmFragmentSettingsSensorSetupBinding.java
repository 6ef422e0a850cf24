/*
 * Binds the sensor-setup settings fragment layout, whose root is a single TextView with no
 * children to look up. inflate creates the view from the layout resource and passes it to bind,
 * which wraps it; getRoot returns that TextView.
 */
package com.meldalio.cgm.feature.settings.sensorsetup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.cgm.feature.settings.sensorsetup.R;

import androidx.viewbinding.ViewBinding;

public final class CgmFragmentSettingsSensorSetupBinding implements ViewBinding {
  private final TextView rootView;

  private CgmFragmentSettingsSensorSetupBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static CgmFragmentSettingsSensorSetupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CgmFragmentSettingsSensorSetupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cgm_fragment_settings_sensor_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmFragmentSettingsSensorSetupBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a TextView.
    TextView view = (TextView) rootView;
    return new CgmFragmentSettingsSensorSetupBinding(view);
  }
}
