/*
 * Binds one recent-bolus item. A FrameLayout root's descendants include a card, a title, a
 * relative commanded-time text, two brick views for the immediate and extended parts, a Flow
 * helper and a loading view. Callers inflate the layout or bind an existing view. bind resolves
 * each required descendant once, so later updates need no lookups, and it throws naming the first
 * id it cannot find.
 */
package com.meldalio.pumpcontrol.feature.pumphub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.pumpcontrol.feature.pumphub.R;
import com.meldalio.ui.components.databrick.BrickView;
import com.meldalio.ui.components.loadingview.core.LoadingView;

public final class PumpRecentBolusItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bolusTitle;

  /**
   * A ConstraintLayout Flow helper. It is found like any other child, but it positions the views
   * it references rather than drawing content.
   */
  @NonNull
  public final Flow bricks;

  @NonNull
  public final BrickView extendedBolusBrick;

  @NonNull
  public final BrickView immediateBolusBrick;

  @NonNull
  public final CardView recentBolusCard;

  /**
   * Same object as rootView. It is cast rather than looked up, so it is present whenever the cast
   * succeeds.
   */
  @NonNull
  public final FrameLayout recentBolusContainer;

  @NonNull
  public final LoadingView recentBolusLoadingView;

  @NonNull
  public final TextView relativeCommandedTime;

  private PumpRecentBolusItemBinding(@NonNull FrameLayout rootView, @NonNull TextView bolusTitle,
      @NonNull Flow bricks, @NonNull BrickView extendedBolusBrick,
      @NonNull BrickView immediateBolusBrick, @NonNull CardView recentBolusCard,
      @NonNull FrameLayout recentBolusContainer, @NonNull LoadingView recentBolusLoadingView,
      @NonNull TextView relativeCommandedTime) {
    this.rootView = rootView;
    this.bolusTitle = bolusTitle;
    this.bricks = bricks;
    this.extendedBolusBrick = extendedBolusBrick;
    this.immediateBolusBrick = immediateBolusBrick;
    this.recentBolusCard = recentBolusCard;
    this.recentBolusContainer = recentBolusContainer;
    this.recentBolusLoadingView = recentBolusLoadingView;
    this.relativeCommandedTime = relativeCommandedTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PumpRecentBolusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes cannot become layout params until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PumpRecentBolusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the item root itself. attachToParent is then
    // honoured by the explicit addView below.
    View root = inflater.inflate(R.layout.pump_recent_bolus_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PumpRecentBolusItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and the first absent child ends the block with id pointing at it.
    // For example, a missing bricks Flow is reported even if both brick views are also absent,
    // because they are never searched for.
    missingId: {
      id = R.id.bolusTitle;
      TextView bolusTitle = ViewBindings.findChildViewById(rootView, id);
      if (bolusTitle == null) {
        break missingId;
      }

      id = R.id.bricks;
      Flow bricks = ViewBindings.findChildViewById(rootView, id);
      if (bricks == null) {
        break missingId;
      }

      id = R.id.extendedBolusBrick;
      BrickView extendedBolusBrick = ViewBindings.findChildViewById(rootView, id);
      if (extendedBolusBrick == null) {
        break missingId;
      }

      id = R.id.immediateBolusBrick;
      BrickView immediateBolusBrick = ViewBindings.findChildViewById(rootView, id);
      if (immediateBolusBrick == null) {
        break missingId;
      }

      id = R.id.recentBolusCard;
      CardView recentBolusCard = ViewBindings.findChildViewById(rootView, id);
      if (recentBolusCard == null) {
        break missingId;
      }

      // Cast from the root between lookups. A root that is not a FrameLayout throws
      // ClassCastException here, after the first five children were already found.
      FrameLayout recentBolusContainer = (FrameLayout) rootView;

      id = R.id.recentBolusLoadingView;
      LoadingView recentBolusLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (recentBolusLoadingView == null) {
        break missingId;
      }

      id = R.id.relativeCommandedTime;
      TextView relativeCommandedTime = ViewBindings.findChildViewById(rootView, id);
      if (relativeCommandedTime == null) {
        break missingId;
      }

      // The root is cast a second time, so getRoot() and recentBolusContainer refer to the same
      // FrameLayout.
      return new PumpRecentBolusItemBinding((FrameLayout) rootView, bolusTitle, bricks,
          extendedBolusBrick, immediateBolusBrick, recentBolusCard, recentBolusContainer,
          recentBolusLoadingView, relativeCommandedTime);
    }
    // Only reached through a break, where id still holds the failing child. Its resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
