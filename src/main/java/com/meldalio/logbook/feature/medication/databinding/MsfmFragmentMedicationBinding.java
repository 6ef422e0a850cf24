/*
 * Gives typed access to the medication list layout msfm_fragment_medication. The layout has a
 * CoordinatorLayout root with an add button, a RecyclerView and an included empty-state view. The
 * inflate methods call bind. bind checks each required child in a fixed order, wraps the included
 * empty view in its own binding class, and throws a NullPointerException that names the first id
 * it cannot find.
 */
package com.meldalio.logbook.feature.medication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldalio.logbook.feature.medication.R;

import androidx.viewbinding.ViewBindings;
public final class MsfmFragmentMedicationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton msfmAddMedicationButton;

  @NonNull
  public final MsfmFragmentMedicationEmptyBinding msfmEmptyView;

  @NonNull
  public final RecyclerView msfmMedicationRecyclerView;

  /**
   * Private so that objects come only from bind, which has already resolved every child and the
   * nested empty-state binding.
   */
  private MsfmFragmentMedicationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton msfmAddMedicationButton,
      @NonNull MsfmFragmentMedicationEmptyBinding msfmEmptyView,
      @NonNull RecyclerView msfmMedicationRecyclerView) {
    this.rootView = rootView;
    this.msfmAddMedicationButton = msfmAddMedicationButton;
    this.msfmEmptyView = msfmEmptyView;
    this.msfmMedicationRecyclerView = msfmMedicationRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsfmFragmentMedicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsfmFragmentMedicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, so the returned view is the inflated CoordinatorLayout
    // itself; attaching happens below when asked for.
    View root = inflater.inflate(R.layout.msfm_fragment_medication, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsfmFragmentMedicationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order button, empty view, list, and a failed one leaves id on the view
    // that was not found.
    missingId: {
      id = R.id.msfm_addMedicationButton;
      FloatingActionButton msfmAddMedicationButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (msfmAddMedicationButton == null) {
        break missingId;
      }

      id = R.id.msfm_emptyView;
      // Found as a plain View because only its own binding class below needs its children.
      View msfmEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (msfmEmptyView == null) {
        break missingId;
      }
      // This nested bind can throw its own NullPointerException for a missing header, illustration
      // or text. That happens before the RecyclerView is checked, so the message then names a
      // child of the empty view.
      MsfmFragmentMedicationEmptyBinding binding_msfmEmptyView = MsfmFragmentMedicationEmptyBinding.bind(msfmEmptyView);

      id = R.id.msfm_medicationRecyclerView;
      RecyclerView msfmMedicationRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (msfmMedicationRecyclerView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException after every
      // child was found.
      return new MsfmFragmentMedicationBinding((CoordinatorLayout) rootView,
          msfmAddMedicationButton, binding_msfmEmptyView, msfmMedicationRecyclerView);
    }
    // Example: with the button and empty view present but no msfm_medicationRecyclerView, id holds
    // that list's id, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
