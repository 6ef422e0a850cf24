/*
 * Binds the dialog layout msbc_fragment_bc_settings_radio_dialog to typed references for its root
 * LinearLayout and four child views: an info text, an inner LinearLayout, a RadioGroup and a
 * title. bind returns an instance only when every child is found; otherwise it throws with the
 * name of the first missing id.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.android.boluscalculator.features.settings.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MsbcFragmentBcSettingsRadioDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogInfoTextView;

  /**
   * A LinearLayout found among the root's children, separate from the root LinearLayout returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView titleTextView;

  private MsbcFragmentBcSettingsRadioDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogInfoTextView, @NonNull LinearLayout linearMain,
      @NonNull RadioGroup radioGroup, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.dialogInfoTextView = dialogInfoTextView;
    this.linearMain = linearMain;
    this.radioGroup = radioGroup;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcFragmentBcSettingsRadioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcFragmentBcSettingsRadioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only supplies layout params; attaching is done by hand below, so the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.msbc_fragment_bc_settings_radio_dialog, parent, false);
    // parent must be non-null when attachToRoot is true.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, which the return casts only after all four
   * lookups pass.
   */
  @NonNull
  public static MsbcFragmentBcSettingsRadioDialogBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in an exception.
    int id;
    // id is set before each lookup so a break leaves it naming the missing view; for instance,
    // without radioGroup the third lookup breaks with id equal to R.id.radioGroup.
    missingId: {
      id = R.id.dialogInfoTextView;
      TextView dialogInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoTextView == null) {
        break missingId;
      }

      id = R.id.linearMain;
      LinearLayout linearMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new MsbcFragmentBcSettingsRadioDialogBinding((LinearLayout) rootView,
          dialogInfoTextView, linearMain, radioGroup, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
