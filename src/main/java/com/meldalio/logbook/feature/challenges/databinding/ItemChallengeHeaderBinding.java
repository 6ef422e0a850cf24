/*
 * Binds the item_challenge_header layout, a ConstraintLayout whose one required child is a text
 * view. inflate hands the inflated root to bind, which looks that child up by id and throws,
 * naming it, if it is absent.
 */
package com.meldalio.logbook.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.challenges.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemChallengeHeaderBinding implements ViewBinding {
  /**
   * Private and exposed by getRoot; bind casts the given view to ConstraintLayout when it builds
   * the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView challengeHeaderTextView;

  private ItemChallengeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView challengeHeaderTextView) {
    this.rootView = rootView;
    this.challengeHeaderTextView = challengeHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs; any attaching
    // is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_challenge_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeHeaderBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    // With a single lookup the labeled block has one exit, so id always holds
    // R.id.challengeHeaderTextView when the error code runs.
    missingId: {
      id = R.id.challengeHeaderTextView;
      AppCompatTextView challengeHeaderTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (challengeHeaderTextView == null) {
        break missingId;
      }

      return new ItemChallengeHeaderBinding((ConstraintLayout) rootView, challengeHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
