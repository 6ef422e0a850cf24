/*
 * Binds the views of the cgm_settings_alarms_view layout to typed fields. inflate() inflates that
 * layout into a required parent and then binds from the parent, so the parent itself becomes the
 * root. bind() looks up each required child by ID and throws if any is missing. Callers read the
 * public view fields after a successful bind and use getRoot() for the container.
 */
package com.meldalio.cgm.feature.settings.alarms.indicator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.cgm.feature.settings.alarms.indicator.R;

public final class CgmSettingsAlarmsViewBinding implements ViewBinding {
  private final View rootView;

  public final CardView cardView;

  public final AppCompatImageView ivAlarm;

  public final TextView tvHighThreshold;

  public final TextView tvLowThreshold;

  public final LinearLayout valuesLayout;

  private CgmSettingsAlarmsViewBinding(View rootView, CardView cardView,
      AppCompatImageView ivAlarm, TextView tvHighThreshold,
      TextView tvLowThreshold, LinearLayout valuesLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAlarm = ivAlarm;
    this.tvHighThreshold = tvHighThreshold;
    this.tvLowThreshold = tvLowThreshold;
    this.valuesLayout = valuesLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CgmSettingsAlarmsViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected because the layout is attached directly into it, and the parent
    // then serves as the binding's root view.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cgm_settings_alarms_view, parent);
    return bind(parent);
  }

  public static CgmSettingsAlarmsViewBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is absent the break leaves id pointing
    // at the first missing view; lookups run in the order cardView, ivAlarm, tvHighThreshold,
    // tvLowThreshold, valuesLayout.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivAlarm;
      AppCompatImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.tvHighThreshold;
      TextView tvHighThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvHighThreshold == null) {
        break missingId;
      }

      id = R.id.tvLowThreshold;
      TextView tvLowThreshold = ViewBindings.findChildViewById(rootView, id);
      if (tvLowThreshold == null) {
        break missingId;
      }

      id = R.id.valuesLayout;
      LinearLayout valuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (valuesLayout == null) {
        break missingId;
      }

      return new CgmSettingsAlarmsViewBinding(rootView, cardView, ivAlarm, tvHighThreshold,
          tvLowThreshold, valuesLayout);
    }
    // Reached only through a break; the resource name of the missing ID is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
