/*
 * Binds the night-low enable-time layout, a NestedScrollView with a title, a description and a row
 * made of a container, an icon, a title and a time text, to typed fields. Both inflate overloads
 * inflate the layout detached, attach it to the parent only when asked, and then call bind. bind
 * resolves the six children by id in a fixed order; the first one not found stops the lookups and
 * is reported by resource name in a NullPointerException. The constructor is reached only when all
 * six views exist.
 */
package com.meldalio.cgm.feature.nightlow.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.meldalio.cgm.feature.nightlow.android.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmViewNightlowEnableTimeBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final TextView nightLowEnableTimeDescription;

  /**
   * The container that holds the icon, title and time views, stored as its own field so it can be
   * handled separately from its children.
   */
  public final ConstraintLayout nightLowEnableTimeEdit;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view in the layout must be of that
   * type or a subclass for the cast in bind to succeed.
   */
  public final AppCompatImageView nightLowEnableTimeEditIcon;

  public final TextView nightLowEnableTimeEditTime;

  public final TextView nightLowEnableTimeEditTitle;

  public final TextView nightLowEnableTimeTitle;

  /**
   * Private: instances come only from bind, which passes non-null views in this parameter order.
   */
  private CgmViewNightlowEnableTimeBinding(NestedScrollView rootView,
      TextView nightLowEnableTimeDescription,
      ConstraintLayout nightLowEnableTimeEdit,
      AppCompatImageView nightLowEnableTimeEditIcon,
      TextView nightLowEnableTimeEditTime, TextView nightLowEnableTimeEditTitle,
      TextView nightLowEnableTimeTitle) {
    this.rootView = rootView;
    this.nightLowEnableTimeDescription = nightLowEnableTimeDescription;
    this.nightLowEnableTimeEdit = nightLowEnableTimeEdit;
    this.nightLowEnableTimeEditIcon = nightLowEnableTimeEditIcon;
    this.nightLowEnableTimeEditTime = nightLowEnableTimeEditTime;
    this.nightLowEnableTimeEditTitle = nightLowEnableTimeEditTitle;
    this.nightLowEnableTimeTitle = nightLowEnableTimeTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static CgmViewNightlowEnableTimeBinding inflate(LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  public static CgmViewNightlowEnableTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.cgm_view_nightlow_enable_time, parent, false);
    if (attachToParent) {
      // Adding before bind means that when bind throws, the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmViewNightlowEnableTimeBinding bind(View rootView) {
    // Updated before each lookup so that after a break it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.nightLowEnableTimeDescription;
      TextView nightLowEnableTimeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nightLowEnableTimeDescription == null) {
        break missingId;
      }

      id = R.id.nightLowEnableTimeEdit;
      // The row container is looked up before its children, so when several views are missing,
      // only the first in this order is reported.
      ConstraintLayout nightLowEnableTimeEdit = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nightLowEnableTimeEdit == null) {
        break missingId;
      }

      id = R.id.nightLowEnableTimeEditIcon;
      AppCompatImageView nightLowEnableTimeEditIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (nightLowEnableTimeEditIcon == null) {
        break missingId;
      }

      id = R.id.nightLowEnableTimeEditTime;
      TextView nightLowEnableTimeEditTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nightLowEnableTimeEditTime == null) {
        break missingId;
      }

      id = R.id.nightLowEnableTimeEditTitle;
      TextView nightLowEnableTimeEditTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nightLowEnableTimeEditTitle == null) {
        break missingId;
      }

      id = R.id.nightLowEnableTimeTitle;
      TextView nightLowEnableTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nightLowEnableTimeTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a NestedScrollView, even after all
      // six children were found.
      return new CgmViewNightlowEnableTimeBinding((NestedScrollView) rootView,
          nightLowEnableTimeDescription, nightLowEnableTimeEdit, nightLowEnableTimeEditIcon,
          nightLowEnableTimeEditTime, nightLowEnableTimeEditTitle, nightLowEnableTimeTitle);
    }
    // getResourceName gives a name such as package:id/nightLowEnableTimeEditTime for the message;
    // an id unknown to the resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
