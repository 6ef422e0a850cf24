/*
 * Inflates or wraps the connect_cgm_hint layout and exposes its button, image and root container
 * as typed fields. Both inflate overloads end in bind, which looks up the two child views by ID
 * and throws an exception naming the first one that is missing. The root LinearLayout also serves
 * as the connectCgmHint field.
 */
package com.meldalio.logbook.features.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.features.home.ui.R;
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
    // Inflates without a parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectCgmHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent, while the add happens separately below. This means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.connect_cgm_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectCgmHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.connectCgmButton;
      SpringButton connectCgmButton = ViewBindings.findChildViewById(rootView, id);
      if (connectCgmButton == null) {
        break missingId;
      }

      // The root view itself is the hint container, so a root that is not a LinearLayout fails
      // here with a ClassCastException.
      LinearLayout connectCgmHint = (LinearLayout) rootView;

      id = R.id.connectCgmImage;
      ImageView connectCgmImage = ViewBindings.findChildViewById(rootView, id);
      if (connectCgmImage == null) {
        break missingId;
      }

      return new ConnectCgmHintBinding((LinearLayout) rootView, connectCgmButton, connectCgmHint,
          connectCgmImage);
    }
    // This line is reached only through a break. When both children are absent, the message names
    // connectCgmButton because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
