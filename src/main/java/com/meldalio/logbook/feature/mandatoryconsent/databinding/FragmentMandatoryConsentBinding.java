/*
 * Gives typed access to the views of the mandatory consent layout, so callers need no findViewById
 * lookups. Both inflate methods inflate the layout and hand its root to bind. bind looks up all
 * eight child views by id and builds the binding only when every one is found; otherwise it
 * throws. The fields are set once in the private constructor and never change, so a binding stays
 * tied to the view tree it was built from.
 */
package com.meldalio.logbook.feature.mandatoryconsent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.common.consent.android.ConsentItemsLayout;
import com.meldalio.logbook.feature.mandatoryconsent.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentMandatoryConsentBinding implements ViewBinding {
  /**
   * Root view given to bind, returned unchanged by getRoot.
   */
  private final LinearLayout rootView;

  public final ConsentItemsLayout consentItemsLayout;

  public final ScrollView contentScrollView;

  public final SpringButton continueButton;

  public final AppCompatTextView descriptionTextView;

  public final ImageView imageView;

  public final LoadingIndicator loadingIndicator;

  public final SpringButton logoutButton;

  public final AppCompatTextView titleTextView;

  private FragmentMandatoryConsentBinding(LinearLayout rootView,
      ConsentItemsLayout consentItemsLayout, ScrollView contentScrollView,
      SpringButton continueButton, AppCompatTextView descriptionTextView,
      ImageView imageView, LoadingIndicator loadingIndicator,
      SpringButton logoutButton, AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.consentItemsLayout = consentItemsLayout;
    this.contentScrollView = contentScrollView;
    this.continueButton = continueButton;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.loadingIndicator = loadingIndicator;
    this.logoutButton = logoutButton;
    this.titleTextView = titleTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and the view is left unattached.
   */
  public static FragmentMandatoryConsentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMandatoryConsentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned view is the layout's own root,
    // which bind expects. Attachment happens through addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mandatory_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMandatoryConsentBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this labelled block with id still holding the resource id that failed,
    // which the code after the block turns into a readable name. Only a pass that finds every view
    // reaches the return inside.
    missingId: {
      id = R.id.consentItemsLayout;
      ConsentItemsLayout consentItemsLayout = (ConsentItemsLayout) ViewBindings.findChildViewById(rootView, id);
      if (consentItemsLayout == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ScrollView contentScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      SpringButton continueButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      SpringButton logoutButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a LinearLayout fails
      // with ClassCastException rather than the missing-view error.
      return new FragmentMandatoryConsentBinding((LinearLayout) rootView, consentItemsLayout,
          contentScrollView, continueButton, descriptionTextView, imageView, loadingIndicator,
          logoutButton, titleTextView);
    }
    // getResourceName gives the full package:type/entry form, for example one ending in
    // id/logoutButton when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
