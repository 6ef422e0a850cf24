/*
 * Binds the activity_intro layout to typed fields: four children found by ID, plus the root. The
 * root is exposed both through getRoot and as introConstraintLayout. inflate builds the tree and
 * delegates to bind, which returns a complete binding or throws with the name of the first absent
 * ID.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;
import com.meldalio.ui.components.stepperview.StepperView;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Refers to the same object as rootView, so both getRoot and this field return one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout introConstraintLayout;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final StepperView stepperView;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ConstraintLayout introConstraintLayout,
      @NonNull LoadingIndicator loadingIndicator, @NonNull StepperView stepperView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.introConstraintLayout = introConstraintLayout;
    this.loadingIndicator = loadingIndicator;
    this.stepperView = stepperView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Adding to it is left to the attachToParent
    // branch, so the returned root is always this layout's own.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // id is reassigned before each lookup, so the code after the block can report which lookup
    // failed.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than by ID, so it needs no null check and leaves id
      // unchanged. A root of another class throws ClassCastException here.
      ConstraintLayout introConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.stepperView;
      StepperView stepperView = ViewBindings.findChildViewById(rootView, id);
      if (stepperView == null) {
        break missingId;
      }

      return new ActivityIntroBinding((ConstraintLayout) rootView, coordinatorLayout,
          fragmentContainerView, introConstraintLayout, loadingIndicator, stepperView);
    }
    // Reached only after a break; the resource name of the failing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
