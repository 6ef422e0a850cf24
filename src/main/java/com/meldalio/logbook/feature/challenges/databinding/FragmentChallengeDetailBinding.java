/*
 * Inflates or wraps the fragment_challenge_detail layout and exposes its ScrollView root and nine
 * child views as final typed fields. Either inflate overload ends in bind, which looks up each
 * child by id and casts it. bind then either builds the instance or throws, naming the first id it
 * could not find. Callers therefore get a fully populated object or an exception, never an
 * instance with a null field. The object holds no other state, and every field is set once in the
 * private constructor.
 */
package com.meldalio.logbook.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.feature.challenges.R;
import com.meldalio.logbook.feature.challenges.view.ActiveProgressView;
import com.meldalio.logbook.feature.challenges.view.ChallengeTileView;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentChallengeDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete ScrollView type; bind casts the root it
   * is given to ScrollView, so a layout with a different root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like the other public fields, this is assigned only by the constructor from a view bind
   * already found, so callers can use it without a null check.
   */
  @NonNull
  public final ActiveProgressView activeProgressView;

  @NonNull
  public final ChallengeTileView challengeTileView;

  @NonNull
  public final AppCompatTextView descriptionLinkTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView durationTextView;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final AppCompatTextView rewardTextView;

  @NonNull
  public final ImageView sponsorImageView;

  @NonNull
  public final SpringButton startButton;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentChallengeDetailBinding(@NonNull ScrollView rootView,
      @NonNull ActiveProgressView activeProgressView,
      @NonNull ChallengeTileView challengeTileView,
      @NonNull AppCompatTextView descriptionLinkTextView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull AppCompatTextView durationTextView,
      @NonNull LoadingIndicator loadingIndicator, @NonNull AppCompatTextView rewardTextView,
      @NonNull ImageView sponsorImageView, @NonNull SpringButton startButton) {
    this.rootView = rootView;
    this.activeProgressView = activeProgressView;
    this.challengeTileView = challengeTileView;
    this.descriptionLinkTextView = descriptionLinkTextView;
    this.descriptionTextView = descriptionTextView;
    this.durationTextView = durationTextView;
    this.loadingIndicator = loadingIndicator;
    this.rewardTextView = rewardTextView;
    this.sponsorImageView = sponsorImageView;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent and makes it return the layout root itself, which is what bind needs; when
    // attachToParent is true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_challenge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is written before each lookup, so a break out of this labeled block leaves id naming the
    // view that was not found; reaching the return means all nine were present.
    missingId: {
      id = R.id.activeProgressView;
      ActiveProgressView activeProgressView = (ActiveProgressView) ViewBindings.findChildViewById(rootView, id);
      if (activeProgressView == null) {
        break missingId;
      }

      id = R.id.challengeTileView;
      ChallengeTileView challengeTileView = (ChallengeTileView) ViewBindings.findChildViewById(rootView, id);
      if (challengeTileView == null) {
        break missingId;
      }

      id = R.id.descriptionLinkTextView;
      AppCompatTextView descriptionLinkTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLinkTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      AppCompatTextView durationTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.rewardTextView;
      AppCompatTextView rewardTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardTextView == null) {
        break missingId;
      }

      id = R.id.sponsorImageView;
      ImageView sponsorImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sponsorImageView == null) {
        break missingId;
      }

      id = R.id.startButton;
      SpringButton startButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      return new FragmentChallengeDetailBinding((ScrollView) rootView, activeProgressView,
          challengeTileView, descriptionLinkTextView, descriptionTextView, durationTextView,
          loadingIndicator, rewardTextView, sponsorImageView, startButton);
    }
    // Reached only through a break; for example, a missing rewardTextView leaves id equal to
    // R.id.rewardTextView, and the message ends in that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
