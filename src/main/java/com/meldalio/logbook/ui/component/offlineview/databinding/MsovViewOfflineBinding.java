/*
 * Binds the offline-screen layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up the container, image, message, retry button and title by id and
 * stores them along with the ScrollView root. The lookups run in a fixed order and stop at the
 * first one that finds nothing, and that view is reported by resource name in a
 * NullPointerException. The root itself must be a ScrollView, or the cast in bind fails.
 */
package com.meldalio.logbook.ui.component.offlineview.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.ui.component.offlineview.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBinding;


public final class MsovViewOfflineBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ConstraintLayout msovContainerLayout;

  public final ImageView msovOfflineImageView;

  public final AppCompatTextView msovOfflineMessageTextView;

  public final SpringButton msovOfflineRetryButton;

  public final AppCompatTextView msovOfflineTitleTextView;

  private MsovViewOfflineBinding(ScrollView rootView,
      ConstraintLayout msovContainerLayout, ImageView msovOfflineImageView,
      AppCompatTextView msovOfflineMessageTextView,
      SpringButton msovOfflineRetryButton,
      AppCompatTextView msovOfflineTitleTextView) {
    this.rootView = rootView;
    this.msovContainerLayout = msovContainerLayout;
    this.msovOfflineImageView = msovOfflineImageView;
    this.msovOfflineMessageTextView = msovOfflineMessageTextView;
    this.msovOfflineRetryButton = msovOfflineRetryButton;
    this.msovOfflineTitleTextView = msovOfflineTitleTextView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static MsovViewOfflineBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static MsovViewOfflineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root rather than the
    // parent, which is what bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.msov_view_offline, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsovViewOfflineBinding bind(View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.msov_containerLayout;
      ConstraintLayout msovContainerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (msovContainerLayout == null) {
        break missingId;
      }

      id = R.id.msov_offlineImageView;
      ImageView msovOfflineImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (msovOfflineImageView == null) {
        break missingId;
      }

      id = R.id.msov_offlineMessageTextView;
      AppCompatTextView msovOfflineMessageTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (msovOfflineMessageTextView == null) {
        break missingId;
      }

      id = R.id.msov_offlineRetryButton;
      SpringButton msovOfflineRetryButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (msovOfflineRetryButton == null) {
        break missingId;
      }

      id = R.id.msov_offlineTitleTextView;
      AppCompatTextView msovOfflineTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (msovOfflineTitleTextView == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new MsovViewOfflineBinding((ScrollView) rootView, msovContainerLayout,
          msovOfflineImageView, msovOfflineMessageTextView, msovOfflineRetryButton,
          msovOfflineTitleTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
