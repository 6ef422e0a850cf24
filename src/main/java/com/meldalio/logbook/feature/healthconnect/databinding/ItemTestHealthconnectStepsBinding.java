/*
 * Binds the four required views of one steps list item, three text views and a separator, to final
 * public fields under a ConstraintLayout root. inflate creates the tree from the item layout and
 * passes its root to bind. bind resolves each child by id in a fixed order and either returns a
 * complete binding or throws, naming the first id it could not find.
 */
package com.meldalio.logbook.feature.healthconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.healthconnect.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTestHealthconnectStepsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView healthConnectTestStepsCount;

  public final TextView healthConnectTestStepsEnd;

  /**
   * Typed as plain View, so bind does no cast for it and accepts any view class carrying this id.
   */
  public final View healthConnectTestStepsSeparator;

  public final TextView healthConnectTestStepsStart;

  private ItemTestHealthconnectStepsBinding(ConstraintLayout rootView,
      TextView healthConnectTestStepsCount, TextView healthConnectTestStepsEnd,
      View healthConnectTestStepsSeparator, TextView healthConnectTestStepsStart) {
    this.rootView = rootView;
    this.healthConnectTestStepsCount = healthConnectTestStepsCount;
    this.healthConnectTestStepsEnd = healthConnectTestStepsEnd;
    this.healthConnectTestStepsSeparator = healthConnectTestStepsSeparator;
    this.healthConnectTestStepsStart = healthConnectTestStepsStart;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTestHealthconnectStepsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTestHealthconnectStepsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflated item stays the root handed to bind. When attachToParent
    // is true it is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.item_test_healthconnect_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTestHealthconnectStepsBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view. For example,
    // if only the separator is absent, the first two lookups succeed and id ends as
    // R.id.healthConnectTestStepsSeparator.
    missingId: {
      id = R.id.healthConnectTestStepsCount;
      TextView healthConnectTestStepsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (healthConnectTestStepsCount == null) {
        break missingId;
      }

      id = R.id.healthConnectTestStepsEnd;
      TextView healthConnectTestStepsEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (healthConnectTestStepsEnd == null) {
        break missingId;
      }

      id = R.id.healthConnectTestStepsSeparator;
      View healthConnectTestStepsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (healthConnectTestStepsSeparator == null) {
        break missingId;
      }

      id = R.id.healthConnectTestStepsStart;
      TextView healthConnectTestStepsStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (healthConnectTestStepsStart == null) {
        break missingId;
      }

      return new ItemTestHealthconnectStepsBinding((ConstraintLayout) rootView,
          healthConnectTestStepsCount, healthConnectTestStepsEnd, healthConnectTestStepsSeparator,
          healthConnectTestStepsStart);
    }
    // getResourceName turns the numeric id into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
