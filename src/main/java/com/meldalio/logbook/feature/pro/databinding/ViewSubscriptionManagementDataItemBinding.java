/*
 * Binds a ConstraintLayout row that holds two TextViews, mssmTitle and mssmValue. inflate produces
 * the root, with or without a parent, and passes it to bind. bind finds both children and only
 * then builds the binding. A missing child ends in a NullPointerException that carries the
 * resource name.
 */
package com.meldalio.logbook.feature.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.pro.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSubscriptionManagementDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mssmTitle;

  @NonNull
  public final TextView mssmValue;

  private ViewSubscriptionManagementDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mssmTitle, @NonNull TextView mssmValue) {
    this.rootView = rootView;
    this.mssmTitle = mssmTitle;
    this.mssmValue = mssmValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionManagementDataItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionManagementDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater derive layout params from
    // it. The view is added only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_subscription_management_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionManagementDataItemBinding bind(@NonNull View rootView) {
    int id;
    // If mssm_title is missing, the break fires before id changes. The message then names
    // mssm_title even when mssm_value is also absent.
    missingId: {
      id = R.id.mssm_title;
      TextView mssmTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mssmTitle == null) {
        break missingId;
      }

      id = R.id.mssm_value;
      TextView mssmValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mssmValue == null) {
        break missingId;
      }

      return new ViewSubscriptionManagementDataItemBinding((ConstraintLayout) rootView, mssmTitle,
          mssmValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
