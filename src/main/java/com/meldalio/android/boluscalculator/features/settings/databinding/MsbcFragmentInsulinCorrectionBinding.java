/*
 * Gives typed access to the views of the insulin correction layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up six child views by id, including a NestedScrollView, a Barrier, a SwitchCompat and a
 * RecyclerView, and stores them in final fields. The first id that cannot be found ends the
 * lookups with a NullPointerException naming that id. No other state is kept.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.android.boluscalculator.common.views.BCTextInputLayout;
import com.meldalio.android.boluscalculator.features.settings.R;

import androidx.viewbinding.ViewBindings;

public final class MsbcFragmentInsulinCorrectionBinding implements ViewBinding {
  /**
   * Layout root, cast from the view given to bind; the other fields are all found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The scroll container is a child of the root here, unlike the ScrollView roots of the sibling
   * bindings in this package.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A Barrier is a ConstraintLayout helper, but it is still looked up and required like any other
   * view, so the layout must give it this id.
   */
  @NonNull
  public final Barrier singleValueBarrier;

  @NonNull
  public final BCTextInputLayout singleValueEditText;

  @NonNull
  public final SwitchCompat timeDependantSwitch;

  @NonNull
  public final RecyclerView timeDependantValuesList;

  @NonNull
  public final TextView titleTextView;

  private MsbcFragmentInsulinCorrectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull Barrier singleValueBarrier,
      @NonNull BCTextInputLayout singleValueEditText, @NonNull SwitchCompat timeDependantSwitch,
      @NonNull RecyclerView timeDependantValuesList, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.singleValueBarrier = singleValueBarrier;
    this.singleValueEditText = singleValueEditText;
    this.timeDependantSwitch = timeDependantSwitch;
    this.timeDependantValuesList = timeDependantValuesList;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcFragmentInsulinCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcFragmentInsulinCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not parent; parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.msbc_fragment_insulin_correction, parent, false);
    // parent is dereferenced when this is true, so a parent must be supplied with it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsbcFragmentInsulinCorrectionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the throw below, while id still holds the failing
    // id.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.singleValueBarrier;
      Barrier singleValueBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (singleValueBarrier == null) {
        break missingId;
      }

      id = R.id.singleValueEditText;
      // Requires the view with this id to be a BCTextInputLayout; any other type makes the cast
      // throw ClassCastException.
      BCTextInputLayout singleValueEditText = (BCTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (singleValueEditText == null) {
        break missingId;
      }

      id = R.id.timeDependantSwitch;
      SwitchCompat timeDependantSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (timeDependantSwitch == null) {
        break missingId;
      }

      id = R.id.timeDependantValuesList;
      RecyclerView timeDependantValuesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (timeDependantValuesList == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MsbcFragmentInsulinCorrectionBinding((ConstraintLayout) rootView, scrollView,
          singleValueBarrier, singleValueEditText, timeDependantSwitch, timeDependantValuesList,
          titleTextView);
    }
    // Turns the numeric id into its full resource name for the message, for example one ending in
    // id/timeDependantSwitch if that switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
