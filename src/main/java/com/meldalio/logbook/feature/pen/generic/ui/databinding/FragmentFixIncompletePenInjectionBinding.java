/*
 * Binds the views of R.layout.fragment_fix_incomplete_pen_injection to typed fields so a fragment
 * can reach its app bar, toolbar, image, three texts and two buttons without doing its own
 * lookups. Both inflate overloads inflate the layout and hand the root to bind, which looks up
 * each required child by ID and builds the binding only when all eight are found; otherwise it
 * throws, naming the first missing ID.
 */
package com.meldalio.logbook.feature.pen.generic.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalio.logbook.feature.pen.generic.ui.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class FragmentFixIncompletePenInjectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView learnMoreText;

  @NonNull
  public final SpringButton notNowButton;

  @NonNull
  public final SpringButton saveButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ToolbarView toolbar;

  private FragmentFixIncompletePenInjectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatTextView hintText,
      @NonNull ImageView imageView, @NonNull AppCompatTextView learnMoreText,
      @NonNull SpringButton notNowButton, @NonNull SpringButton saveButton,
      @NonNull AppCompatTextView titleText, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.hintText = hintText;
    this.imageView = imageView;
    this.learnMoreText = learnMoreText;
    this.notNowButton = notNowButton;
    this.saveButton = saveButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixIncompletePenInjectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixIncompletePenInjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than the parent, which
    // bind needs; parent still supplies the root's layout params, and any attaching happens below.
    View root = inflater.inflate(R.layout.fragment_fix_incomplete_pen_injection, parent, false);
    // A non-null parent is required when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixIncompletePenInjectionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the ID that was not found;
    // checks run in field order and only the first missing view is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.hintText;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.learnMoreText;
      AppCompatTextView learnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreText == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      SpringButton notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      SpringButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a CoordinatorLayout.
      return new FragmentFixIncompletePenInjectionBinding((CoordinatorLayout) rootView, appbar,
          hintText, imageView, learnMoreText, notNowButton, saveButton, titleText, toolbar);
    }
    // For example, if appbar and hintText are found but imageView is not, id holds R.id.imageView
    // and the message ends with its package:id/imageView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
