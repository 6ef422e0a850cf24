/*
 * Binds the small error-message layout of the night low forecast feature: a constraint layout root
 * with a status image, a headline and a description. inflate builds the layout and hands it to
 * bind. bind looks up the three children by id and returns them wrapped with the root, or throws
 * naming the first missing one.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.cgm.feature.nightlowforecast.android.R;

public final class CgmNlfErrorMessageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatusImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeadline;

  /**
   * Private, so the only path to an instance is bind, which guarantees the three views are
   * non-null.
   */
  private CgmNlfErrorMessageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatusImage, @NonNull TextView tvDescription,
      @NonNull TextView tvHeadline) {
    this.rootView = rootView;
    this.ivStatusImage = ivStatusImage;
    this.tvDescription = tvDescription;
    this.tvHeadline = tvHeadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmNlfErrorMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmNlfErrorMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by addView below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cgm_nlf_error_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmNlfErrorMessageViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Checks run image, description, headline; a layout lacking both the description and the
    // headline reports only the description.
    missingId: {
      id = R.id.ivStatusImage;
      ImageView ivStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CgmNlfErrorMessageViewBinding((ConstraintLayout) rootView, ivStatusImage,
          tvDescription, tvHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
