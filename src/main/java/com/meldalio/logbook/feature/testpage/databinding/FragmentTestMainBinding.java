/*
 * Binds the fragment_test_main layout: a LinearLayout root holding two SpringButtons and an
 * included usersession section, which gets its own FragmentTestMainUsersessionBinding. inflate
 * builds the layout and hands the root to bind; bind finds the three children in order, binds the
 * included section and builds this object, so callers reach the nested buttons through
 * usersession.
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

public final class FragmentTestMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpringButton openMoreButton;

  @NonNull
  public final SpringButton openTestTilesButton;

  @NonNull
  public final FragmentTestMainUsersessionBinding usersession;

  private FragmentTestMainBinding(@NonNull LinearLayout rootView,
      @NonNull SpringButton openMoreButton, @NonNull SpringButton openTestTilesButton,
      @NonNull FragmentTestMainUsersessionBinding usersession) {
    this.rootView = rootView;
    this.openMoreButton = openMoreButton;
    this.openTestTilesButton = openTestTilesButton;
    this.usersession = usersession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent layout parameters still apply; attachToParent set to
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.openMoreButton;
      SpringButton openMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (openMoreButton == null) {
        break missingId;
      }

      id = R.id.openTestTilesButton;
      SpringButton openTestTilesButton = ViewBindings.findChildViewById(rootView, id);
      if (openTestTilesButton == null) {
        break missingId;
      }

      id = R.id.usersession;
      // The include is found as a plain View because its own binding, not this one, knows the
      // widgets inside it.
      View usersession = ViewBindings.findChildViewById(rootView, id);
      if (usersession == null) {
        break missingId;
      }
      // A button missing inside the section makes this nested bind throw with that button's ID,
      // not with the usersession ID.
      FragmentTestMainUsersessionBinding binding_usersession = FragmentTestMainUsersessionBinding.bind(usersession);

      return new FragmentTestMainBinding((LinearLayout) rootView, openMoreButton,
          openTestTilesButton, binding_usersession);
    }
    // getResourceName gives the full name of the ID held in id, which is the last one tried before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
