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

import views.ViewFinder;

import binding.RootViewBinding;

/**
 * Typed access to R.layout.fragment_unpaired_pen with a ConstraintLayout root. All six children
 * are required, including topAppBarComposeView, a ComposeView.
 */
public final class FragmentUnpairedPenBinding implements RootViewBinding {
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
   * Private; only bind calls it, and only after every lookup has succeeded.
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
   * Inflates with no parent, so the caller must attach the root and the root's layout_* attributes
   * are not resolved against a parent.
   */
  @NonNull
  public static FragmentUnpairedPenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnpairedPenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when attachToParent is true. bind wraps this root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_unpaired_pen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnpairedPenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // A break keeps id at the failed lookup, so the lookup order from bodyText to
    // topAppBarComposeView decides which id is reported when several are missing.
    missingId: {
      id = R.id.bodyText;
      AppCompatTextView bodyText = ViewFinder.findChildViewById(id, rootView);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.connectThisPenButton;
      SpringButton connectThisPenButton = ViewFinder.findChildViewById(id, rootView);
      if (connectThisPenButton == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewFinder.findChildViewById(id, rootView);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewFinder.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewFinder.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topAppBarComposeView;
      ComposeView topAppBarComposeView = ViewFinder.findChildViewById(id, rootView);
      if (topAppBarComposeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentUnpairedPenBinding((ConstraintLayout) rootView, bodyText,
          connectThisPenButton, imgView, scrollView, titleText, topAppBarComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
