/*
 * Binds the item_challenge layout, a ConstraintLayout root with six required children. Both
 * inflate overloads end in bind, which finds each child by id. bind stops at the first missing
 * child and reports it by resource name; otherwise it builds an instance whose fields are all
 * final. Field names follow the view ids, so the tile here is tileView, not challengeTileView as
 * in the detail layout.
 */
package com.meldalio.logbook.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.challenges.R;
import com.meldalio.logbook.feature.challenges.view.ActiveProgressView;
import com.meldalio.logbook.feature.challenges.view.ChallengeTileView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemChallengeBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout; bind casts its argument to that type, so a root of
   * another class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActiveProgressView activeProgressView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final ImageView proImageView;

  @NonNull
  public final ImageView sponsorImageView;

  /**
   * Looked up through R.id.tileView, matching this field's name.
   */
  @NonNull
  public final ChallengeTileView tileView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Only bind calls this, after checking each of the six children against null.
   */
  private ItemChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActiveProgressView activeProgressView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull ImageView proImageView,
      @NonNull ImageView sponsorImageView, @NonNull ChallengeTileView tileView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.activeProgressView = activeProgressView;
    this.descriptionTextView = descriptionTextView;
    this.proImageView = proImageView;
    this.sponsorImageView = sponsorImageView;
    this.tileView = tileView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_challenge, parent, false);
    // Adding is done here rather than by the inflater, so bind receives the inflated root; this
    // path requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup writes its id first, and a break carries that id to the error code; for example,
    // a layout without proImageView fails with id equal to R.id.proImageView, after
    // activeProgressView and descriptionTextView were found.
    missingId: {
      id = R.id.activeProgressView;
      ActiveProgressView activeProgressView = (ActiveProgressView) ViewBindings.findChildViewById(rootView, id);
      if (activeProgressView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.proImageView;
      ImageView proImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (proImageView == null) {
        break missingId;
      }

      id = R.id.sponsorImageView;
      ImageView sponsorImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sponsorImageView == null) {
        break missingId;
      }

      id = R.id.tileView;
      ChallengeTileView tileView = (ChallengeTileView) ViewBindings.findChildViewById(rootView, id);
      if (tileView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemChallengeBinding((ConstraintLayout) rootView, activeProgressView,
          descriptionTextView, proImageView, sponsorImageView, tileView, titleTextView);
    }
    // The name is resolved through the root view's Resources, so the message shows the id in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
