/*
 * Inflates or binds the consent management layout and exposes its twelve required child views as
 * final public fields, with the CoordinatorLayout root returned by getRoot. Both inflate overloads
 * lead into bind. bind looks up every child by id and either returns a complete binding or throws
 * an error naming the first view it could not find. No view is looked up later, so all fields of a
 * returned binding are non-null and callers can use them without checks.
 */
package com.meldalio.logbook.feature.consentmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.consentmanagement.R;
import com.meldalio.logbook.ui.component.offlineview.OfflineView;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class MsconsentmgmtActivityConsentManagementBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the same root that bind received.
   */
  private final CoordinatorLayout rootView;

  public final ConstraintLayout consentsConstraintLayout;

  public final ScrollView consentsScrollView;

  public final SpringButton contactSupportButton;

  public final View horizontalDivider;

  public final LoadingIndicator loadingIndicator;

  public final OfflineView offlineView;

  public final LinearLayout optionalConsentsHost;

  public final AppCompatTextView optionalConsentsTitle;

  public final LinearLayout requiredConsentsHost;

  public final AppCompatTextView requiredConsentsTitle;

  public final AppCompatTextView revokeRequiredConsentsTextView;

  public final ToolbarView toolbarView;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument for
   * null before calling it.
   */
  private MsconsentmgmtActivityConsentManagementBinding(CoordinatorLayout rootView,
      ConstraintLayout consentsConstraintLayout,
      ScrollView consentsScrollView, SpringButton contactSupportButton,
      View horizontalDivider, LoadingIndicator loadingIndicator,
      OfflineView offlineView, LinearLayout optionalConsentsHost,
      AppCompatTextView optionalConsentsTitle,
      LinearLayout requiredConsentsHost,
      AppCompatTextView requiredConsentsTitle,
      AppCompatTextView revokeRequiredConsentsTextView,
      ToolbarView toolbarView) {
    this.rootView = rootView;
    this.consentsConstraintLayout = consentsConstraintLayout;
    this.consentsScrollView = consentsScrollView;
    this.contactSupportButton = contactSupportButton;
    this.horizontalDivider = horizontalDivider;
    this.loadingIndicator = loadingIndicator;
    this.offlineView = offlineView;
    this.optionalConsentsHost = optionalConsentsHost;
    this.optionalConsentsTitle = optionalConsentsTitle;
    this.requiredConsentsHost = requiredConsentsHost;
    this.requiredConsentsTitle = requiredConsentsTitle;
    this.revokeRequiredConsentsTextView = revokeRequiredConsentsTextView;
    this.toolbarView = toolbarView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static MsconsentmgmtActivityConsentManagementBinding inflate(
      LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a parent are not applied and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  public static MsconsentmgmtActivityConsentManagementBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that root is the inflated layout itself and not
    // the parent; when attaching is requested, it is done by hand below.
    View root = inflater.inflate(R.layout.msconsentmgmt_activity_consent_management, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the view has
    // already been attached to the parent.
    return bind(root);
  }

  public static MsconsentmgmtActivityConsentManagementBinding bind(View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // In this labeled block, any failed lookup breaks out with id still holding the failing view's
    // id, which skips the return and reaches the throw below.
    missingId: {
      id = R.id.consentsConstraintLayout;
      // A null result means no view with this id was found under rootView.
      ConstraintLayout consentsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (consentsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.consentsScrollView;
      ScrollView consentsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (consentsScrollView == null) {
        break missingId;
      }

      id = R.id.contactSupportButton;
      SpringButton contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.offlineView;
      OfflineView offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }

      id = R.id.optionalConsentsHost;
      LinearLayout optionalConsentsHost = ViewBindings.findChildViewById(rootView, id);
      if (optionalConsentsHost == null) {
        break missingId;
      }

      id = R.id.optionalConsentsTitle;
      AppCompatTextView optionalConsentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionalConsentsTitle == null) {
        break missingId;
      }

      id = R.id.requiredConsentsHost;
      LinearLayout requiredConsentsHost = ViewBindings.findChildViewById(rootView, id);
      if (requiredConsentsHost == null) {
        break missingId;
      }

      id = R.id.requiredConsentsTitle;
      AppCompatTextView requiredConsentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (requiredConsentsTitle == null) {
        break missingId;
      }

      id = R.id.revokeRequiredConsentsTextView;
      AppCompatTextView revokeRequiredConsentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (revokeRequiredConsentsTextView == null) {
        break missingId;
      }

      // toolbarView is checked last, so its absence is reported only when the eleven views before
      // it were all found.
      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeeded; the cast requires rootView to
      // be a CoordinatorLayout and throws a ClassCastException otherwise.
      return new MsconsentmgmtActivityConsentManagementBinding((CoordinatorLayout) rootView,
          consentsConstraintLayout, consentsScrollView, contactSupportButton, horizontalDivider,
          loadingIndicator, offlineView, optionalConsentsHost, optionalConsentsTitle,
          requiredConsentsHost, requiredConsentsTitle, revokeRequiredConsentsTextView, toolbarView);
    }
    // Lookups run in field order, so only the first missing view is reported. For example, if
    // offlineView is absent, the five lookups before it pass, id is R.id.offlineView, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
