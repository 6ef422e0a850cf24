/*
 * Wraps the night-low enable-error layout so its views can be reached as typed fields instead of
 * repeated id lookups. Both inflate methods end in bind, and bind also accepts a view tree
 * inflated elsewhere. bind resolves five child views by id, casts the root to NestedScrollView and
 * stores everything in final fields, so a built instance never holds a null view.
 */
package com.meldalio.cgm.feature.nightlow.android.databinding;

import com.meldalio.cgm.feature.nightlow.android.R;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;

import com.meldalio.resources.styles.button.SpringButton;

public final class CgmNightlowEnableErrorBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; it is the same object that bind
   * received.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SpringButton nightLowEnableErrorCancel;

  @NonNull
  public final TextView nightLowEnableErrorDescription;

  @NonNull
  public final ImageView nightLowEnableErrorImage;

  @NonNull
  public final SpringButton nightLowEnableErrorTry;

  @NonNull
  public final TextView nightLowErrorTitle;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private CgmNightlowEnableErrorBinding(@NonNull NestedScrollView rootView,
      @NonNull SpringButton nightLowEnableErrorCancel,
      @NonNull TextView nightLowEnableErrorDescription, @NonNull ImageView nightLowEnableErrorImage,
      @NonNull SpringButton nightLowEnableErrorTry, @NonNull TextView nightLowErrorTitle) {
    this.rootView = rootView;
    this.nightLowEnableErrorCancel = nightLowEnableErrorCancel;
    this.nightLowEnableErrorDescription = nightLowEnableErrorDescription;
    this.nightLowEnableErrorImage = nightLowEnableErrorImage;
    this.nightLowEnableErrorTry = nightLowEnableErrorTry;
    this.nightLowErrorTitle = nightLowErrorTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmNightlowEnableErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmNightlowEnableErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; passing parent still lets it build layout params for
    // the root from that container.
    View root = inflater.inflate(R.layout.cgm_nightlow_enable_error, parent, false);
    // Attaching by hand here means parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmNightlowEnableErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on a miss, id holds the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both the cancel and try
      // buttons are absent only the cancel button's id is reported.
      id = R.id.nightLowEnableErrorCancel;
      SpringButton nightLowEnableErrorCancel = ViewBindings.findChildViewById(rootView, id);
      if (nightLowEnableErrorCancel == null) {
        break missingId;
      }

      id = R.id.nightLowEnableErrorDescription;
      TextView nightLowEnableErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (nightLowEnableErrorDescription == null) {
        break missingId;
      }

      id = R.id.nightLowEnableErrorImage;
      ImageView nightLowEnableErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (nightLowEnableErrorImage == null) {
        break missingId;
      }

      id = R.id.nightLowEnableErrorTry;
      SpringButton nightLowEnableErrorTry = ViewBindings.findChildViewById(rootView, id);
      if (nightLowEnableErrorTry == null) {
        break missingId;
      }

      id = R.id.nightLowErrorTitle;
      TextView nightLowErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (nightLowErrorTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new CgmNightlowEnableErrorBinding((NestedScrollView) rootView, nightLowEnableErrorCancel,
          nightLowEnableErrorDescription, nightLowEnableErrorImage, nightLowEnableErrorTry,
          nightLowErrorTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view, for example ending in id/nightLowErrorTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
