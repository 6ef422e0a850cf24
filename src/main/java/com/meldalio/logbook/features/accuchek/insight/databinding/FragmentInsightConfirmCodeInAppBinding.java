/*
 * Maps the fragment_insight_confirm_code_in_app layout to typed view fields. inflate builds the
 * view tree, then bind looks up seven child views by id and passes them, with the root, to the
 * private constructor. bind throws a NullPointerException naming the first id it cannot find, so
 * every binding it returns has all seven fields non-null. bind also casts the root to
 * ConstraintLayout, so the layout's top element must be one.
 */
package com.meldalio.logbook.features.accuchek.insight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.features.accuchek.insight.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

public final class FragmentInsightConfirmCodeInAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout insightCodeContainerView;

  @NonNull
  public final TextView insightCodeHintTextView;

  @NonNull
  public final LoadingIndicator insightCodeLoadingProgressBar;

  @NonNull
  public final TextView insightCodeTextView;

  @NonNull
  public final SpringButton insightConfirmCodeButton;

  @NonNull
  public final ImageView insightConfirmCodeImageView;

  @NonNull
  public final TextView insightPreConnectionTitleTextView;

  private FragmentInsightConfirmCodeInAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout insightCodeContainerView, @NonNull TextView insightCodeHintTextView,
      @NonNull LoadingIndicator insightCodeLoadingProgressBar,
      @NonNull TextView insightCodeTextView, @NonNull SpringButton insightConfirmCodeButton,
      @NonNull ImageView insightConfirmCodeImageView,
      @NonNull TextView insightPreConnectionTitleTextView) {
    this.rootView = rootView;
    this.insightCodeContainerView = insightCodeContainerView;
    this.insightCodeHintTextView = insightCodeHintTextView;
    this.insightCodeLoadingProgressBar = insightCodeLoadingProgressBar;
    this.insightCodeTextView = insightCodeTextView;
    this.insightConfirmCodeButton = insightConfirmCodeButton;
    this.insightConfirmCodeImageView = insightConfirmCodeImageView;
    this.insightPreConnectionTitleTextView = insightPreConnectionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightConfirmCodeInAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is not attached and no parent's layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightConfirmCodeInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so bind runs on the
    // layout's own root rather than on the parent. Passing the parent still lets its layout params
    // be applied. When attachToParent is true, parent must be non-null, or addView is called on
    // null.
    View root = inflater.inflate(R.layout.fragment_insight_confirm_code_in_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightConfirmCodeInAppBinding bind(@NonNull View rootView) {
    // id holds the id being looked up at each step, so when a break leaves the block it still
    // holds the id that failed. For example, if only insightCodeTextView is absent, the first
    // three lookups succeed, and id equals R.id.insightCodeTextView when the error is built.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path. The only way to
    // return normally is to pass all seven checks.
    missingId: {
      id = R.id.insightCodeContainerView;
      FrameLayout insightCodeContainerView = ViewBindings.findChildViewById(rootView, id);
      if (insightCodeContainerView == null) {
        break missingId;
      }

      id = R.id.insightCodeHintTextView;
      TextView insightCodeHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (insightCodeHintTextView == null) {
        break missingId;
      }

      id = R.id.insightCodeLoadingProgressBar;
      LoadingIndicator insightCodeLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (insightCodeLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.insightCodeTextView;
      TextView insightCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (insightCodeTextView == null) {
        break missingId;
      }

      id = R.id.insightConfirmCodeButton;
      SpringButton insightConfirmCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (insightConfirmCodeButton == null) {
        break missingId;
      }

      id = R.id.insightConfirmCodeImageView;
      ImageView insightConfirmCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (insightConfirmCodeImageView == null) {
        break missingId;
      }

      id = R.id.insightPreConnectionTitleTextView;
      TextView insightPreConnectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (insightPreConnectionTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when all seven children are found.
      return new FragmentInsightConfirmCodeInAppBinding((ConstraintLayout) rootView,
          insightCodeContainerView, insightCodeHintTextView, insightCodeLoadingProgressBar,
          insightCodeTextView, insightConfirmCodeButton, insightConfirmCodeImageView,
          insightPreConnectionTitleTextView);
    }
    // Turns the numeric id into its resource name so the message names the view that is missing
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
