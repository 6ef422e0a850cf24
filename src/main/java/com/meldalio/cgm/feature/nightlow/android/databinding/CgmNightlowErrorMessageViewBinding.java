/*
 * Binds the night-low error message layout to typed fields: a ConstraintLayout root holding a
 * status image, a headline and a description. inflate builds the hierarchy from the layout
 * resource and passes it to bind. bind looks up each child by ID and builds the binding only when
 * all three are found; otherwise it throws.
 */
package com.meldalio.cgm.feature.nightlow.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.cgm.feature.nightlow.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CgmNightlowErrorMessageViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivStatusImage;

  public final TextView tvDescription;

  public final TextView tvHeadline;

  private CgmNightlowErrorMessageViewBinding(ConstraintLayout rootView,
      ImageView ivStatusImage, TextView tvDescription,
      TextView tvHeadline) {
    this.rootView = rootView;
    this.ivStatusImage = ivStatusImage;
    this.tvDescription = tvDescription;
    this.tvHeadline = tvHeadline;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CgmNightlowErrorMessageViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent can still supply layout params, then adds the root itself.
   * Passing true with a null parent fails at addView.
   */
  public static CgmNightlowErrorMessageViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cgm_nightlow_error_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmNightlowErrorMessageViewBinding bind(View rootView) {
    // Holds the ID currently being looked up, so after a break it names the missing view. For
    // example, if tvDescription is absent, the message ends with its resource name. Lookups run in
    // the order image, description, headline, so only the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivStatusImage;
      ImageView ivStatusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeadline;
      TextView tvHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CgmNightlowErrorMessageViewBinding((ConstraintLayout) rootView, ivStatusImage,
          tvDescription, tvHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
