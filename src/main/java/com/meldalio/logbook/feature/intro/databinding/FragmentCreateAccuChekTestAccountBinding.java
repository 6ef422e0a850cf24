/*
 * Maps the views of the account-creation layout to typed fields, so a fragment can reach the
 * toolbar, backend label, name, initials, email and password inputs, loading indicator and create
 * button without repeated lookups. The inflate methods build the view tree from the layout
 * resource and pass its root to bind. bind looks up each required child by ID in a fixed order and
 * builds the binding only when all fourteen are found. At the first absent view, bind stops and
 * throws a NullPointerException that names the resource of that ID. Once built, the object only
 * holds these references.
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

public final class FragmentCreateAccuChekTestAccountBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by getRoot. bind casts whatever view it receives
   * to CoordinatorLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView backendTextView;

  @NonNull
  public final SpringButton createAccountButton;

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
  public final ToolbarView toolbarView;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every argument was found in the tree.
   */
  private FragmentCreateAccuChekTestAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView backendTextView, @NonNull SpringButton createAccountButton,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailTextInputLayout,
      @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameTextInputLayout,
      @NonNull TextInputEditText initialsEditText,
      @NonNull TextInputLayout initialsTextInputLayout,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextInputLayout lastNameTextInputLayout,
      @NonNull LoadingIndicator loadingIndicator, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull ToolbarView toolbarView) {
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
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates without a parent. The root's XML layout parameters are therefore not
   * resolved against any container, and the view stays detached.
   */
  @NonNull
  public static FragmentCreateAccuChekTestAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccuChekTestAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, and the view is added by hand afterwards, so bind gets
    // the same root either way. Passing parent still lets the root's layout parameters be
    // generated from that container.
    View root = inflater.inflate(R.layout.fragment_create_accu_chek_test_account, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccuChekTestAccountBinding bind(@NonNull View rootView) {
    // This holds the ID currently being looked up, so that after a break the error path can name
    // exactly the view that was missing.
    int id;
    // The labeled block is the single exit for every failed lookup: each null result breaks out to
    // the throw below instead of repeating it.
    missingId: {
      id = R.id.backendTextView;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // ID. The typed assignment casts the result, so a view of another class under this ID throws
      // ClassCastException instead.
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

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // This line runs only after all fourteen lookups have returned views. The views found before
      // a failed lookup are simply dropped.
      return new FragmentCreateAccuChekTestAccountBinding((CoordinatorLayout) rootView,
          backendTextView, createAccountButton, emailEditText, emailTextInputLayout,
          firstNameEditText, firstNameTextInputLayout, initialsEditText, initialsTextInputLayout,
          lastNameEditText, lastNameTextInputLayout, loadingIndicator, passwordEditText,
          passwordTextInputLayout, toolbarView);
    }
    // getResourceName turns the numeric ID back into its package:type/name form. For example, if
    // the toolbar is absent, id still holds R.id.toolbarView and the message ends in
    // id/toolbarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
