/*
 * Binds the cgm_settings_alarms_view layout to typed fields. inflate adds the layout's views
 * straight into a caller-supplied parent, and bind then looks up five required children under that
 * parent by id. The resulting object keeps the parent itself as its root, so getRoot returns the
 * parent, not a separate layout root. A child that cannot be found stops binding with a
 * NullPointerException that names the resource.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.settings.alarms.glucose.R;

public final class CgmSettingsAlarmsViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind directly; no cast to a
   * narrower type is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivAlarm;

  @NonNull
  public final TextView tvHighThreshold;

  @NonNull
  public final TextView tvLowThreshold;

  @NonNull
  public final LinearLayout valuesLayout;

  private CgmSettingsAlarmsViewBinding(@NonNull View rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivAlarm, @NonNull TextView tvHighThreshold,
      @NonNull TextView tvLowThreshold, @NonNull LinearLayout valuesLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAlarm = ivAlarm;
    this.tvHighThreshold = tvHighThreshold;
    this.tvLowThreshold = tvLowThreshold;
    this.valuesLayout = valuesLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmSettingsAlarmsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with "parent" as the message. The layout is always attached
    // into the parent, and the parent then serves as the binding root, so this class has no
    // detached form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cgm_settings_alarms_view, parent);
    // Binding runs against the parent rather than against a separate inflated root, so the five
    // ids are searched beneath the parent as a whole.
    return bind(parent);
  }

  @NonNull
  public static CgmSettingsAlarmsViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was looked up last
    int id;
    // Each lookup sets id before searching and breaks out at the first null. The views are checked
    // in field order, so when both ivAlarm and valuesLayout are missing, the message names
    // ivAlarm.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivAlarm;
      AppCompatImageView ivAlarm = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.tvHighThreshold;
      TextView tvHighThreshold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHighThreshold == null) {
        break missingId;
      }

      id = R.id.tvLowThreshold;
      TextView tvLowThreshold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLowThreshold == null) {
        break missingId;
      }

      id = R.id.valuesLayout;
      LinearLayout valuesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (valuesLayout == null) {
        break missingId;
      }

      // Reached only when all five views were found, so every public field is non-null.
      return new CgmSettingsAlarmsViewBinding(rootView, cardView, ivAlarm, tvHighThreshold,
          tvLowThreshold, valuesLayout);
    }
    // getResourceName yields a name of the form package:id/entry. For example, when tvLowThreshold
    // is the first view missing, the message ends in id/tvLowThreshold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
