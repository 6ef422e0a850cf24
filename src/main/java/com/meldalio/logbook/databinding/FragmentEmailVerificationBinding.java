/*
 * Binds the fragment_email_verification layout, rooted at a CoordinatorLayout, to nine typed
 * public fields, including a VerifyCodeInputView and a SpringButton from the app's own packages.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order and passes
 * the results to the private constructor. The first child that is not found stops the lookups and
 * raises a NullPointerException naming it, so every public field of a returned binding is
 * non-null. The root is held twice: as the private rootView returned by getRoot, and as the public
 * coordinatorLayout field.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.VerifyCodeInputView;
import com.meldalio.resources.styles.button.SpringButton;

public final class FragmentEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout emailVerificationConstraintLayout;

  @NonNull
  public final AppCompatTextView emailVerificationTitleTextView;

  @NonNull
  public final SpringButton resendEmailButton;

  @NonNull
  public final AppCompatTextView userEmailLabelTextView;

  @NonNull
  public final AppCompatTextView userEmailTextView;

  @NonNull
  public final VerifyCodeInputView verifyCodeInputView;

  @NonNull
  public final AppCompatTextView wrongCodeTextView;

  /**
   * Only bind calls this, and only once every lookup has succeeded. Several parameters share a
   * type, so arguments passed in the wrong order would still compile.
   */
  private FragmentEmailVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout emailVerificationConstraintLayout,
      @NonNull AppCompatTextView emailVerificationTitleTextView,
      @NonNull SpringButton resendEmailButton,
      @NonNull AppCompatTextView userEmailLabelTextView,
      @NonNull AppCompatTextView userEmailTextView,
      @NonNull VerifyCodeInputView verifyCodeInputView,
      @NonNull AppCompatTextView wrongCodeTextView) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.coordinatorLayout = coordinatorLayout;
    this.emailVerificationConstraintLayout = emailVerificationConstraintLayout;
    this.emailVerificationTitleTextView = emailVerificationTitleTextView;
    this.resendEmailButton = resendEmailButton;
    this.userEmailLabelTextView = userEmailLabelTextView;
    this.userEmailTextView = userEmailTextView;
    this.verifyCodeInputView = verifyCodeInputView;
    this.wrongCodeTextView = wrongCodeTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater so that bind receives the layout's own root and not
    // the parent. Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // This child is checked before the root cast below. A root that lacks it reports the missing
      // id even when the root is not a CoordinatorLayout.
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      // The cast sits between lookups, not at the end. If appCompatTextView3 is found but the root
      // has another type, ClassCastException is thrown before any later child is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.emailVerificationConstraintLayout;
      ConstraintLayout emailVerificationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.emailVerificationTitleTextView;
      AppCompatTextView emailVerificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationTitleTextView == null) {
        break missingId;
      }

      id = R.id.resendEmailButton;
      SpringButton resendEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (resendEmailButton == null) {
        break missingId;
      }

      id = R.id.userEmailLabelTextView;
      AppCompatTextView userEmailLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (userEmailLabelTextView == null) {
        break missingId;
      }

      id = R.id.userEmailTextView;
      AppCompatTextView userEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (userEmailTextView == null) {
        break missingId;
      }

      // findChildViewById returns its result through an unchecked generic cast. If the layout
      // declares a different class under this id, the failure shows up as a ClassCastException at
      // this assignment, not as a null.
      id = R.id.verifyCodeInputView;
      VerifyCodeInputView verifyCodeInputView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInputView == null) {
        break missingId;
      }

      id = R.id.wrongCodeTextView;
      AppCompatTextView wrongCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (wrongCodeTextView == null) {
        break missingId;
      }

      // This is the second cast of the same root. It cannot fail once the cast above has
      // succeeded.
      return new FragmentEmailVerificationBinding((CoordinatorLayout) rootView, appCompatTextView3,
          coordinatorLayout, emailVerificationConstraintLayout, emailVerificationTitleTextView,
          resendEmailButton, userEmailLabelTextView, userEmailTextView, verifyCodeInputView,
          wrongCodeTextView);
    }
    // Example: if only resendEmailButton is absent, the lookups for the first three children pass
    // and the message ends in id/resendEmailButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
