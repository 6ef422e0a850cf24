/*
 * Gives typed access to the cgm_pattern_list_notification_card layout, a CardView root with a body
 * text, title text, icon, dismiss ImageButton and enable button. The enable button is typed as a
 * TextView. inflate creates the card unattached, optionally adds it to the parent, and delegates
 * to bind. bind looks up the five children in order and throws a NullPointerException naming the
 * first one missing. The card view field is not looked up; it is the root itself, so
 * cgmNotificationCardView and getRoot return the same CardView.
 */
package com.meldalio.cgm.feature.pattern.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.meldalio.cgm.feature.pattern.android.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmPatternListNotificationCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cgmNotificationCardBody;

  @NonNull
  public final ImageButton cgmNotificationCardDismiss;

  @NonNull
  public final TextView cgmNotificationCardEnableButton;

  @NonNull
  public final ImageView cgmNotificationCardIcon;

  @NonNull
  public final TextView cgmNotificationCardTitle;

  @NonNull
  public final CardView cgmNotificationCardView;

  /**
   * Private and reached only from bind, which guarantees that all five looked-up children are
   * non-null before calling it.
   */
  private CgmPatternListNotificationCardBinding(@NonNull CardView rootView,
      @NonNull TextView cgmNotificationCardBody,
      @NonNull ImageButton cgmNotificationCardDismiss,
      @NonNull TextView cgmNotificationCardEnableButton, @NonNull ImageView cgmNotificationCardIcon,
      @NonNull TextView cgmNotificationCardTitle, @NonNull CardView cgmNotificationCardView) {
    this.rootView = rootView;
    this.cgmNotificationCardBody = cgmNotificationCardBody;
    this.cgmNotificationCardDismiss = cgmNotificationCardDismiss;
    this.cgmNotificationCardEnableButton = cgmNotificationCardEnableButton;
    this.cgmNotificationCardIcon = cgmNotificationCardIcon;
    this.cgmNotificationCardTitle = cgmNotificationCardTitle;
    this.cgmNotificationCardView = cgmNotificationCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmPatternListNotificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmPatternListNotificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching. The explicit addView below does that only on
    // request, and throws if parent is null.
    View root = inflater.inflate(R.layout.cgm_pattern_list_notification_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmPatternListNotificationCardBinding bind(@NonNull View rootView) {
    int id;
    // Order is body, dismiss, enable button, icon, title. If both dismiss and title are missing,
    // the message names cgm_notification_card_dismiss because it is checked first.
    missingId: {
      id = R.id.cgm_notification_card_body;
      TextView cgmNotificationCardBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cgmNotificationCardBody == null) {
        break missingId;
      }

      id = R.id.cgm_notification_card_dismiss;
      // The cast assumes the view with this id is an ImageButton. A different type throws
      // ClassCastException instead of the missing-view error.
      ImageButton cgmNotificationCardDismiss = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (cgmNotificationCardDismiss == null) {
        break missingId;
      }

      id = R.id.cgm_notification_card_enable_button;
      TextView cgmNotificationCardEnableButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cgmNotificationCardEnableButton == null) {
        break missingId;
      }

      id = R.id.cgm_notification_card_icon;
      ImageView cgmNotificationCardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cgmNotificationCardIcon == null) {
        break missingId;
      }

      id = R.id.cgm_notification_card_title;
      TextView cgmNotificationCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cgmNotificationCardTitle == null) {
        break missingId;
      }

      // The card field is taken from the root rather than by id, because findChildViewById
      // searches only below rootView and would not match the root. A non-CardView root throws
      // ClassCastException here.
      CardView cgmNotificationCardView = (CardView) rootView;

      return new CgmPatternListNotificationCardBinding((CardView) rootView, cgmNotificationCardBody,
          cgmNotificationCardDismiss, cgmNotificationCardEnableButton, cgmNotificationCardIcon,
          cgmNotificationCardTitle, cgmNotificationCardView);
    }
    // Reached only through a break, and id still holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
