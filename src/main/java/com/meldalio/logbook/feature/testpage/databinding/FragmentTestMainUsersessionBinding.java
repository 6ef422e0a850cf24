/*
 * Binds the fragment_test_main_usersession layout, a LinearLayout root with an expire and an
 * invalidate SpringButton. It can be inflated on its own through inflate, or bound to a view that
 * already exists through bind, the way FragmentTestMainBinding does for its usersession section.
 * Both routes end in bind, which checks each button and builds the immutable binding.
 */
package com.meldalio.logbook.feature.testpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.testpage.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class FragmentTestMainUsersessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpringButton expireUserSessionButton;

  @NonNull
  public final SpringButton invalidateUserSessionButton;

  private FragmentTestMainUsersessionBinding(@NonNull LinearLayout rootView,
      @NonNull SpringButton expireUserSessionButton,
      @NonNull SpringButton invalidateUserSessionButton) {
    this.rootView = rootView;
    this.expireUserSessionButton = expireUserSessionButton;
    this.invalidateUserSessionButton = invalidateUserSessionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestMainUsersessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestMainUsersessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand afterwards, and a
    // null parent with attachToParent set to true would fail there.
    View root = inflater.inflate(R.layout.fragment_test_main_usersession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestMainUsersessionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.expireUserSessionButton;
      SpringButton expireUserSessionButton = ViewBindings.findChildViewById(rootView, id);
      if (expireUserSessionButton == null) {
        break missingId;
      }

      id = R.id.invalidateUserSessionButton;
      SpringButton invalidateUserSessionButton = ViewBindings.findChildViewById(rootView, id);
      if (invalidateUserSessionButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new FragmentTestMainUsersessionBinding((LinearLayout) rootView,
          expireUserSessionButton, invalidateUserSessionButton);
    }
    // If expireUserSessionButton is missing, the checks stop at once and the message names that ID
    // even when the other button is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
