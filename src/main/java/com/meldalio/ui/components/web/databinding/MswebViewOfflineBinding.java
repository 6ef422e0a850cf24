/*
 * Binds the msweb_view_offline layout: a ScrollView root holding a container layout, an image,
 * title and message text views and a retry SpringButton. As with the other binding, callers either
 * inflate a new tree through one of the inflate overloads or wrap an existing one with bind. In
 * both cases every child is looked up once at construction.
 */
package com.meldalio.ui.components.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.web.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Its fields are final and assigned only by the private constructor, so they point to the same
 * views for the binding's whole life.
 */
public final class MswebViewOfflineBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ScrollView, so binding any other
   * root type throws ClassCastException.
   */
  private final ScrollView rootView;

  public final ConstraintLayout mswebContainerLayout;

  public final ImageView mswebOfflineImageView;

  public final AppCompatTextView mswebOfflineMessageTextView;

  /**
   * Typed as the project's SpringButton, so a plain Button at this id fails the cast in bind.
   */
  public final SpringButton mswebOfflineRetryButton;

  public final AppCompatTextView mswebOfflineTitleTextView;

  private MswebViewOfflineBinding(ScrollView rootView,
      ConstraintLayout mswebContainerLayout, ImageView mswebOfflineImageView,
      AppCompatTextView mswebOfflineMessageTextView,
      SpringButton mswebOfflineRetryButton,
      AppCompatTextView mswebOfflineTitleTextView) {
    this.rootView = rootView;
    this.mswebContainerLayout = mswebContainerLayout;
    this.mswebOfflineImageView = mswebOfflineImageView;
    this.mswebOfflineMessageTextView = mswebOfflineMessageTextView;
    this.mswebOfflineRetryButton = mswebOfflineRetryButton;
    this.mswebOfflineTitleTextView = mswebOfflineTitleTextView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a standalone tree with no parent, which the caller must add to a container itself.
   */
  public static MswebViewOfflineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MswebViewOfflineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root. Attaching, if
    // asked, happens on the next lines through addView.
    View root = inflater.inflate(R.layout.msweb_view_offline, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static MswebViewOfflineBinding bind(View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order of the fields. Each null result breaks out with id left on the
    // child that failed, and a complete pass returns before the block ends.
    missingId: {
      id = R.id.msweb_containerLayout;
      ConstraintLayout mswebContainerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mswebContainerLayout == null) {
        break missingId;
      }

      id = R.id.msweb_offlineImageView;
      ImageView mswebOfflineImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mswebOfflineImageView == null) {
        break missingId;
      }

      id = R.id.msweb_offlineMessageTextView;
      AppCompatTextView mswebOfflineMessageTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mswebOfflineMessageTextView == null) {
        break missingId;
      }

      id = R.id.msweb_offlineRetryButton;
      SpringButton mswebOfflineRetryButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (mswebOfflineRetryButton == null) {
        break missingId;
      }

      id = R.id.msweb_offlineTitleTextView;
      AppCompatTextView mswebOfflineTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mswebOfflineTitleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view, so none of the stored fields is null.
      return new MswebViewOfflineBinding((ScrollView) rootView, mswebContainerLayout,
          mswebOfflineImageView, mswebOfflineMessageTextView, mswebOfflineRetryButton,
          mswebOfflineTitleTextView);
    }
    // The message reports only the first missing view. For example, if the image and the retry
    // button are both absent, only the image's resource name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
