/*
 * Binds the set-password screen's layout: a ScrollView root containing a ConstraintLayout, a
 * SpringButton, an image, a loading indicator, title and message texts, and a Material
 * TextInputLayout with its TextInputEditText. The inflate overloads create the layout detached and
 * hand it to bind. bind resolves all eight children by ID, in field order. It returns a binding
 * only when every lookup succeeds; otherwise it throws with the resource name of the first missing
 * ID. Screen code reads the typed fields to get the entered password, show input errors and toggle
 * the loading indicator.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.features.rochediabetescareplatform.link.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

public final class FragmentRdcpSetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SpringButton setPasswordButton;

  @NonNull
  public final ConstraintLayout setPasswordConstraintLayout;

  @NonNull
  public final TextInputEditText setPasswordEditText;

  @NonNull
  public final ImageView setPasswordImageView;

  @NonNull
  public final LoadingIndicator setPasswordLoadingIndicator;

  @NonNull
  public final TextView setPasswordMessageTextView;

  @NonNull
  public final TextInputLayout setPasswordTextInputLayout;

  @NonNull
  public final TextView setPasswordTitleTextView;

  private FragmentRdcpSetPasswordBinding(@NonNull ScrollView rootView,
      @NonNull SpringButton setPasswordButton,
      @NonNull ConstraintLayout setPasswordConstraintLayout,
      @NonNull TextInputEditText setPasswordEditText, @NonNull ImageView setPasswordImageView,
      @NonNull LoadingIndicator setPasswordLoadingIndicator,
      @NonNull TextView setPasswordMessageTextView,
      @NonNull TextInputLayout setPasswordTextInputLayout,
      @NonNull TextView setPasswordTitleTextView) {
    this.rootView = rootView;
    this.setPasswordButton = setPasswordButton;
    this.setPasswordConstraintLayout = setPasswordConstraintLayout;
    this.setPasswordEditText = setPasswordEditText;
    this.setPasswordImageView = setPasswordImageView;
    this.setPasswordLoadingIndicator = setPasswordLoadingIndicator;
    this.setPasswordMessageTextView = setPasswordMessageTextView;
    this.setPasswordTextInputLayout = setPasswordTextInputLayout;
    this.setPasswordTitleTextView = setPasswordTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRdcpSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRdcpSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout params, and the root is
    // returned for bind.
    View root = inflater.inflate(R.layout.fragment_rdcp_set_password, parent, false);
    if (attachToParent) {
      // This is called only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRdcpSetPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.setPasswordButton;
      // Lookups run in declaration order and stop at the first null. For example, if the button is
      // present but the ConstraintLayout is missing, the exception names
      // setPasswordConstraintLayout and no later lookup runs.
      SpringButton setPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordButton == null) {
        break missingId;
      }

      id = R.id.setPasswordConstraintLayout;
      ConstraintLayout setPasswordConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordConstraintLayout == null) {
        break missingId;
      }

      id = R.id.setPasswordEditText;
      TextInputEditText setPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordEditText == null) {
        break missingId;
      }

      id = R.id.setPasswordImageView;
      ImageView setPasswordImageView = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordImageView == null) {
        break missingId;
      }

      id = R.id.setPasswordLoadingIndicator;
      LoadingIndicator setPasswordLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.setPasswordMessageTextView;
      TextView setPasswordMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordMessageTextView == null) {
        break missingId;
      }

      id = R.id.setPasswordTextInputLayout;
      // The wrapper and the edit text are found separately by ID. Nothing here checks that the
      // edit text sits inside this wrapper.
      TextInputLayout setPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.setPasswordTitleTextView;
      TextView setPasswordTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordTitleTextView == null) {
        break missingId;
      }

      // This is reached only when all eight views were found, so every public field is non-null.
      // The cast requires the layout root to be a ScrollView.
      return new FragmentRdcpSetPasswordBinding((ScrollView) rootView, setPasswordButton,
          setPasswordConstraintLayout, setPasswordEditText, setPasswordImageView,
          setPasswordLoadingIndicator, setPasswordMessageTextView, setPasswordTextInputLayout,
          setPasswordTitleTextView);
    }
    // id still holds the ID of the lookup that broke out of the block. getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
