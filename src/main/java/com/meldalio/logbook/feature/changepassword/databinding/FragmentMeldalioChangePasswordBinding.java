/*
 * Turns the change-password layout into a typed holder of its views. inflate builds the view tree
 * from the layout resource and passes it to bind, which looks up each required child by id, casts
 * it to its expected widget type and hands all of them to the private constructor. bind can also
 * be called directly on a view tree inflated elsewhere. A missing view makes bind throw instead of
 * returning a partial binding, so every public field is non-null once an instance exists.
 */
package com.meldalio.logbook.feature.changepassword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.feature.changepassword.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of fragment_meldalio_change_password. The layout's root must be a ScrollView, and
 * every listed view is required.
 */
public final class FragmentMeldalioChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is typed as ScrollView because bind casts
   * the root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final TextInputEditText newPasswordConfirmEditText;

  @NonNull
  public final TextInputLayout newPasswordConfirmTextInputLayout;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final TextInputLayout newPasswordTextInputLayout;

  @NonNull
  public final TextInputEditText oldPasswordEditText;

  @NonNull
  public final TextInputLayout oldPasswordTextInputLayout;

  @NonNull
  public final SpringButton saveButton;

  private FragmentMeldalioChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contentLayout, @NonNull LoadingIndicator loadingIndicator,
      @NonNull TextInputEditText newPasswordConfirmEditText,
      @NonNull TextInputLayout newPasswordConfirmTextInputLayout,
      @NonNull TextInputEditText newPasswordEditText,
      @NonNull TextInputLayout newPasswordTextInputLayout,
      @NonNull TextInputEditText oldPasswordEditText,
      @NonNull TextInputLayout oldPasswordTextInputLayout, @NonNull SpringButton saveButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loadingIndicator = loadingIndicator;
    this.newPasswordConfirmEditText = newPasswordConfirmEditText;
    this.newPasswordConfirmTextInputLayout = newPasswordConfirmTextInputLayout;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordTextInputLayout = newPasswordTextInputLayout;
    this.oldPasswordEditText = oldPasswordEditText;
    this.oldPasswordTextInputLayout = oldPasswordTextInputLayout;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeldalioChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no parent-derived layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeldalioChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so the tree is added to the parent before bind runs. When attachToParent
    // is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_meldalio_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeldalioChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it, with id still
    // holding the id that failed; only a full set of views reaches the return. Lookups run in this
    // fixed order, so if both loadingIndicator and saveButton are absent, the message names
    // loadingIndicator.
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById searches below rootView, not rootView itself. A view with this id but
      // another class fails the cast with ClassCastException rather than reaching the null check.
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.newPasswordConfirmEditText;
      TextInputEditText newPasswordConfirmEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (newPasswordConfirmEditText == null) {
        break missingId;
      }

      id = R.id.newPasswordConfirmTextInputLayout;
      TextInputLayout newPasswordConfirmTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (newPasswordConfirmTextInputLayout == null) {
        break missingId;
      }

      id = R.id.newPasswordEditText;
      TextInputEditText newPasswordEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.newPasswordTextInputLayout;
      TextInputLayout newPasswordTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.oldPasswordEditText;
      TextInputEditText oldPasswordEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.oldPasswordTextInputLayout;
      TextInputLayout oldPasswordTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      SpringButton saveButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated layout's root is not a ScrollView.
      return new FragmentMeldalioChangePasswordBinding((ScrollView) rootView, contentLayout,
          loadingIndicator, newPasswordConfirmEditText, newPasswordConfirmTextInputLayout,
          newPasswordEditText, newPasswordTextInputLayout, oldPasswordEditText,
          oldPasswordTextInputLayout, saveButton);
    }
    // Turns the failing id into its full resource name, in package:type/entry form, for the
    // message. getResourceName throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
