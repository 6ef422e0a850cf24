/*
 * Inflates the historical_stats_subscribe layout and binds its subscribe button and the sub-text
 * beneath it. The static inflate() pair inflates without attaching, adds the root to a parent only
 * when asked, and passes the view to bind(). bind() looks up the button, then the text, and throws
 * NullPointerException naming the first missing resource. It casts the root to ConstraintLayout
 * only after both are found.
 */
package com.meldalio.logbook.feature.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.statistics.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

public final class HistoricalStatsSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpringButton subscribeNowButton;

  @NonNull
  public final AppCompatTextView upgradeForFreeSubText;

  /**
   * Private, so bind() is the only creator and both view fields are always non-null.
   */
  private HistoricalStatsSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpringButton subscribeNowButton,
      @NonNull AppCompatTextView upgradeForFreeSubText) {
    this.rootView = rootView;
    this.subscribeNowButton = subscribeNowButton;
    this.upgradeForFreeSubText = upgradeForFreeSubText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoricalStatsSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoricalStatsSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. If attachToParent is true, parent must not be null or
    // addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.historical_stats_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoricalStatsSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up before the text, so when both are missing the error names the
    // button.
    missingId: {
      id = R.id.subscribeNowButton;
      SpringButton subscribeNowButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (subscribeNowButton == null) {
        break missingId;
      }

      id = R.id.upgradeForFreeSubText;
      AppCompatTextView upgradeForFreeSubText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeForFreeSubText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new HistoricalStatsSubscribeBinding((ConstraintLayout) rootView, subscribeNowButton,
          upgradeForFreeSubText);
    }
    // Turns the missing view's numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
