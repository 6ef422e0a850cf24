/*
 * Binds one running-bolus card: the CardView root, a title, a brick view, a cancel button,
 * delivered and time-left texts, their container and a progress bar. Both inflate overloads end in
 * bind. bind finds each required descendant once and throws naming the first absent id. Otherwise
 * it returns an instance whose final fields point at those views and are never reassigned.
 */
package com.meldalio.pumpcontrol.feature.pumphub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.pumpcontrol.feature.pumphub.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.databrick.BrickView;

public final class PumpRunningBolusItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BrickView bolusBrick;

  @NonNull
  public final TextView bolusTitle;

  /**
   * Typed to SpringButton. A view of another type under this id throws ClassCastException when the
   * lookup's generic result is assigned.
   */
  @NonNull
  public final SpringButton cancelBolusButton;

  /**
   * Same object as rootView, obtained by casting the root, so the card is reachable under this
   * name and through getRoot().
   */
  @NonNull
  public final CardView currentBolusCard;

  @NonNull
  public final TextView delivered;

  @NonNull
  public final LinearLayout deliveryInfoContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView timeLeft;

  private PumpRunningBolusItemBinding(@NonNull CardView rootView, @NonNull BrickView bolusBrick,
      @NonNull TextView bolusTitle, @NonNull SpringButton cancelBolusButton,
      @NonNull CardView currentBolusCard, @NonNull TextView delivered,
      @NonNull LinearLayout deliveryInfoContainer, @NonNull ProgressBar progress,
      @NonNull TextView timeLeft) {
    this.rootView = rootView;
    this.bolusBrick = bolusBrick;
    this.bolusTitle = bolusTitle;
    this.cancelBolusButton = cancelBolusButton;
    this.currentBolusCard = currentBolusCard;
    this.delivered = delivered;
    this.deliveryInfoContainer = deliveryInfoContainer;
    this.progress = progress;
    this.timeLeft = timeLeft;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PumpRunningBolusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout attributes are not turned into layout
    // params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PumpRunningBolusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the card itself, which bind then casts. A
    // null parent with attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.pump_running_bolus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PumpRunningBolusItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break reports the first gap. For example, if
    // cancelBolusButton and progress are both absent, only cancelBolusButton is named.
    missingId: {
      id = R.id.bolusBrick;
      BrickView bolusBrick = ViewBindings.findChildViewById(rootView, id);
      if (bolusBrick == null) {
        break missingId;
      }

      id = R.id.bolusTitle;
      TextView bolusTitle = ViewBindings.findChildViewById(rootView, id);
      if (bolusTitle == null) {
        break missingId;
      }

      id = R.id.cancelBolusButton;
      SpringButton cancelBolusButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelBolusButton == null) {
        break missingId;
      }

      // The cast comes after three lookups, so with a root that is not a CardView those lookups
      // run first and then ClassCastException is thrown.
      CardView currentBolusCard = (CardView) rootView;

      id = R.id.delivered;
      TextView delivered = ViewBindings.findChildViewById(rootView, id);
      if (delivered == null) {
        break missingId;
      }

      id = R.id.deliveryInfoContainer;
      LinearLayout deliveryInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      // The second cast yields the same object as currentBolusCard, so both fields and getRoot()
      // point at one view.
      return new PumpRunningBolusItemBinding((CardView) rootView, bolusBrick, bolusTitle,
          cancelBolusButton, currentBolusCard, delivered, deliveryInfoContainer, progress, timeLeft);
    }
    // Only reached through a break. getResourceName turns the failing id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
