/*
 * Wraps the inflated fragment_intro_login layout: the inflate overloads inflate it and hand the
 * root to bind. bind looks up five child views by id, in order, and stores them with the root
 * ScrollView in final fields. The first lookup that fails stops bind and throws, naming that id,
 * so every instance has all fields set.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class FragmentIntroLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView emailAddress;

  @NonNull
  public final SpringButton forgotPasswordButton;

  @NonNull
  public final LinearLayout fragmentIntroLogin;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  /**
   * Private, so only bind creates instances, and only after all five lookups succeed.
   */
  private FragmentIntroLoginBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView emailAddress, @NonNull SpringButton forgotPasswordButton,
      @NonNull LinearLayout fragmentIntroLogin, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordTextInputLayout) {
    this.rootView = rootView;
    this.emailAddress = emailAddress;
    this.forgotPasswordButton = forgotPasswordButton;
    this.fragmentIntroLogin = fragmentIntroLogin;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The same view that bind received, cast to ScrollView.
    return rootView;
  }

  @NonNull
  public static FragmentIntroLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here so the return value is always the inflated root; parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.fragment_intro_login, parent, false);
    if (attachToParent) {
      // Attaches only when asked, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id set to the id that failed, and control
    // falls through to the throw below.
    missingId: {
      id = R.id.emailAddress;
      AppCompatTextView emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      SpringButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      // The field fragmentIntroLogin is filled from the id fragment_intro_login, so renaming
      // either side must keep this pairing.
      id = R.id.fragment_intro_login;
      LinearLayout fragmentIntroLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIntroLogin == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast throws ClassCastException if
      // the layout root is not a ScrollView.
      return new FragmentIntroLoginBinding((ScrollView) rootView, emailAddress, forgotPasswordButton,
          fragmentIntroLogin, passwordEditText, passwordTextInputLayout);
    }
    // Turns the failing numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
