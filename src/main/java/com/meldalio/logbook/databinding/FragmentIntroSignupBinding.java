/*
 * Wraps the inflated fragment_intro_signup layout, whose root is a CoordinatorLayout, in an object
 * with eight public final fields. Seven of these are found by id under the root. The eighth,
 * coordinatorLayout, is the root itself, taken by a cast rather than a lookup. The inflate
 * overloads inflate the layout and pass its root to bind, which checks each lookup in order. The
 * first lookup that fails makes bind throw with that id's name, so no instance has a null field.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.R;
import com.meldalio.logbook.common.consent.android.ConsentItemsLayout;
import com.meldalio.resources.styles.button.SpringButton;

public final class FragmentIntroSignupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConsentItemsLayout consentsLayout;

  /**
   * Holds the same object as rootView, giving callers the root by this name as well as through
   * getRoot.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout dataStorageContainerLinearLayout;

  @NonNull
  public final SpringButton defaultPasswordButton;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final AppCompatTextView selectedDataStorageTextView;

  @NonNull
  public final LinearLayout signUpRoot;

  /**
   * Private, so only bind builds instances, after it has checked every looked-up view.
   */
  private FragmentIntroSignupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConsentItemsLayout consentsLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout dataStorageContainerLinearLayout,
      @NonNull SpringButton defaultPasswordButton, @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull AppCompatTextView selectedDataStorageTextView, @NonNull LinearLayout signUpRoot) {
    this.rootView = rootView;
    this.consentsLayout = consentsLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.dataStorageContainerLinearLayout = dataStorageContainerLinearLayout;
    this.defaultPasswordButton = defaultPasswordButton;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.selectedDataStorageTextView = selectedDataStorageTextView;
    this.signUpRoot = signUpRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so the inflated root, not the parent, is what bind receives; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_intro_signup, parent, false);
    if (attachToParent) {
      // Attaches only when requested, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroSignupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that id, skipping construction and falling
    // through to the throw below.
    missingId: {
      id = R.id.consentsLayout;
      ConsentItemsLayout consentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (consentsLayout == null) {
        break missingId;
      }

      // No lookup here, since the root is this view; a root of another type throws
      // ClassCastException at this point, after consentsLayout is found but before the later
      // lookups run.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.dataStorageContainerLinearLayout;
      LinearLayout dataStorageContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first absent view, so the error names this id and leaves later ones
      // unchecked.
      if (dataStorageContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.defaultPasswordButton;
      SpringButton defaultPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultPasswordButton == null) {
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

      id = R.id.selectedDataStorageTextView;
      AppCompatTextView selectedDataStorageTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedDataStorageTextView == null) {
        break missingId;
      }

      id = R.id.signUpRoot;
      LinearLayout signUpRoot = ViewBindings.findChildViewById(rootView, id);
      if (signUpRoot == null) {
        break missingId;
      }

      // Casts the root again, so rootView and coordinatorLayout end up as the same object.
      return new FragmentIntroSignupBinding((CoordinatorLayout) rootView, consentsLayout,
          coordinatorLayout, dataStorageContainerLinearLayout, defaultPasswordButton,
          passwordEditText, passwordTextInputLayout, selectedDataStorageTextView, signUpRoot);
    }
    // getResourceName gives the failing id's full name, e.g. com.meldalio.logbook:id/signUpRoot,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails during bind, so callers never get an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
