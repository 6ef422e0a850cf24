/*
 * Binds the acting-time fragment layout, rooted in a ScrollView, to six typed children: three
 * TextViews, two LinearLayouts and a ConstraintLayout. inflate loads
 * R.layout.msbc_fragment_acting_time, optionally adds it to a parent, and passes it to bind. bind
 * resolves the children by id one after another and constructs the binding only if none is
 * missing. Otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.android.boluscalculator.features.settings.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MsbcFragmentActingTimeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView actingTimeLabelTextView;

  @NonNull
  public final LinearLayout actingTimeLinearLayout;

  @NonNull
  public final TextView actingTimeTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind is the only caller and supplies views it has already checked are non-null.
   */
  private MsbcFragmentActingTimeBinding(@NonNull ScrollView rootView,
      @NonNull TextView actingTimeLabelTextView, @NonNull LinearLayout actingTimeLinearLayout,
      @NonNull TextView actingTimeTextView, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout descriptionLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actingTimeLabelTextView = actingTimeLabelTextView;
    this.actingTimeLinearLayout = actingTimeLinearLayout;
    this.actingTimeTextView = actingTimeTextView;
    this.contentLayout = contentLayout;
    this.descriptionLayout = descriptionLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView checked and cast in bind, the view to attach when inflate was called
    // without attaching.
    return rootView;
  }

  @NonNull
  public static MsbcFragmentActingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcFragmentActingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the returned view is
    // the ScrollView itself and can be passed to bind; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.msbc_fragment_acting_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsbcFragmentActingTimeBinding bind(@NonNull View rootView) {
    // id holds the view id of the current lookup so a missing view can be reported
    int id;
    // Lookups follow id name order, actingTimeLabelTextView first and titleTextView last. With
    // only titleTextView absent, five views are found, then the break leaves id equal to
    // R.id.titleTextView.
    missingId: {
      id = R.id.actingTimeLabelTextView;
      TextView actingTimeLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actingTimeLabelTextView == null) {
        break missingId;
      }

      id = R.id.actingTimeLinearLayout;
      LinearLayout actingTimeLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actingTimeLinearLayout == null) {
        break missingId;
      }

      id = R.id.actingTimeTextView;
      TextView actingTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actingTimeTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView must be a ScrollView; another root type throws ClassCastException even after all
      // six children are found.
      return new MsbcFragmentActingTimeBinding((ScrollView) rootView, actingTimeLabelTextView,
          actingTimeLinearLayout, actingTimeTextView, contentLayout, descriptionLayout,
          titleTextView);
    }
    // The message joins Missing required view with ID: and the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
