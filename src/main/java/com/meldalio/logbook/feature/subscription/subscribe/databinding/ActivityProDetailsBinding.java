/*
 * Holds typed references to the views of the activity_pro_details layout: a CoordinatorLayout
 * root, two containers, six ProFeatureView entries, a SpringButton and a ToolbarView. inflate
 * builds the view tree and passes it to bind. bind looks up each child by ID and constructs the
 * binding only when all ten are present, and throws otherwise. Callers use getRoot as the screen's
 * view and reach the children through the public final fields.
 */
package com.meldalio.logbook.feature.subscription.subscribe.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.meldalio.logbook.feature.subscription.subscribe.R;
import com.meldalio.logbook.feature.subscription.subscribe.ui.ProFeatureView;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBinding;

public final class ActivityProDetailsBinding implements ViewBinding {
  /**
   * Not looked up by ID: it is the view passed to bind, cast to CoordinatorLayout, and is exposed
   * only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * First of six ProFeatureView fields, each bound to its own ID. bind checks all fields in this
   * declaration order.
   */
  @NonNull
  public final ProFeatureView featureBolusCalculator;

  @NonNull
  public final ProFeatureView featureChallenges;

  @NonNull
  public final ProFeatureView featureMealPhotos;

  @NonNull
  public final ProFeatureView featureReminder;

  @NonNull
  public final ProFeatureView featureReports;

  @NonNull
  public final ProFeatureView featureSearch;

  @NonNull
  public final SpringButton gotItButton;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Private so that instances come only from bind, which has already ensured every argument is
   * non-null.
   */
  private ActivityProDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout contentLayout,
      @NonNull ProFeatureView featureBolusCalculator, @NonNull ProFeatureView featureChallenges,
      @NonNull ProFeatureView featureMealPhotos, @NonNull ProFeatureView featureReminder,
      @NonNull ProFeatureView featureReports, @NonNull ProFeatureView featureSearch,
      @NonNull SpringButton gotItButton, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.contentLayout = contentLayout;
    this.featureBolusCalculator = featureBolusCalculator;
    this.featureChallenges = featureChallenges;
    this.featureMealPhotos = featureMealPhotos;
    this.featureReminder = featureReminder;
    this.featureReports = featureReports;
    this.featureSearch = featureSearch;
    this.gotItButton = gotItButton;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout parameters are not applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout parameters and addView
    // attaches the view afterwards. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pro_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as every ID is present on a view of the class
   * it is cast to. Otherwise the cast throws ClassCastException.
   */
  @NonNull
  public static ActivityProDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this labeled block with id still holding the ID that was not found,
    // skipping the return and reaching the error path below.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.featureBolusCalculator;
      ProFeatureView featureBolusCalculator = (ProFeatureView) ViewBindings.findChildViewById(rootView, id);
      if (featureBolusCalculator == null) {
        break missingId;
      }

      id = R.id.featureChallenges;
      ProFeatureView featureChallenges = (ProFeatureView) ViewBindings.findChildViewById(rootView, id);
      if (featureChallenges == null) {
        break missingId;
      }

      id = R.id.featureMealPhotos;
      ProFeatureView featureMealPhotos = (ProFeatureView) ViewBindings.findChildViewById(rootView, id);
      if (featureMealPhotos == null) {
        break missingId;
      }

      id = R.id.featureReminder;
      ProFeatureView featureReminder = (ProFeatureView) ViewBindings.findChildViewById(rootView, id);
      if (featureReminder == null) {
        break missingId;
      }

      id = R.id.featureReports;
      ProFeatureView featureReports = (ProFeatureView) ViewBindings.findChildViewById(rootView, id);
      if (featureReports == null) {
        break missingId;
      }

      id = R.id.featureSearch;
      ProFeatureView featureSearch = (ProFeatureView) ViewBindings.findChildViewById(rootView, id);
      if (featureSearch == null) {
        break missingId;
      }

      id = R.id.gotItButton;
      SpringButton gotItButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only when all ten children were found. The root itself must be a CoordinatorLayout
      // for this cast to succeed.
      return new ActivityProDetailsBinding((CoordinatorLayout) rootView, constraintLayout,
          contentLayout, featureBolusCalculator, featureChallenges, featureMealPhotos,
          featureReminder, featureReports, featureSearch, gotItButton, toolbarView);
    }
    // Example: if featureReports is absent, id is R.id.featureReports and the message ends with
    // that ID's package:type/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
