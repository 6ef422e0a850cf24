/*
 * Wraps the textview_verification layout, which is a single TextView. bind casts that root and
 * stores it both as the private root and as the public verifiedByText field.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.home.ui.R;

public final class TextviewVerificationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView verifiedByText;

  private TextviewVerificationBinding(@NonNull TextView rootView, @NonNull TextView verifiedByText) {
    this.rootView = rootView;
    this.verifiedByText = verifiedByText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the TextView itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.textview_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewVerificationBinding bind(@NonNull View rootView) {
    // An explicit null check is needed, since the parameter annotation alone does not stop a null
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rootView_ = (TextView) rootView;

    // Passes the same TextView twice, so getRoot() and verifiedByText always refer to one view.
    return new TextviewVerificationBinding(rootView_, rootView_);
  }
}
