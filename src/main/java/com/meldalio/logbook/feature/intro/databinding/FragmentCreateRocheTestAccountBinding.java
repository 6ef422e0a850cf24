/*
 * Holds typed references to the views of an account-creation form layout. These are a backend
 * label, a create button, five text fields (email, first name, initials, last name and password)
 * each split into an edit text and its layout, a loading indicator and a toolbar. Both inflate
 * overloads end in bind, and so does handing over an already inflated tree. bind resolves every
 * child by id before the private constructor stores them, so a binding exists only when all
 * fourteen children were found, and getRoot returns the coordinator layout at the top of the tree.
 */
package com.meldalio.logbook.feature.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.feature.intro.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;
import com.meldalio.ui.components.toolbar.ToolbarView;

/**
 * Fields are public and final, so a fragment reads widgets straight off the binding, and none is
 * reassigned after construction.
 */
public final class FragmentCreateRocheTestAccountBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so callers cannot swap the root that the bound
   * children belong to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView backendTextView;

  @NonNull
  public final SpringButton createAccountButton;

  /**
   * Each of the five form fields is bound twice: the edit text holds the typed value, while the
   * matching TextInputLayout is the Material wrapper that shows the hint and any error text.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  @NonNull
  public final TextInputEditText initialsEditText;

  @NonNull
  public final TextInputLayout initialsTextInputLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final ToolbarView toolbar;

  private FragmentCreateRocheTestAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView backendTextView, @NonNull SpringButton createAccountButton,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailTextInputLayout,
      @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameTextInputLayout,
      @NonNull TextInputEditText initialsEditText,
      @NonNull TextInputLayout initialsTextInputLayout,
      @NonNull TextInputEditText lastNameEditText,
      @NonNull TextInputLayout lastNameTextInputLayout,
      @NonNull LoadingIndicator loadingIndicator,
      @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.backendTextView = backendTextView;
    this.createAccountButton = createAccountButton;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.initialsEditText = initialsEditText;
    this.initialsTextInputLayout = initialsTextInputLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.loadingIndicator = loadingIndicator;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the root element are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentCreateRocheTestAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateRocheTestAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent, when given, only supplies layout
    // parameters for the root; attaching is done by hand below and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_create_roche_test_account, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateRocheTestAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed. Lookups run in field order, so when both
    // backendTextView and toolbar are missing only backendTextView is reported.
    missingId: {
      id = R.id.backendTextView;
      TextView backendTextView = ViewBindings.findChildViewById(rootView, id);
      if (backendTextView == null) {
        break missingId;
      }

      id = R.id.createAccountButton;
      SpringButton createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameTextInputLayout;
      TextInputLayout firstNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.initialsEditText;
      TextInputEditText initialsEditText = ViewBindings.findChildViewById(rootView, id);
      if (initialsEditText == null) {
        break missingId;
      }

      id = R.id.initialsTextInputLayout;
      TextInputLayout initialsTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (initialsTextInputLayout == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameTextInputLayout;
      TextInputLayout lastNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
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

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the layout's root
      // element to be a CoordinatorLayout and throws ClassCastException otherwise.
      return new FragmentCreateRocheTestAccountBinding((CoordinatorLayout) rootView, backendTextView,
          createAccountButton, emailEditText, emailTextInputLayout, firstNameEditText,
          firstNameTextInputLayout, initialsEditText, initialsTextInputLayout, lastNameEditText,
          lastNameTextInputLayout, loadingIndicator, passwordEditText, passwordTextInputLayout,
          toolbar);
    }
    // getResourceName returns the full package:type/entry form, so a missing email field yields a
    // message ending in :id/emailEditText after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
