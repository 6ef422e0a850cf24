/*
 * Binds the views of the fragment_insight_confirm_code_in_app layout into typed fields. The
 * inflate overloads create the view tree and pass it to bind. bind finds eight required views
 * below a ScrollView root and returns a binding holding them all, or throws naming the first one
 * that is absent. Callers then use the public fields and getRoot instead of repeating view
 * lookups.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.meldalio.logbook.feature.pump.accuchekinsight.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBinding;

public final class FragmentInsightConfirmCodeInAppBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; typed as ScrollView because bind casts the root to
   * that class.
   */
  private final ScrollView rootView;

  /**
   * Every public view field is non-null once construction succeeds, since bind reaches the
   * constructor only after all eight lookups have returned a view.
   */
  public final LinearLayout content;

  public final FrameLayout insightCodeContainerView;

  public final TextView insightCodeHintTextView;

  public final LoadingIndicator insightCodeLoadingProgressBar;

  public final TextView insightCodeTextView;

  public final SpringButton insightConfirmCodeButton;

  public final ImageView insightConfirmCodeImageView;

  public final TextView insightPreConnectionTitleTextView;

  private FragmentInsightConfirmCodeInAppBinding(ScrollView rootView,
      LinearLayout content, FrameLayout insightCodeContainerView,
      TextView insightCodeHintTextView,
      LoadingIndicator insightCodeLoadingProgressBar,
      TextView insightCodeTextView, SpringButton insightConfirmCodeButton,
      ImageView insightConfirmCodeImageView,
      TextView insightPreConnectionTitleTextView) {
    this.rootView = rootView;
    this.content = content;
    this.insightCodeContainerView = insightCodeContainerView;
    this.insightCodeHintTextView = insightCodeHintTextView;
    this.insightCodeLoadingProgressBar = insightCodeLoadingProgressBar;
    this.insightCodeTextView = insightCodeTextView;
    this.insightConfirmCodeButton = insightConfirmCodeButton;
    this.insightConfirmCodeImageView = insightConfirmCodeImageView;
    this.insightPreConnectionTitleTextView = insightPreConnectionTitleTextView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached for the caller to add.
   */
  public static FragmentInsightConfirmCodeInAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInsightConfirmCodeInAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false here, so the inflater can use the parent
    // for layout parameters while addView below does the attaching. When attachToParent is true,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_insight_confirm_code_in_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInsightConfirmCodeInAppBinding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out past the return and lands on the throw, with
    // id still set to the view that was not found. For example, if the first four views exist but
    // insightCodeTextView does not, id holds R.id.insightCodeTextView and the message carries its
    // full resource name.
    missingId: {
      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.insightCodeContainerView;
      FrameLayout insightCodeContainerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (insightCodeContainerView == null) {
        break missingId;
      }

      id = R.id.insightCodeHintTextView;
      TextView insightCodeHintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insightCodeHintTextView == null) {
        break missingId;
      }

      id = R.id.insightCodeLoadingProgressBar;
      LoadingIndicator insightCodeLoadingProgressBar = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (insightCodeLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.insightCodeTextView;
      TextView insightCodeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insightCodeTextView == null) {
        break missingId;
      }

      id = R.id.insightConfirmCodeButton;
      SpringButton insightConfirmCodeButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (insightConfirmCodeButton == null) {
        break missingId;
      }

      id = R.id.insightConfirmCodeImageView;
      ImageView insightConfirmCodeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (insightConfirmCodeImageView == null) {
        break missingId;
      }

      id = R.id.insightPreConnectionTitleTextView;
      TextView insightPreConnectionTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (insightPreConnectionTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ScrollView, even when all
      // eight children were found.
      return new FragmentInsightConfirmCodeInAppBinding((ScrollView) rootView, content,
          insightCodeContainerView, insightCodeHintTextView, insightCodeLoadingProgressBar,
          insightCodeTextView, insightConfirmCodeButton, insightConfirmCodeImageView,
          insightPreConnectionTitleTextView);
    }
    // getResourceName gives the package:type/entry form of the id. This line is reached only after
    // a break, so id is always one that was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
