/*
 * Binds the views of the fragment_accu_chek_account_migration layout to typed fields for the
 * account migration screen. inflate creates the view tree and hands its root to bind, which looks
 * up eighteen child views by ID; the private constructor just stores them beside the root. The
 * binding holds no state beyond these references. Every field is non-null once an instance exists,
 * because bind throws rather than build a partial binding.
 */
package com.meldalio.logbook.feature.accuchekaccountmigration.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.meldalio.logbook.feature.accuchekaccountmigration.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class FragmentAccuChekAccountMigrationBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot. bind casts it to CoordinatorLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  private final CoordinatorLayout rootView;

  public final TextView accuChekAccountTextView;

  public final ImageView accuChekImageView;

  public final SpringButton accuChekSignInButton;

  public final SpringButton cancelButton;

  public final ConstraintLayout constraintLayout;

  public final ScrollView contentScrollView;

  public final SpringButton deleteAccountButton;

  public final TextView descriptionPartOneTextView;

  public final TextView descriptionPartTwoTextView;

  public final TextView learnMoreTextView;

  public final ConstraintLayout loadingConstraintLayout;

  public final LoadingIndicator loadingIndicator;

  public final TextView loadingTextView;

  public final ImageView migrationImageView;

  public final Space spacer;

  public final SpringButton startMigrationButton;

  public final TextView titleTextView;

  public final ToolbarView toolbarView;

  /**
   * Private, so instances come only from bind, which ensures no argument is null. The arguments
   * follow the same order as the fields.
   */
  private FragmentAccuChekAccountMigrationBinding(CoordinatorLayout rootView,
      TextView accuChekAccountTextView, ImageView accuChekImageView,
      SpringButton accuChekSignInButton, SpringButton cancelButton,
      ConstraintLayout constraintLayout, ScrollView contentScrollView,
      SpringButton deleteAccountButton, TextView descriptionPartOneTextView,
      TextView descriptionPartTwoTextView, TextView learnMoreTextView,
      ConstraintLayout loadingConstraintLayout, LoadingIndicator loadingIndicator,
      TextView loadingTextView, ImageView migrationImageView,
      Space spacer, SpringButton startMigrationButton,
      TextView titleTextView, ToolbarView toolbarView) {
    this.rootView = rootView;
    this.accuChekAccountTextView = accuChekAccountTextView;
    this.accuChekImageView = accuChekImageView;
    this.accuChekSignInButton = accuChekSignInButton;
    this.cancelButton = cancelButton;
    this.constraintLayout = constraintLayout;
    this.contentScrollView = contentScrollView;
    this.deleteAccountButton = deleteAccountButton;
    this.descriptionPartOneTextView = descriptionPartOneTextView;
    this.descriptionPartTwoTextView = descriptionPartTwoTextView;
    this.learnMoreTextView = learnMoreTextView;
    this.loadingConstraintLayout = loadingConstraintLayout;
    this.loadingIndicator = loadingIndicator;
    this.loadingTextView = loadingTextView;
    this.migrationImageView = migrationImageView;
    this.spacer = spacer;
    this.startMigrationButton = startMigrationButton;
    this.titleTextView = titleTextView;
    this.toolbarView = toolbarView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and without attaching, so no parent layout params are
   * applied to the root.
   */
  public static FragmentAccuChekAccountMigrationBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAccuChekAccountMigrationBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself rather than the
    // parent. The parent is still passed so the root's layout params are generated for it. When
    // attachToParent is true, the addView below does the attaching, which needs a non-null parent
    // or it throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_accu_chek_account_migration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside the labelled block. The first lookup that
   * returns null breaks out, and the code after the block reports it. Only the first missing ID is
   * reported, even if several are absent.
   */
  public static FragmentAccuChekAccountMigrationBinding bind(View rootView) {
    // Set before each lookup so that, on a break, it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.accuChekAccountTextView;
      // Each cast checks the found view's type. A view with the right ID but a different class
      // throws ClassCastException instead of breaking out.
      TextView accuChekAccountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accuChekAccountTextView == null) {
        break missingId;
      }

      id = R.id.accuChekImageView;
      ImageView accuChekImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (accuChekImageView == null) {
        break missingId;
      }

      id = R.id.accuChekSignInButton;
      SpringButton accuChekSignInButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (accuChekSignInButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      SpringButton cancelButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ScrollView contentScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.deleteAccountButton;
      SpringButton deleteAccountButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.descriptionPartOneTextView;
      TextView descriptionPartOneTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionPartOneTextView == null) {
        break missingId;
      }

      id = R.id.descriptionPartTwoTextView;
      TextView descriptionPartTwoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionPartTwoTextView == null) {
        break missingId;
      }

      id = R.id.learnMoreTextView;
      TextView learnMoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTextView == null) {
        break missingId;
      }

      id = R.id.loadingConstraintLayout;
      ConstraintLayout loadingConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingConstraintLayout == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loadingTextView;
      TextView loadingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.migrationImageView;
      ImageView migrationImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (migrationImageView == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.startMigrationButton;
      SpringButton startMigrationButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (startMigrationButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Last of the eighteen lookups. Reaching the return below means every one of them found a
      // view.
      id = R.id.toolbarView;
      ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root is cast only after all eighteen children are found, so a wrong root type surfaces
      // after the ID checks pass.
      return new FragmentAccuChekAccountMigrationBinding((CoordinatorLayout) rootView,
          accuChekAccountTextView, accuChekImageView, accuChekSignInButton, cancelButton,
          constraintLayout, contentScrollView, deleteAccountButton, descriptionPartOneTextView,
          descriptionPartTwoTextView, learnMoreTextView, loadingConstraintLayout, loadingIndicator,
          loadingTextView, migrationImageView, spacer, startMigrationButton, titleTextView,
          toolbarView);
    }
    // Example: if learnMoreTextView is absent, the nine earlier lookups succeed and id holds
    // R.id.learnMoreTextView. getResourceName then turns it into the full resource name ending in
    // id/learnMoreTextView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the numeric ID, so it names the view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
