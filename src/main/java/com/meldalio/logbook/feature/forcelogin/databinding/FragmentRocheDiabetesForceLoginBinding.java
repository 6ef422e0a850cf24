/*
 * Inflates the force-login layout and keeps typed references to its info text view and its login
 * and logout buttons. Both inflate overloads end in bind, which looks up the three children by ID
 * in a fixed order and builds an instance only when all of them are found. If any child is
 * missing, bind throws and names the first ID it could not find. The layout root must be a
 * ScrollView, because bind casts it to that type.
 */
package com.meldalio.logbook.feature.forcelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.forcelogin.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class FragmentRocheDiabetesForceLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView infoTextView;

  @NonNull
  public final SpringButton loginButton;

  @NonNull
  public final SpringButton logoutButton;

  private FragmentRocheDiabetesForceLoginBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView infoTextView, @NonNull SpringButton loginButton,
      @NonNull SpringButton logoutButton) {
    this.rootView = rootView;
    this.infoTextView = infoTextView;
    this.loginButton = loginButton;
    this.logoutButton = logoutButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRocheDiabetesForceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRocheDiabetesForceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so a non-null parent still
    // supplies layout params. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_roche_diabetes_force_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRocheDiabetesForceLoginBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Any break jumps past the return to the throw, with id still holding the lookup that failed.
    // For example, if the login button is missing, id is R.id.loginButton, the message names that
    // ID, and the logout button is never looked up.
    missingId: {
      id = R.id.infoTextView;
      AppCompatTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.loginButton;
      SpringButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      SpringButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view of the layout is not a ScrollView.
      return new FragmentRocheDiabetesForceLoginBinding((ScrollView) rootView, infoTextView,
          loginButton, logoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
