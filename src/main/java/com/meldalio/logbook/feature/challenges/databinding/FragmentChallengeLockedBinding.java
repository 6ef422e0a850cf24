/*
 * Binds the fragment_challenge_locked layout, whose root is a CardView holding an ImageView and
 * two AppCompatTextViews. The inflate overloads create the view tree and pass it to bind. bind
 * finds the three children by id and returns an instance only when all are present, otherwise
 * throwing with the missing resource's name.
 */
package com.meldalio.logbook.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.meldalio.logbook.feature.challenges.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentChallengeLockedBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as a CardView, which is why bind casts the root it receives
   * to that type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found under the root through R.id.closeButton and set once in the constructor, so it is never
   * null after bind returns.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatTextView lockedReasonTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private FragmentChallengeLockedBinding(@NonNull CardView rootView,
      @NonNull ImageView closeButton, @NonNull AppCompatTextView lockedReasonTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.lockedReasonTextView = lockedReasonTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false makes inflate return the layout root rather than parent, which is what
    // bind expects; attaching, when asked for, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_challenge_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeLockedBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The lookup order decides which id is reported when several views are missing: closeButton is
    // checked before lockedReasonTextView and titleTextView.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.lockedReasonTextView;
      AppCompatTextView lockedReasonTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockedReasonTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentChallengeLockedBinding((CardView) rootView, closeButton,
          lockedReasonTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
