/*
 * Maps the calibration confirmation layout onto typed fields, giving callers direct references to
 * its eight child views. Both inflate overloads end in bind, which finds each child by ID in a
 * fixed order, casts it to its field type and builds an immutable holder whose getRoot returns the
 * NestedScrollView at the top. Binding is all or nothing: the first missing child stops it with a
 * NullPointerException naming that ID.
 */
package com.meldalio.cgm.feature.calibration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.calibration.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingview.core.LoadingView;

import androidx.viewbinding.ViewBindings;

public final class CgmFragmentCalibrationConfirmationBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it typed as NestedScrollView instead of plain View.
   */
  private final NestedScrollView rootView;

  public final SpringButton btnConfirm;

  public final SpringButton btnContinueEdit;

  public final LinearLayout calibrationConfirmationContainer;

  public final ImageView closeButton;

  public final ConstraintLayout fragmentCalibrationConfirmation;

  public final LoadingView loadingView;

  public final TextView tvCalibrationValue;

  public final TextView tvTitle;

  private CgmFragmentCalibrationConfirmationBinding(NestedScrollView rootView,
      SpringButton btnConfirm, SpringButton btnContinueEdit,
      LinearLayout calibrationConfirmationContainer, ImageView closeButton,
      ConstraintLayout fragmentCalibrationConfirmation,
      LoadingView loadingView, TextView tvCalibrationValue,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnContinueEdit = btnContinueEdit;
    this.calibrationConfirmationContainer = calibrationConfirmationContainer;
    this.closeButton = closeButton;
    this.fragmentCalibrationConfirmation = fragmentCalibrationConfirmation;
    this.loadingView = loadingView;
    this.tvCalibrationValue = tvCalibrationValue;
    this.tvTitle = tvTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static CgmFragmentCalibrationConfirmationBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CgmFragmentCalibrationConfirmationBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root, which bind needs,
    // while still letting the parent shape the root's layout params; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.cgm_fragment_calibration_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmFragmentCalibrationConfirmationBinding bind(View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block past the return, so the throw below runs with id
    // holding the first missing view; if btnConfirm is found but btnContinueEdit is not, id ends
    // as R.id.btnContinueEdit and the later lookups never run.
    missingId: {
      id = R.id.btnConfirm;
      SpringButton btnConfirm = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnContinueEdit;
      SpringButton btnContinueEdit = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinueEdit == null) {
        break missingId;
      }

      id = R.id.calibrationConfirmationContainer;
      LinearLayout calibrationConfirmationContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (calibrationConfirmationContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Found under the root like the other children, so this ConstraintLayout is a different view
      // from the NestedScrollView root.
      id = R.id.fragment_calibration_confirmation;
      ConstraintLayout fragmentCalibrationConfirmation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentCalibrationConfirmation == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tvCalibrationValue;
      TextView tvCalibrationValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCalibrationValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; this cast, like each child cast above,
      // throws ClassCastException if the view has another type.
      return new CgmFragmentCalibrationConfirmationBinding((NestedScrollView) rootView, btnConfirm,
          btnContinueEdit, calibrationConfirmationContainer, closeButton,
          fragmentCalibrationConfirmation, loadingView, tvCalibrationValue, tvTitle);
    }
    // getResourceName gives the ID in package:type/entry form, so the message shows a readable
    // name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
