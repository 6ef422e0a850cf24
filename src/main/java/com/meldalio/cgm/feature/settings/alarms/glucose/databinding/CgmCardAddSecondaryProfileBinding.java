/*
 * Binds the views of the cgm_card_add_secondary_profile layout to typed final fields: a CardView
 * holding a set-profile SpringButton, an image, and title and description text. The inflate
 * overloads create the view tree and pass it to bind. bind resolves the four children by id in
 * order and returns a binding only when all exist; otherwise it throws with the first missing
 * resource name.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.settings.alarms.glucose.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class CgmCardAddSecondaryProfileBinding implements ViewBinding {
  private final CardView rootView;

  public final SpringButton btnSetSecondaryProfile;

  public final ImageView ivAddSecondaryProfileImage;

  public final TextView tvAddSecondaryProfileDescription;

  public final TextView tvAddSecondaryProfileTitle;

  private CgmCardAddSecondaryProfileBinding(CardView rootView,
      SpringButton btnSetSecondaryProfile, ImageView ivAddSecondaryProfileImage,
      TextView tvAddSecondaryProfileDescription, TextView tvAddSecondaryProfileTitle) {
    this.rootView = rootView;
    this.btnSetSecondaryProfile = btnSetSecondaryProfile;
    this.ivAddSecondaryProfileImage = ivAddSecondaryProfileImage;
    this.tvAddSecondaryProfileDescription = tvAddSecondaryProfileDescription;
    this.tvAddSecondaryProfileTitle = tvAddSecondaryProfileTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CgmCardAddSecondaryProfileBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  public static CgmCardAddSecondaryProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, and attachment happens below via addView, which needs a
    // non-null parent when attachToParent is true. A supplied parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.cgm_card_add_secondary_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmCardAddSecondaryProfileBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnSetSecondaryProfile;
      // If a view with this id exists but is not a SpringButton, the cast throws
      // ClassCastException instead of falling through to the missing-id message.
      SpringButton btnSetSecondaryProfile = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSetSecondaryProfile == null) {
        break missingId;
      }

      id = R.id.ivAddSecondaryProfileImage;
      ImageView ivAddSecondaryProfileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddSecondaryProfileImage == null) {
        break missingId;
      }

      id = R.id.tvAddSecondaryProfileDescription;
      TextView tvAddSecondaryProfileDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddSecondaryProfileDescription == null) {
        break missingId;
      }

      id = R.id.tvAddSecondaryProfileTitle;
      TextView tvAddSecondaryProfileTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddSecondaryProfileTitle == null) {
        break missingId;
      }

      return new CgmCardAddSecondaryProfileBinding((CardView) rootView, btnSetSecondaryProfile,
          ivAddSecondaryProfileImage, tvAddSecondaryProfileDescription,
          tvAddSecondaryProfileTitle);
    }
    // Only a break reaches here, so id is the resource id of the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
