/*
 * Wraps the connect_cgm_hint layout in typed fields. The inflate overloads inflate it and hand the
 * result to bind, which finds the button and the image by ID and throws a NullPointerException
 * naming the first one missing. The root LinearLayout doubles as the connectCgmHint field.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.home.ui.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class ConnectCgmHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpringButton connectCgmButton;

  @NonNull
  public final LinearLayout connectCgmHint;

  @NonNull
  public final ImageView connectCgmImage;

  private ConnectCgmHintBinding(@NonNull LinearLayout rootView,
      @NonNull SpringButton connectCgmButton, @NonNull LinearLayout connectCgmHint,
      @NonNull ImageView connectCgmImage) {
    this.rootView = rootView;
    this.connectCgmButton = connectCgmButton;
    this.connectCgmHint = connectCgmHint;
    this.connectCgmImage = connectCgmImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectCgmHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectCgmHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root rather than parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.connect_cgm_hint, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectCgmHintBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.connectCgmButton;
      SpringButton connectCgmButton = ViewBindings.findChildViewById(rootView, id);
      if (connectCgmButton == null) {
        break missingId;
      }

      // The hint container is the root itself, so it needs no lookup and can never be the missing
      // view. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout connectCgmHint = (LinearLayout) rootView;

      id = R.id.connectCgmImage;
      ImageView connectCgmImage = ViewBindings.findChildViewById(rootView, id);
      if (connectCgmImage == null) {
        break missingId;
      }

      return new ConnectCgmHintBinding((LinearLayout) rootView, connectCgmButton, connectCgmHint,
          connectCgmImage);
    }
    // id holds the last ID tried. For example, it is R.id.connectCgmImage when the button was
    // found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
