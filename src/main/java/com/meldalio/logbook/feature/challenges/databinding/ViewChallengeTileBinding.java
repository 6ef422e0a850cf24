/*
 * Binds the view_challenge_tile layout into a caller-supplied parent and exposes an ImageView and
 * a ProgressWheel found inside it. inflate adds the layout's views to parent and then binds
 * against parent. The binding root is therefore the caller's view rather than a view from the
 * layout.
 */
package com.meldalio.logbook.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.meldalio.logbook.feature.challenges.R;
import com.meldalio.logbook.feature.challenges.view.ProgressWheel;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewChallengeTileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ProgressWheel progressWheel;

  private ViewChallengeTileBinding(@NonNull View rootView, @NonNull ImageView iconImageView,
      @NonNull ProgressWheel progressWheel) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChallengeTileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null here; binding against
    // parent rather than the return value keeps getRoot pointing at the caller's view.
    inflater.inflate(R.layout.view_challenge_tile, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewChallengeTileBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // iconImageView is looked up before progressWheel, so if both are absent the error names
    // iconImageView.
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.progressWheel;
      ProgressWheel progressWheel = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      return new ViewChallengeTileBinding(rootView, iconImageView, progressWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
