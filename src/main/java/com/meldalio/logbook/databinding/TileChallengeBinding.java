/*
 * Binds the tile_challenge layout, which inflate adds into a caller-supplied parent that becomes
 * the root, to its ImageView icon and ProgressWheel. bind looks these up in that order and throws
 * NullPointerException naming the first id not found, so both fields are non-null on any returned
 * binding.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.tilefamily.challenge.ProgressWheel;

public final class TileChallengeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView challengeTileIcon;

  @NonNull
  public final ProgressWheel challengeTileProgress;

  private TileChallengeBinding(@NonNull View rootView, @NonNull ImageView challengeTileIcon,
      @NonNull ProgressWheel challengeTileProgress) {
    this.rootView = rootView;
    this.challengeTileIcon = challengeTileIcon;
    this.challengeTileProgress = challengeTileProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TileChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is stopped here with
    // the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the tile's views to parent; bind then searches parent for them.
    inflater.inflate(R.layout.tile_challenge, parent);
    return bind(parent);
  }

  @NonNull
  public static TileChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if the icon is present but the progress wheel is not, id ends as
    // R.id.challenge_tile_progress.
    missingId: {
      id = R.id.challenge_tile_icon;
      ImageView challengeTileIcon = ViewBindings.findChildViewById(rootView, id);
      if (challengeTileIcon == null) {
        break missingId;
      }

      id = R.id.challenge_tile_progress;
      ProgressWheel challengeTileProgress = ViewBindings.findChildViewById(rootView, id);
      if (challengeTileProgress == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root keeps its plain View type.
      return new TileChallengeBinding(rootView, challengeTileIcon, challengeTileProgress);
    }
    // Only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
