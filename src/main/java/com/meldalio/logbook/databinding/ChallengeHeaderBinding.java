/*
 * Holds typed references into the challenge_header layout. Either inflate overload builds the view
 * tree and passes its root to bind, which finds the one required text view by id, casts the root
 * to RelativeLayout and returns an immutable holder. Callers may also call bind directly on a root
 * inflated elsewhere.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class ChallengeHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView challengeHeadText;

  private ChallengeHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView challengeHeadText) {
    this.rootView = rootView;
    this.challengeHeadText = challengeHeadText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only shapes the root's layout
    // params, and attaching happens below, where a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.challenge_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      AppCompatTextView challengeHeadText = ViewBindings.findChildViewById(rootView, R.id.challenge_head_text);
      if (challengeHeadText == null) {
        id = R.id.challenge_head_text;
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of another type fails with
      // ClassCastException, not the missing-view error.
      return new ChallengeHeaderBinding((RelativeLayout) rootView, challengeHeadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
