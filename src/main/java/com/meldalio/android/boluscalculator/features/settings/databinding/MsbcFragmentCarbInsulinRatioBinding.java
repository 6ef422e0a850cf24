/*
 * Binds the carb-to-insulin ratio layout, whose root is a ConstraintLayout, to typed fields for
 * its scroll container, single-value input, time-dependent switch and list, barrier and title. The
 * inflate methods build the layout and delegate to bind. bind resolves six IDs in order and throws
 * a NullPointerException naming the first one absent.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.android.boluscalculator.common.views.BCTextInputLayout;
import com.meldalio.android.boluscalculator.features.settings.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MsbcFragmentCarbInsulinRatioBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final NestedScrollView scrollView;

  /**
   * The Barrier is bound like any other view; bind casts the lookup to Barrier, so another class
   * under this ID throws ClassCastException.
   */
  public final Barrier singleValueBarrier;

  public final BCTextInputLayout singleValueEditText;

  public final SwitchCompat timeDependantSwitch;

  /**
   * Bound as inflated; nothing here sets an adapter or layout manager, and a RecyclerView without
   * them shows no items, so the holder of this binding has to provide both.
   */
  public final RecyclerView timeDependantValuesList;

  public final TextView titleTextView;

  private MsbcFragmentCarbInsulinRatioBinding(ConstraintLayout rootView,
      NestedScrollView scrollView, Barrier singleValueBarrier,
      BCTextInputLayout singleValueEditText, SwitchCompat timeDependantSwitch,
      RecyclerView timeDependantValuesList, TextView titleTextView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.singleValueBarrier = singleValueBarrier;
    this.singleValueEditText = singleValueEditText;
    this.timeDependantSwitch = timeDependantSwitch;
    this.timeDependantValuesList = timeDependantValuesList;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MsbcFragmentCarbInsulinRatioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MsbcFragmentCarbInsulinRatioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned for bind; parent must be
    // non-null whenever attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.msbc_fragment_carb_insulin_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsbcFragmentCarbInsulinRatioBinding bind(View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id set to that ID, so if both scrollView and titleTextView
    // are missing, only scrollView is reported.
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

      // rootView must be a ConstraintLayout; this cast runs only after all six child lookups have
      // succeeded.
      return new MsbcFragmentCarbInsulinRatioBinding((ConstraintLayout) rootView, scrollView,
          singleValueBarrier, singleValueEditText, timeDependantSwitch, timeDependantValuesList,
          titleTextView);
    }
    // Reached only through a break, so the resource name in the message belongs to the first
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
