/*
 * Binds the home_view_highlight_overlay_background layout, whose root LinearLayout is exposed
 * twice: privately as rootView and publicly as cardRoot. inflate builds the tree detached,
 * attaches it to the parent when asked, and delegates to bind. bind takes the root itself as
 * cardRoot and looks up only cardTitleTextView by id. If that view is absent, it throws a
 * NullPointerException naming the id.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.feature.home.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeViewHighlightOverlayBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardRoot;

  @NonNull
  public final AppCompatTextView cardTitleTextView;

  private HomeViewHighlightOverlayBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardRoot, @NonNull AppCompatTextView cardTitleTextView) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.cardTitleTextView = cardTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewHighlightOverlayBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewHighlightOverlayBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_view_highlight_overlay_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewHighlightOverlayBackgroundBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    missingId: {
      // cardRoot is the root itself, so no lookup for it can fail. It is cast before id is ever
      // assigned, so a root that is not a LinearLayout throws ClassCastException instead of the
      // missing-view error.
      LinearLayout cardRoot = (LinearLayout) rootView;

      id = R.id.cardTitleTextView;
      AppCompatTextView cardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTextView == null) {
        break missingId;
      }

      // The same object is passed as rootView and cardRoot, so getRoot() and cardRoot always refer
      // to one view.
      return new HomeViewHighlightOverlayBackgroundBinding((LinearLayout) rootView, cardRoot,
          cardTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
