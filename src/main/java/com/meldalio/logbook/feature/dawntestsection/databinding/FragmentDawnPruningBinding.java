/*
 * Binds the fragment_dawn_pruning layout, whose root is a LinearLayout, to typed fields for three
 * SpringButtons, a LoadingIndicator and a DateTimeSelectionView. Both inflate overloads inflate
 * the layout and end in bind. bind checks each required id in a fixed order and builds the binding
 * only when all are present, so every field is non-null once constructed. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.logbook.feature.dawntestsection.R;
import com.meldalio.logbook.feature.dawntestsection.datapoints.DateTimeSelectionView;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentDawnPruningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpringButton cancelPeriodicPruning;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final SpringButton pruneButton;

  @NonNull
  public final DateTimeSelectionView pruningThresholdDateTimeSelection;

  @NonNull
  public final SpringButton restartPeriodicPruning;

  /**
   * Only bind calls this constructor, after every lookup succeeded. Three parameters are
   * SpringButtons, so swapping any two of them in the call would still compile but wire the wrong
   * buttons.
   */
  private FragmentDawnPruningBinding(@NonNull LinearLayout rootView,
      @NonNull SpringButton cancelPeriodicPruning, @NonNull LoadingIndicator loadingIndicator,
      @NonNull SpringButton pruneButton, @NonNull DateTimeSelectionView pruningThresholdDateTimeSelection,
      @NonNull SpringButton restartPeriodicPruning) {
    this.rootView = rootView;
    this.cancelPeriodicPruning = cancelPeriodicPruning;
    this.loadingIndicator = loadingIndicator;
    this.pruneButton = pruneButton;
    this.pruningThresholdDateTimeSelection = pruningThresholdDateTimeSelection;
    this.restartPeriodicPruning = restartPeriodicPruning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDawnPruningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDawnPruningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the new root is returned rather than the parent. parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_dawn_pruning, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDawnPruningBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still set to the lookup that failed.
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest one here is
      // reported.
      id = R.id.cancelPeriodicPruning;
      SpringButton cancelPeriodicPruning = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelPeriodicPruning == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.pruneButton;
      SpringButton pruneButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (pruneButton == null) {
        break missingId;
      }

      id = R.id.pruningThresholdDateTimeSelection;
      DateTimeSelectionView pruningThresholdDateTimeSelection = (DateTimeSelectionView) ViewBindings.findChildViewById(rootView, id);
      if (pruningThresholdDateTimeSelection == null) {
        break missingId;
      }

      id = R.id.restartPeriodicPruning;
      SpringButton restartPeriodicPruning = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (restartPeriodicPruning == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout's root is
      // another class.
      return new FragmentDawnPruningBinding((LinearLayout) rootView, cancelPeriodicPruning,
          loadingIndicator, pruneButton, pruningThresholdDateTimeSelection,
          restartPeriodicPruning);
    }
    // For example, if only pruneButton is missing, id is R.id.pruneButton here, and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
