/*
 * Binds the view_entry_detail layout, a LinearLayout root containing an image pager, an insulin
 * container, an item points view, a verifications view and a GridLayout of tiles. inflate builds
 * the layout and hands it to bind. bind searches for the five children by id in a fixed order and
 * fails fast with a NullPointerException naming the first one it cannot find. The root is cast
 * rather than searched for, and it is reachable only through getRoot.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.entrydetail.view.EntryDetailItemPointsView;
import com.meldalio.logbook.entrydetail.view.ImagePagerView;
import com.meldalio.logbook.entrydetail.view.LogEntryVerificationsView;

public final class ViewEntryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImagePagerView imagePagerView;

  @NonNull
  public final LinearLayout insulinViewContainer;

  @NonNull
  public final EntryDetailItemPointsView itemPointsView;

  @NonNull
  public final LogEntryVerificationsView logEntryVerificationView;

  @NonNull
  public final GridLayout tilesContent;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private ViewEntryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImagePagerView imagePagerView, @NonNull LinearLayout insulinViewContainer,
      @NonNull EntryDetailItemPointsView itemPointsView,
      @NonNull LogEntryVerificationsView logEntryVerificationView,
      @NonNull GridLayout tilesContent) {
    this.rootView = rootView;
    this.imagePagerView = imagePagerView;
    this.insulinViewContainer = insulinViewContainer;
    this.itemPointsView = itemPointsView;
    this.logEntryVerificationView = logEntryVerificationView;
    this.tilesContent = tilesContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEntryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEntryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachment is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_entry_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEntryDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are required in the order imagePagerView, insulinViewContainer, itemPointsView,
    // logEntryVerificationView, tilesContent; if itemPointsView is absent, id still holds its id
    // at the break and the last two are never searched.
    missingId: {
      id = R.id.imagePagerView;
      ImagePagerView imagePagerView = ViewBindings.findChildViewById(rootView, id);
      if (imagePagerView == null) {
        break missingId;
      }

      id = R.id.insulinViewContainer;
      LinearLayout insulinViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (insulinViewContainer == null) {
        break missingId;
      }

      id = R.id.itemPointsView;
      EntryDetailItemPointsView itemPointsView = ViewBindings.findChildViewById(rootView, id);
      if (itemPointsView == null) {
        break missingId;
      }

      id = R.id.logEntryVerificationView;
      LogEntryVerificationsView logEntryVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (logEntryVerificationView == null) {
        break missingId;
      }

      id = R.id.tilesContent;
      GridLayout tilesContent = ViewBindings.findChildViewById(rootView, id);
      if (tilesContent == null) {
        break missingId;
      }

      // The root has no public field of its own here; a root that is not a LinearLayout throws
      // ClassCastException at this point, after all five lookups have succeeded.
      return new ViewEntryDetailBinding((LinearLayout) rootView, imagePagerView,
          insulinViewContainer, itemPointsView, logEntryVerificationView, tilesContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
