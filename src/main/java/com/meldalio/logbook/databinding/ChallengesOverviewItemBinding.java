/*
 * Holds typed references into the challenges_overview_item layout, a ConstraintLayout with nine
 * required children, among them a ChallengeTile, a progress bar, a guideline and a sponsor image.
 * inflate builds the tree and forwards its root to bind. bind resolves each child by id in a fixed
 * order and either returns an immutable holder or throws, naming the first id it could not find.
 * bind can also be called directly on a root that was inflated elsewhere.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.tilefamily.challenge.ChallengeTile;

public final class ChallengesOverviewItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree; each public field points at one of its descendants, and getRoot
   * hands it out for placing in a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ChallengeTile, so the view under challenge_icon_active must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ChallengeTile challengeIconActive;

  @NonNull
  public final AppCompatTextView challengeIconLocked;

  @NonNull
  public final FrameLayout challengeListitemRunningView;

  @NonNull
  public final ProgressBar challengeProgress;

  @NonNull
  public final AppCompatTextView challengeTeaser;

  @NonNull
  public final AppCompatTextView challengeTitle;

  /**
   * A Guideline only positions sibling views inside the ConstraintLayout, yet it is bound like the
   * other children and must exist as well.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView progressTextPercent;

  @NonNull
  public final ImageView sponsorImage;

  private ChallengesOverviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChallengeTile challengeIconActive, @NonNull AppCompatTextView challengeIconLocked,
      @NonNull FrameLayout challengeListitemRunningView, @NonNull ProgressBar challengeProgress,
      @NonNull AppCompatTextView challengeTeaser, @NonNull AppCompatTextView challengeTitle,
      @NonNull Guideline guideline, @NonNull AppCompatTextView progressTextPercent,
      @NonNull ImageView sponsorImage) {
    this.rootView = rootView;
    this.challengeIconActive = challengeIconActive;
    this.challengeIconLocked = challengeIconLocked;
    this.challengeListitemRunningView = challengeListitemRunningView;
    this.challengeProgress = challengeProgress;
    this.challengeTeaser = challengeTeaser;
    this.challengeTitle = challengeTitle;
    this.guideline = guideline;
    this.progressTextPercent = progressTextPercent;
    this.sponsorImage = sponsorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengesOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and false: nothing is attached, and the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengesOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a parent only supplies layout params, and attaching is
    // done separately so that bind always receives the item's own root.
    View root = inflater.inflate(R.layout.challenges_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengesOverviewItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run top to bottom. For example, if both challenge_progress and sponsor_image are
    // absent, the break fires at challenge_progress, only that name is reported, and the views
    // after it are never searched.
    missingId: {
      ChallengeTile challengeIconActive = ViewBindings.findChildViewById(rootView, R.id.challenge_icon_active);
      if (challengeIconActive == null) {
        id = R.id.challenge_icon_active;
        break missingId;
      }

      AppCompatTextView challengeIconLocked = ViewBindings.findChildViewById(rootView, R.id.challenge_icon_locked);
      if (challengeIconLocked == null) {
        id = R.id.challenge_icon_locked;
        break missingId;
      }

      FrameLayout challengeListitemRunningView = ViewBindings.findChildViewById(rootView, R.id.challenge_listitem_running_view);
      if (challengeListitemRunningView == null) {
        id = R.id.challenge_listitem_running_view;
        break missingId;
      }

      ProgressBar challengeProgress = ViewBindings.findChildViewById(rootView, R.id.challenge_progress);
      if (challengeProgress == null) {
        id = R.id.challenge_progress;
        break missingId;
      }

      AppCompatTextView challengeTeaser = ViewBindings.findChildViewById(rootView, R.id.challenge_teaser);
      if (challengeTeaser == null) {
        id = R.id.challenge_teaser;
        break missingId;
      }

      AppCompatTextView challengeTitle = ViewBindings.findChildViewById(rootView, R.id.challenge_title);
      if (challengeTitle == null) {
        id = R.id.challenge_title;
        break missingId;
      }

      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

      AppCompatTextView progressTextPercent = ViewBindings.findChildViewById(rootView, R.id.progress_text_percent);
      if (progressTextPercent == null) {
        id = R.id.progress_text_percent;
        break missingId;
      }

      ImageView sponsorImage = ViewBindings.findChildViewById(rootView, R.id.sponsor_image);
      if (sponsorImage == null) {
        id = R.id.sponsor_image;
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a ConstraintLayout then
      // throws ClassCastException.
      return new ChallengesOverviewItemBinding((ConstraintLayout) rootView, challengeIconActive,
          challengeIconLocked, challengeListitemRunningView, challengeProgress, challengeTeaser,
          challengeTitle, guideline, progressTextPercent, sponsorImage);
    }
    // Turns the numeric id back into its package:type/entry resource name, so the message names
    // the view; control gets here only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
