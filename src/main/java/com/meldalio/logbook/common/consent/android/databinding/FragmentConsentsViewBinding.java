/*
 * Holds direct references to the views of the consents fragment layout: a ScrollView root with a
 * content area, a title, explanation text, an image, a consent item list, an agree button and a
 * loading indicator. inflate creates the layout and passes its root to bind. bind looks up each
 * child by ID and builds the binding only when all seven are present; a missing view ends in an
 * exception naming its resource ID. Fields are final and set once in the private constructor, so
 * every instance comes from bind.
 */
package com.meldalio.logbook.common.consent.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.common.consent.android.ConsentItemsLayout;
import com.meldalio.logbook.common.consent.android.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBinding;

public final class FragmentConsentsViewBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ConstraintLayout content;

  public final ConsentItemsLayout flowConsentItemsLayout;

  public final AppCompatTextView flowConsentTitleTextView;

  public final SpringButton flowConsentsAgreeButton;

  public final TextView flowConsentsExplanationTextView;

  public final ImageView flowConsentsImageView;

  public final LoadingIndicator flowConsentsLoadingIndicator;

  private FragmentConsentsViewBinding(ScrollView rootView, ConstraintLayout content,
      ConsentItemsLayout flowConsentItemsLayout, AppCompatTextView flowConsentTitleTextView,
      SpringButton flowConsentsAgreeButton, TextView flowConsentsExplanationTextView,
      ImageView flowConsentsImageView, LoadingIndicator flowConsentsLoadingIndicator) {
    this.rootView = rootView;
    this.content = content;
    this.flowConsentItemsLayout = flowConsentItemsLayout;
    this.flowConsentTitleTextView = flowConsentTitleTextView;
    this.flowConsentsAgreeButton = flowConsentsAgreeButton;
    this.flowConsentsExplanationTextView = flowConsentsExplanationTextView;
    this.flowConsentsImageView = flowConsentsImageView;
    this.flowConsentsLoadingIndicator = flowConsentsLoadingIndicator;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the new view tree is not attached to any container.
   */
  public static FragmentConsentsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentConsentsViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not the
    // parent. The parent, when given, still supplies layout parameters, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_consents_view, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, and id always holds the ID of the lookup in progress.
   * The error after the block therefore names the first missing view, for example
   * flowConsentTitleTextView when content and the items layout were found.
   */
  public static FragmentConsentsViewBinding bind(View rootView) {
    // On the first view that is not found, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flowConsentItemsLayout;
      ConsentItemsLayout flowConsentItemsLayout = (ConsentItemsLayout) ViewBindings.findChildViewById(rootView, id);
      if (flowConsentItemsLayout == null) {
        break missingId;
      }

      id = R.id.flowConsentTitleTextView;
      AppCompatTextView flowConsentTitleTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (flowConsentTitleTextView == null) {
        break missingId;
      }

      id = R.id.flowConsentsAgreeButton;
      SpringButton flowConsentsAgreeButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (flowConsentsAgreeButton == null) {
        break missingId;
      }

      id = R.id.flowConsentsExplanationTextView;
      TextView flowConsentsExplanationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (flowConsentsExplanationTextView == null) {
        break missingId;
      }

      id = R.id.flowConsentsImageView;
      ImageView flowConsentsImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flowConsentsImageView == null) {
        break missingId;
      }

      id = R.id.flowConsentsLoadingIndicator;
      LoadingIndicator flowConsentsLoadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (flowConsentsLoadingIndicator == null) {
        break missingId;
      }

      // rootView is cast to ScrollView here, so a root of another type throws ClassCastException
      // even when all children exist.
      return new FragmentConsentsViewBinding((ScrollView) rootView, content,
          flowConsentItemsLayout, flowConsentTitleTextView, flowConsentsAgreeButton,
          flowConsentsExplanationTextView, flowConsentsImageView, flowConsentsLoadingIndicator);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
