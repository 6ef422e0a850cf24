/*
 * Binds fourteen views of the activity_challenge_detail layout to public final fields under a
 * LinearLayout root: text views, a progress bar and its frame, a sponsor image, a start button, a
 * tile and a toolbar. inflate creates the tree and defers to bind. bind resolves each id in turn
 * and produces a binding only when every one is found; otherwise it throws a NullPointerException
 * naming the first missing id. No public field aliases the root here; it is reached only through
 * getRoot.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.tilefamily.challenge.ChallengeTile;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class ActivityChallengeDetailBinding implements ViewBinding {
  /**
   * Set from the cast bind argument; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView challengeDescription;

  @NonNull
  public final AppCompatTextView challengeDuration;

  @NonNull
  public final AppCompatTextView challengeLink;

  @NonNull
  public final AppCompatTextView challengeProReward;

  @NonNull
  public final ProgressBar challengeProgress;

  @NonNull
  public final FrameLayout challengeProgressLayout;

  @NonNull
  public final ImageView challengeSponsorImage;

  @NonNull
  public final SpringButton challengeStart;

  @NonNull
  public final ChallengeTile challengeTile;

  @NonNull
  public final AppCompatTextView challengeTitle;

  @NonNull
  public final AppCompatTextView challengeTos;

  @NonNull
  public final AppCompatTextView challengeTosRead;

  @NonNull
  public final AppCompatTextView progressTextPercent;

  @NonNull
  public final ToolbarView toolbarView;

  private ActivityChallengeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView challengeDescription, @NonNull AppCompatTextView challengeDuration,
      @NonNull AppCompatTextView challengeLink, @NonNull AppCompatTextView challengeProReward,
      @NonNull ProgressBar challengeProgress, @NonNull FrameLayout challengeProgressLayout,
      @NonNull ImageView challengeSponsorImage, @NonNull SpringButton challengeStart,
      @NonNull ChallengeTile challengeTile, @NonNull AppCompatTextView challengeTitle,
      @NonNull AppCompatTextView challengeTos, @NonNull AppCompatTextView challengeTosRead,
      @NonNull AppCompatTextView progressTextPercent, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.challengeDescription = challengeDescription;
    this.challengeDuration = challengeDuration;
    this.challengeLink = challengeLink;
    this.challengeProReward = challengeProReward;
    this.challengeProgress = challengeProgress;
    this.challengeProgressLayout = challengeProgressLayout;
    this.challengeSponsorImage = challengeSponsorImage;
    this.challengeStart = challengeStart;
    this.challengeTile = challengeTile;
    this.challengeTitle = challengeTitle;
    this.challengeTos = challengeTos;
    this.challengeTosRead = challengeTosRead;
    this.progressTextPercent = progressTextPercent;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching; parent only shapes layout params. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_challenge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in the order below, and each first stores the target id, so any break
    // leaves id pointing at the view that was not found. With challengeTitle and toolbarView both
    // missing, for example, the break happens at challengeTitle and only that id is reported.
    missingId: {
      id = R.id.challengeDescription;
      AppCompatTextView challengeDescription = ViewBindings.findChildViewById(rootView, id);
      if (challengeDescription == null) {
        break missingId;
      }

      id = R.id.challengeDuration;
      AppCompatTextView challengeDuration = ViewBindings.findChildViewById(rootView, id);
      if (challengeDuration == null) {
        break missingId;
      }

      id = R.id.challengeLink;
      AppCompatTextView challengeLink = ViewBindings.findChildViewById(rootView, id);
      if (challengeLink == null) {
        break missingId;
      }

      id = R.id.challengeProReward;
      AppCompatTextView challengeProReward = ViewBindings.findChildViewById(rootView, id);
      if (challengeProReward == null) {
        break missingId;
      }

      id = R.id.challengeProgress;
      ProgressBar challengeProgress = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgress == null) {
        break missingId;
      }

      id = R.id.challengeProgressLayout;
      FrameLayout challengeProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgressLayout == null) {
        break missingId;
      }

      id = R.id.challengeSponsorImage;
      ImageView challengeSponsorImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeSponsorImage == null) {
        break missingId;
      }

      id = R.id.challengeStart;
      SpringButton challengeStart = ViewBindings.findChildViewById(rootView, id);
      if (challengeStart == null) {
        break missingId;
      }

      id = R.id.challengeTile;
      // ChallengeTile, like SpringButton above, comes from the generic findChildViewById, so the
      // result is cast to the declared local type. A view with this id but a different class fails
      // here with ClassCastException rather than the missing-view error.
      ChallengeTile challengeTile = ViewBindings.findChildViewById(rootView, id);
      if (challengeTile == null) {
        break missingId;
      }

      id = R.id.challengeTitle;
      AppCompatTextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.challengeTos;
      AppCompatTextView challengeTos = ViewBindings.findChildViewById(rootView, id);
      if (challengeTos == null) {
        break missingId;
      }

      id = R.id.challengeTosRead;
      AppCompatTextView challengeTosRead = ViewBindings.findChildViewById(rootView, id);
      if (challengeTosRead == null) {
        break missingId;
      }

      id = R.id.progressTextPercent;
      AppCompatTextView progressTextPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressTextPercent == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root is cast to LinearLayout here,
      // which throws ClassCastException for any other root type.
      return new ActivityChallengeDetailBinding((LinearLayout) rootView, challengeDescription,
          challengeDuration, challengeLink, challengeProReward, challengeProgress,
          challengeProgressLayout, challengeSponsorImage, challengeStart, challengeTile,
          challengeTitle, challengeTos, challengeTosRead, progressTextPercent, toolbarView);
    }
    // getResourceName yields "package:type/entry", e.g. "com.meldalio.logbook:id/challengeTos".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
