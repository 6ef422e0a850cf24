/*
 * Gives typed access to the views of the sensor-stop warning layout so callers never look them up
 * by id themselves. Both inflate overloads inflate the layout detached, add it to the parent only
 * when asked, and pass the root to bind. bind finds each required child by id in a fixed order and
 * builds the binding only when every one is present; otherwise it throws a NullPointerException
 * naming the first id that was not found. The root view is exposed twice: through getRoot and as
 * cgmSensorStopWarningRoot.
 */
package com.meldalio.cgm.feature.sensorstopwarning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalio.cgm.feature.sensorstopwarning.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CgmSensorStopWarningBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through bind it is the same object as
   * cgmSensorStopWarningRoot.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  /**
   * Not found by id: bind takes this from the root view itself, cast to ConstraintLayout.
   */
  public final ConstraintLayout cgmSensorStopWarningRoot;

  public final ImageView glucoseNotificationIcon;

  public final TextView glucoseNotificationLabel;

  public final ImageView glucosePatternsIcon;

  public final TextView glucosePatternsLabel;

  public final ImageView glucosePredictionIcon;

  public final TextView glucosePredictionLabel;

  public final ImageView glucoseValuesIcon;

  public final TextView glucoseValuesLabel;

  public final SpringButton nextButton;

  public final NestedScrollView nightLowSuccessContent;

  public final TextView stopSensorListTitle;

  public final TextView stopSensorWarningDescription;

  public final ImageView stopSensorWarningIcon;

  public final TextView stopSensorWarningTitle;

  public final ToolbarView toolbar;

  /**
   * Private, so instances only come from bind, which calls this only after every view lookup
   * succeeded; every public field is therefore non-null.
   */
  private CgmSensorStopWarningBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
      ConstraintLayout cgmSensorStopWarningRoot, ImageView glucoseNotificationIcon,
      TextView glucoseNotificationLabel, ImageView glucosePatternsIcon,
      TextView glucosePatternsLabel, ImageView glucosePredictionIcon,
      TextView glucosePredictionLabel, ImageView glucoseValuesIcon, TextView glucoseValuesLabel,
      SpringButton nextButton, NestedScrollView nightLowSuccessContent,
      TextView stopSensorListTitle, TextView stopSensorWarningDescription,
      ImageView stopSensorWarningIcon, TextView stopSensorWarningTitle, ToolbarView toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cgmSensorStopWarningRoot = cgmSensorStopWarningRoot;
    this.glucoseNotificationIcon = glucoseNotificationIcon;
    this.glucoseNotificationLabel = glucoseNotificationLabel;
    this.glucosePatternsIcon = glucosePatternsIcon;
    this.glucosePatternsLabel = glucosePatternsLabel;
    this.glucosePredictionIcon = glucosePredictionIcon;
    this.glucosePredictionLabel = glucosePredictionLabel;
    this.glucoseValuesIcon = glucoseValuesIcon;
    this.glucoseValuesLabel = glucoseValuesLabel;
    this.nextButton = nextButton;
    this.nightLowSuccessContent = nightLowSuccessContent;
    this.stopSensorListTitle = stopSensorListTitle;
    this.stopSensorWarningDescription = stopSensorWarningDescription;
    this.stopSensorWarningIcon = stopSensorWarningIcon;
    this.stopSensorWarningTitle = stopSensorWarningTitle;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout_ attributes on the layout's root
   * element, because there is no parent to build layout params from.
   */
  public static CgmSensorStopWarningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CgmSensorStopWarningBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so the same root
    // object reaches bind either way. If attachToParent is true and parent is null, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.cgm_sensor_stop_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmSensorStopWarningBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below.
    // Lookups run in field order, so only the first missing view is reported; if nextButton and
    // toolbar were both absent, the message would name nextButton.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views under rootView and yields null when no view there has
      // this id.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, not with the
      // missing-view exception.
      ConstraintLayout cgmSensorStopWarningRoot = (ConstraintLayout) rootView;

      id = R.id.glucoseNotificationIcon;
      ImageView glucoseNotificationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (glucoseNotificationIcon == null) {
        break missingId;
      }

      id = R.id.glucoseNotificationLabel;
      TextView glucoseNotificationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (glucoseNotificationLabel == null) {
        break missingId;
      }

      id = R.id.glucosePatternsIcon;
      ImageView glucosePatternsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (glucosePatternsIcon == null) {
        break missingId;
      }

      id = R.id.glucosePatternsLabel;
      TextView glucosePatternsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (glucosePatternsLabel == null) {
        break missingId;
      }

      id = R.id.glucosePredictionIcon;
      ImageView glucosePredictionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (glucosePredictionIcon == null) {
        break missingId;
      }

      id = R.id.glucosePredictionLabel;
      TextView glucosePredictionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (glucosePredictionLabel == null) {
        break missingId;
      }

      id = R.id.glucoseValuesIcon;
      ImageView glucoseValuesIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (glucoseValuesIcon == null) {
        break missingId;
      }

      id = R.id.glucoseValuesLabel;
      TextView glucoseValuesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (glucoseValuesLabel == null) {
        break missingId;
      }

      id = R.id.nextButton;
      SpringButton nextButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nightLowSuccessContent;
      NestedScrollView nightLowSuccessContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nightLowSuccessContent == null) {
        break missingId;
      }

      id = R.id.stopSensorListTitle;
      TextView stopSensorListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stopSensorListTitle == null) {
        break missingId;
      }

      id = R.id.stopSensorWarningDescription;
      TextView stopSensorWarningDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stopSensorWarningDescription == null) {
        break missingId;
      }

      id = R.id.stopSensorWarningIcon;
      ImageView stopSensorWarningIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stopSensorWarningIcon == null) {
        break missingId;
      }

      id = R.id.stopSensorWarningTitle;
      TextView stopSensorWarningTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stopSensorWarningTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CgmSensorStopWarningBinding((ConstraintLayout) rootView, appBarLayout,
          cgmSensorStopWarningRoot, glucoseNotificationIcon, glucoseNotificationLabel,
          glucosePatternsIcon, glucosePatternsLabel, glucosePredictionIcon,
          glucosePredictionLabel, glucoseValuesIcon, glucoseValuesLabel, nextButton,
          nightLowSuccessContent, stopSensorListTitle, stopSensorWarningDescription,
          stopSensorWarningIcon, stopSensorWarningTitle, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
