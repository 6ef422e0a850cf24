/*
 * Binds the activity_coach_info layout, whose root is a CardView holding a name, a qualification,
 * an about text, an image and a close image. inflate creates the tree and passes it to bind. bind
 * finds all five views by ID and wraps them in a holder with the root. If a view is absent, a
 * NullPointerException names the first one missing in lookup order.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class ActivityCoachInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView coachAbout;

  @NonNull
  public final ImageView coachClose;

  @NonNull
  public final ImageView coachImage;

  @NonNull
  public final AppCompatTextView coachName;

  @NonNull
  public final AppCompatTextView coachQualification;

  /**
   * Private, so a binding exists only once bind has found all five views.
   */
  private ActivityCoachInfoBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView coachAbout, @NonNull ImageView coachClose,
      @NonNull ImageView coachImage, @NonNull AppCompatTextView coachName,
      @NonNull AppCompatTextView coachQualification) {
    this.rootView = rootView;
    this.coachAbout = coachAbout;
    this.coachClose = coachClose;
    this.coachImage = coachImage;
    this.coachName = coachName;
    this.coachQualification = coachQualification;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the caller adds the root to its own
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID comes from this module's R class, while every view ID in bind comes from
    // another module's R class.
    View root = inflater.inflate(R.layout.activity_coach_info, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachInfoBinding bind(@NonNull View rootView) {
    // Set only when a lookup fails; the labelled block either returns a binding or breaks with id
    // filled in.
    int id;
    missingId: {
      // The checks run about, close, image, name, then qualification; the first view missing in
      // that order is the one reported.
      AppCompatTextView coachAbout = ViewBindings.findChildViewById(rootView, com.meldalio.android.companion.R.id.coachAbout);
      if (coachAbout == null) {
        id = com.meldalio.android.companion.R.id.coachAbout;
        break missingId;
      }

      ImageView coachClose = ViewBindings.findChildViewById(rootView, com.meldalio.android.companion.R.id.coachClose);
      if (coachClose == null) {
        id = com.meldalio.android.companion.R.id.coachClose;
        break missingId;
      }

      ImageView coachImage = ViewBindings.findChildViewById(rootView, com.meldalio.android.companion.R.id.coachImage);
      if (coachImage == null) {
        id = com.meldalio.android.companion.R.id.coachImage;
        break missingId;
      }

      AppCompatTextView coachName = ViewBindings.findChildViewById(rootView, com.meldalio.android.companion.R.id.coachName);
      if (coachName == null) {
        id = com.meldalio.android.companion.R.id.coachName;
        break missingId;
      }

      AppCompatTextView coachQualification = ViewBindings.findChildViewById(rootView, com.meldalio.android.companion.R.id.coachQualification);
      if (coachQualification == null) {
        id = com.meldalio.android.companion.R.id.coachQualification;
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a CardView.
      return new ActivityCoachInfoBinding((CardView) rootView, coachAbout, coachClose, coachImage,
          coachName, coachQualification);
    }
    // The full resource name, not the raw number, goes into the exception message so the absent
    // view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
