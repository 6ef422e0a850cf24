/*
 * Binds the resend-email screen's layout: a ScrollView root containing two SpringButtons (open
 * email and resend email), an image, a loading indicator, and title and message texts. The inflate
 * overloads create the layout detached and delegate to bind. bind resolves the six children by ID,
 * in a fixed order. If every lookup succeeds it returns a binding that holds them all; otherwise
 * it throws, naming the first ID that is missing. The screen's code reads the public fields to
 * wire clicks and toggle the loading indicator.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.features.rochediabetescareplatform.link.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

public final class FragmentRdcpResendEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SpringButton openEmailButton;

  @NonNull
  public final SpringButton resendEmailButton;

  @NonNull
  public final ImageView resendEmailImageView;

  @NonNull
  public final LoadingIndicator resendEmailLoadingIndicator;

  @NonNull
  public final TextView resendEmailMessageTextView;

  @NonNull
  public final TextView resendEmailTitleTextView;

  private FragmentRdcpResendEmailBinding(@NonNull ScrollView rootView,
      @NonNull SpringButton openEmailButton, @NonNull SpringButton resendEmailButton,
      @NonNull ImageView resendEmailImageView,
      @NonNull LoadingIndicator resendEmailLoadingIndicator,
      @NonNull TextView resendEmailMessageTextView, @NonNull TextView resendEmailTitleTextView) {
    this.rootView = rootView;
    this.openEmailButton = openEmailButton;
    this.resendEmailButton = resendEmailButton;
    this.resendEmailImageView = resendEmailImageView;
    this.resendEmailLoadingIndicator = resendEmailLoadingIndicator;
    this.resendEmailMessageTextView = resendEmailMessageTextView;
    this.resendEmailTitleTextView = resendEmailTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRdcpResendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRdcpResendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that it is the returned view; attaching to the parent, if
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_rdcp_resend_email, parent, false);
    if (attachToParent) {
      // This needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRdcpResendEmailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.openEmailButton;
      // The lookup order sets which ID is reported when more than one view is missing. For
      // example, if both buttons are absent, only openEmailButton is named.
      SpringButton openEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (openEmailButton == null) {
        break missingId;
      }

      id = R.id.resendEmailButton;
      SpringButton resendEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (resendEmailButton == null) {
        break missingId;
      }

      id = R.id.resendEmailImageView;
      ImageView resendEmailImageView = ViewBindings.findChildViewById(rootView, id);
      if (resendEmailImageView == null) {
        break missingId;
      }

      id = R.id.resendEmailLoadingIndicator;
      LoadingIndicator resendEmailLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (resendEmailLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.resendEmailMessageTextView;
      TextView resendEmailMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendEmailMessageTextView == null) {
        break missingId;
      }

      id = R.id.resendEmailTitleTextView;
      TextView resendEmailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendEmailTitleTextView == null) {
        break missingId;
      }

      // The binding is built only when all six lookups succeed, so every public field is non-null.
      // The root is cast to ScrollView.
      return new FragmentRdcpResendEmailBinding((ScrollView) rootView, openEmailButton,
          resendEmailButton, resendEmailImageView, resendEmailLoadingIndicator,
          resendEmailMessageTextView, resendEmailTitleTextView);
    }
    // Control reaches here only through a break, with id still set to the failing lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
