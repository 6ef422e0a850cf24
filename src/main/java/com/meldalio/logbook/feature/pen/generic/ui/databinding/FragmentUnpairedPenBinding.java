/*
 * Gives typed access to the fragment_unpaired_pen layout: a ConstraintLayout root with a
 * ComposeView, a ScrollView, an image, title and body text, and a SpringButton. Instances come
 * only from inflate or bind. bind checks that all six children exist and then fixes them in final
 * fields. The ComposeView is only located like any other view; nothing here sets its content.
 */
package com.meldalio.logbook.feature.pen.generic.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.pen.generic.ui.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentUnpairedPenBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final SpringButton connectThisPenButton;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ComposeView topAppBarComposeView;

  /**
   * Private: only bind builds instances, after confirming that every argument was found.
   */
  private FragmentUnpairedPenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bodyText, @NonNull SpringButton connectThisPenButton,
      @NonNull ImageView imgView, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView titleText, @NonNull ComposeView topAppBarComposeView) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.connectThisPenButton = connectThisPenButton;
    this.imgView = imgView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.topAppBarComposeView = topAppBarComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters and stays detached.
   */
  @NonNull
  public static FragmentUnpairedPenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnpairedPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters. attachToRoot false keeps the
    // returned view as the layout root, which bind needs for its cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_unpaired_pen, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnpairedPenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // Each id is assigned before its lookup, so a break leaves it pointing at the failing view.
    // For example, a layout lacking imgView throws for imgView even if scrollView, titleText or
    // topAppBarComposeView are also missing.
    missingId: {
      id = R.id.bodyText;
      AppCompatTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.connectThisPenButton;
      SpringButton connectThisPenButton = ViewBindings.findChildViewById(rootView, id);
      if (connectThisPenButton == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topAppBarComposeView;
      ComposeView topAppBarComposeView = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarComposeView == null) {
        break missingId;
      }

      return new FragmentUnpairedPenBinding((ConstraintLayout) rootView, bodyText,
          connectThisPenButton, imgView, scrollView, titleText, topAppBarComposeView);
    }
    // getResourceName gives the full resource name, so the message identifies the view by name
    // instead of by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
