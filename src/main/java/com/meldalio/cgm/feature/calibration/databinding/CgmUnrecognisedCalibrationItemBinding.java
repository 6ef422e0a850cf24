/*
 * Maps a layout holding a glucose value and a timestamp onto typed fields, with bind checking that
 * both text views exist under the LinearLayout root before building an immutable holder.
 */
package com.meldalio.cgm.feature.calibration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.calibration.R;

import androidx.viewbinding.ViewBindings;

public final class CgmUnrecognisedCalibrationItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvGlucoseValue;

  public final TextView tvTimeStamp;

  private CgmUnrecognisedCalibrationItemBinding(LinearLayout rootView,
      TextView tvGlucoseValue, TextView tvTimeStamp) {
    this.rootView = rootView;
    this.tvGlucoseValue = tvGlucoseValue;
    this.tvTimeStamp = tvTimeStamp;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CgmUnrecognisedCalibrationItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CgmUnrecognisedCalibrationItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the item root for bind; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cgm_unrecognised_calibration_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmUnrecognisedCalibrationItemBinding bind(View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // If tvGlucoseValue is found but tvTimeStamp is not, id holds R.id.tvTimeStamp when the break
    // reaches the throw.
    missingId: {
      id = R.id.tvGlucoseValue;
      TextView tvGlucoseValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGlucoseValue == null) {
        break missingId;
      }

      id = R.id.tvTimeStamp;
      TextView tvTimeStamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStamp == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if the view given to bind is
      // not a LinearLayout.
      return new CgmUnrecognisedCalibrationItemBinding((LinearLayout) rootView, tvGlucoseValue,
          tvTimeStamp);
    }
    // The message carries the resource name of the first missing ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
