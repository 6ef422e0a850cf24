/*
 * Holds typed references to the three views of the activity_challenge_locked layout, whose root is
 * a CardView rather than a LinearLayout. inflate builds the layout and calls bind. bind resolves
 * challengeReason, challengeTitle and closeButton in that order and throws, naming the first one
 * it cannot find.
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

public final class ActivityChallengeLockedBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, whose return type is narrowed to CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView challengeReason;

  @NonNull
  public final AppCompatTextView challengeTitle;

  @NonNull
  public final ImageView closeButton;

  private ActivityChallengeLockedBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView challengeReason, @NonNull AppCompatTextView challengeTitle,
      @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.challengeReason = challengeReason;
    this.challengeTitle = challengeTitle;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. When attachToParent is true, addView below attaches it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_challenge_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeLockedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.challengeReason;
      AppCompatTextView challengeReason = ViewBindings.findChildViewById(rootView, id);
      if (challengeReason == null) {
        break missingId;
      }

      id = R.id.challengeTitle;
      AppCompatTextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ActivityChallengeLockedBinding((CardView) rootView, challengeReason, challengeTitle,
          closeButton);
    }
    // id still holds the last value assigned before the break, which is the missing view's; for
    // example, it is closeButton's if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
