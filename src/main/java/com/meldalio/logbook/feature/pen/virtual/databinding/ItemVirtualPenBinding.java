/*
 * Binds the item_virtual_pen layout, a CardView root holding three text views, and exposes them as
 * final fields. inflate creates the card, and bind checks penId, penLastSyncTime and penSn in that
 * order. bind throws a NullPointerException with the resource name of the first one missing.
 */
package com.meldalio.logbook.feature.pen.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.meldalio.logbook.feature.pen.virtual.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVirtualPenBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card itself rather than a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView penId;

  @NonNull
  public final TextView penLastSyncTime;

  @NonNull
  public final TextView penSn;

  private ItemVirtualPenBinding(@NonNull CardView rootView, @NonNull TextView penId,
      @NonNull TextView penLastSyncTime, @NonNull TextView penSn) {
    this.rootView = rootView;
    this.penId = penId;
    this.penLastSyncTime = penLastSyncTime;
    this.penSn = penSn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualPenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the card is created for a parent container, passing that parent here gives the root
    // LayoutParams that match it. Attaching is left to the caller or to the branch below.
    View root = inflater.inflate(R.layout.item_virtual_pen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualPenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.penId;
      TextView penId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (penId == null) {
        break missingId;
      }

      id = R.id.penLastSyncTime;
      TextView penLastSyncTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (penLastSyncTime == null) {
        break missingId;
      }

      id = R.id.penSn;
      TextView penSn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (penSn == null) {
        break missingId;
      }

      // The CardView cast on the root runs only after all three children are found.
      return new ItemVirtualPenBinding((CardView) rootView, penId, penLastSyncTime, penSn);
    }
    // The message is built only on failure, so a successful bind never reads resource names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
