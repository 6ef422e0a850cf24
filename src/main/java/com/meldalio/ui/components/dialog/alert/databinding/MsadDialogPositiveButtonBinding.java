/*
 * Binds the positive-button layout of an alert dialog to a typed holder whose root is the
 * SpringButton itself. Both inflate overloads lead into bind, which casts the inflated root and
 * stores it in both fields.
 */
package com.meldalio.ui.components.dialog.alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.dialog.alert.R;

public final class MsadDialogPositiveButtonBinding implements ViewBinding {
  @NonNull
  private final SpringButton rootView;

  @NonNull
  public final SpringButton dialogPositiveButton;

  private MsadDialogPositiveButtonBinding(@NonNull SpringButton rootView,
      @NonNull SpringButton dialogPositiveButton) {
    this.rootView = rootView;
    this.dialogPositiveButton = dialogPositiveButton;
  }

  @Override
  @NonNull
  public SpringButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MsadDialogPositiveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsadDialogPositiveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply the layout parameters without attaching the view;
    // attaching happens below only when requested.
    View root = inflater.inflate(R.layout.msad_dialog_positive_button, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsadDialogPositiveButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the button, so rootView and dialogPositiveButton reference the same
    // view; a root of any other type fails this cast with a ClassCastException.
    SpringButton dialogPositiveButton = (SpringButton) rootView;

    return new MsadDialogPositiveButtonBinding((SpringButton) rootView, dialogPositiveButton);
  }
}
