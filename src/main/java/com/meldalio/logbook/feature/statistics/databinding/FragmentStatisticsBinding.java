/*
 * Inflates the fragment_statistics layout and holds typed references to its views: a connection
 * error card, an image, a loading indicator and its card, the item RecyclerView and a text view.
 * inflate() inflates without attaching, optionally adds the root to the given parent, and passes
 * it to bind(). bind() finds each child by ID in a fixed order, and the first one missing ends the
 * lookup with a NullPointerException naming its resource. The root ConstraintLayout is exposed
 * twice, as getRoot() and as statisticsContainer.
 */
package com.meldalio.logbook.feature.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.statistics.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;

public final class FragmentStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView connectionError;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LoadingIndicator progressBar;

  @NonNull
  public final CardView progressBarCard;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout statisticsContainer;

  @NonNull
  public final RecyclerView statisticsItemList;

  @NonNull
  public final TextView text;

  /**
   * Private: the only path to an instance is bind(), after every lookup has succeeded.
   */
  private FragmentStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView connectionError, @NonNull ImageView image,
      @NonNull LoadingIndicator progressBar, @NonNull CardView progressBarCard,
      @NonNull ConstraintLayout statisticsContainer, @NonNull RecyclerView statisticsItemList,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.connectionError = connectionError;
    this.image = image;
    this.progressBar = progressBar;
    this.progressBarCard = progressBarCard;
    this.statisticsContainer = statisticsContainer;
    this.statisticsItemList = statisticsItemList;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. addView below does that when requested and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the return and falls to the exception after the block.
    missingId: {
      id = R.id.connectionError;
      CardView connectionError = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (connectionError == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LoadingIndicator progressBar = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarCard;
      CardView progressBarCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (progressBarCard == null) {
        break missingId;
      }

      // The container is the root view itself, so it is taken by cast with no lookup and can never
      // be reported missing. Placing it between the card and list lookups does not affect the ID
      // order of the checks.
      ConstraintLayout statisticsContainer = (ConstraintLayout) rootView;

      id = R.id.statisticsItemList;
      RecyclerView statisticsItemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (statisticsItemList == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the container.
      return new FragmentStatisticsBinding((ConstraintLayout) rootView, connectionError, image,
          progressBar, progressBarCard, statisticsContainer, statisticsItemList, text);
    }
    // At this point id still holds the ID whose lookup returned null, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
