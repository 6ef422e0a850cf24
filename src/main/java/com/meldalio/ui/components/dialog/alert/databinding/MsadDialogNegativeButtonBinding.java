/*
 * Binds the negative-button layout of an alert dialog to a typed holder whose root is the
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

public final class MsadDialogNegativeButtonBinding implements ViewBinding {
  @NonNull
  private final SpringButton rootView;

  @NonNull
  public final SpringButton dialogNegativeButton;

  private MsadDialogNegativeButtonBinding(@NonNull SpringButton rootView,
      @NonNull SpringButton dialogNegativeButton) {
    this.rootView = rootView;
    this.dialogNegativeButton = dialogNegativeButton;
  }

  @Override
  @NonNull
  public SpringButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MsadDialogNegativeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsadDialogNegativeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply the layout parameters without attaching the view;
    // attaching happens below only when requested.
    View root = inflater.inflate(R.layout.msad_dialog_negative_button, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsadDialogNegativeButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the button, so rootView and dialogNegativeButton reference the same
    // view; a root of any other type fails this cast with a ClassCastException.
    SpringButton dialogNegativeButton = (SpringButton) rootView;

    return new MsadDialogNegativeButtonBinding((SpringButton) rootView, dialogNegativeButton);
  }
}
