/*
 * Binds the views of the Health Connect test fragment layout to typed public fields. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind looks up eight
 * required children by id and hands them, with the root, to the private constructor; it can also
 * be called directly on a tree inflated elsewhere. The fields are final and set once, so a binding
 * stays tied to the tree it was built from.
 */
package com.meldalio.logbook.feature.healthconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.meldalio.logbook.feature.healthconnect.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentTestHealthconnectBinding implements ViewBinding {
  /**
   * Set from bind's cast of the passed root, so a layout whose top view is not a ConstraintLayout
   * fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final SpringButton healthConnectTestClearButton;

  public final SpringButton healthConnectTestConnectButton;

  public final TextView healthConnectTestDawnFeature;

  public final MaterialCardView healthConnectTestFooter;

  public final TextView healthConnectTestHcFeature;

  public final TextView healthConnectTestLastSync;

  public final RecyclerView healthConnectTestStepsList;

  public final SpringButton healthConnectTestSyncButton;

  private FragmentTestHealthconnectBinding(ConstraintLayout rootView,
      SpringButton healthConnectTestClearButton, SpringButton healthConnectTestConnectButton,
      TextView healthConnectTestDawnFeature, MaterialCardView healthConnectTestFooter, TextView healthConnectTestHcFeature,
      TextView healthConnectTestLastSync, RecyclerView healthConnectTestStepsList,
      SpringButton healthConnectTestSyncButton) {
    this.rootView = rootView;
    this.healthConnectTestClearButton = healthConnectTestClearButton;
    this.healthConnectTestConnectButton = healthConnectTestConnectButton;
    this.healthConnectTestDawnFeature = healthConnectTestDawnFeature;
    this.healthConnectTestFooter = healthConnectTestFooter;
    this.healthConnectTestHcFeature = healthConnectTestHcFeature;
    this.healthConnectTestLastSync = healthConnectTestLastSync;
    this.healthConnectTestStepsList = healthConnectTestStepsList;
    this.healthConnectTestSyncButton = healthConnectTestSyncButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere, so
   * the caller must add getRoot to a view itself.
   */
  public static FragmentTestHealthconnectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTestHealthconnectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params. When attaching,
    // LayoutInflater would return the parent instead of the inflated view, so attaching is done
    // below and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_test_healthconnect, parent, false);
    // parent is dereferenced only in this branch, so it may be null only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTestHealthconnectBinding bind(View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if the clear button is found but the connect button is not, id ends as
    // R.id.healthConnectTestConnectButton and the later lookups never run.
    missingId: {
      id = R.id.healthConnectTestClearButton;
      // If a view with this id exists but is not a SpringButton, the cast throws
      // ClassCastException instead of taking the null path.
      SpringButton healthConnectTestClearButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (healthConnectTestClearButton == null) {
        break missingId;
      }

      id = R.id.healthConnectTestConnectButton;
      SpringButton healthConnectTestConnectButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (healthConnectTestConnectButton == null) {
        break missingId;
      }

      id = R.id.healthConnectTestDawnFeature;
      TextView healthConnectTestDawnFeature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (healthConnectTestDawnFeature == null) {
        break missingId;
      }

      id = R.id.healthConnectTestFooter;
      MaterialCardView healthConnectTestFooter = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (healthConnectTestFooter == null) {
        break missingId;
      }

      id = R.id.healthConnectTestHcFeature;
      TextView healthConnectTestHcFeature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (healthConnectTestHcFeature == null) {
        break missingId;
      }

      id = R.id.healthConnectTestLastSync;
      TextView healthConnectTestLastSync = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (healthConnectTestLastSync == null) {
        break missingId;
      }

      id = R.id.healthConnectTestStepsList;
      RecyclerView healthConnectTestStepsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (healthConnectTestStepsList == null) {
        break missingId;
      }

      id = R.id.healthConnectTestSyncButton;
      SpringButton healthConnectTestSyncButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (healthConnectTestSyncButton == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded, so no field of the returned binding is
      // null.
      return new FragmentTestHealthconnectBinding((ConstraintLayout) rootView,
          healthConnectTestClearButton, healthConnectTestConnectButton, healthConnectTestDawnFeature,
          healthConnectTestFooter,
          healthConnectTestHcFeature, healthConnectTestLastSync, healthConnectTestStepsList,
          healthConnectTestSyncButton);
    }
    // This is reached only through a break, after ViewBindings.j returned null for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
