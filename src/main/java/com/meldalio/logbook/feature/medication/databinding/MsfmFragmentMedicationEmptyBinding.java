/*
 * Gives typed access to the empty-list layout msfm_fragment_medication_empty: a ScrollView root
 * with a header TextView, an illustration ImageView and a body TextView. inflate creates the view
 * tree and passes it to bind. bind is also called directly by the medication fragment binding when
 * it wraps the included empty view. A missing child ends in a NullPointerException that names its
 * id.
 */
package com.meldalio.logbook.feature.medication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.medication.R;

import androidx.viewbinding.ViewBindings;
public final class MsfmFragmentMedicationEmptyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView msfmEmptyMedicationHeader;

  @NonNull
  public final ImageView msfmEmptyMedicationIllustration;

  @NonNull
  public final TextView msfmEmptyMedicationText;

  /**
   * Private constructor, so the only way in is bind, after all three children are confirmed
   * present.
   */
  private MsfmFragmentMedicationEmptyBinding(@NonNull ScrollView rootView,
      @NonNull TextView msfmEmptyMedicationHeader,
      @NonNull ImageView msfmEmptyMedicationIllustration,
      @NonNull TextView msfmEmptyMedicationText) {
    this.rootView = rootView;
    this.msfmEmptyMedicationHeader = msfmEmptyMedicationHeader;
    this.msfmEmptyMedicationIllustration = msfmEmptyMedicationIllustration;
    this.msfmEmptyMedicationText = msfmEmptyMedicationText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsfmFragmentMedicationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsfmFragmentMedicationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the inflated ScrollView, not the
    // parent; the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.msfm_fragment_medication_empty, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsfmFragmentMedicationEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run header, illustration, text. Only the first failure is reported, even if later
    // children are missing too.
    missingId: {
      id = R.id.msfm_emptyMedicationHeader;
      // The cast assumes the view with this id is a TextView; a different widget type throws
      // ClassCastException, not the missing-view error.
      TextView msfmEmptyMedicationHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msfmEmptyMedicationHeader == null) {
        break missingId;
      }

      id = R.id.msfm_emptyMedicationIllustration;
      ImageView msfmEmptyMedicationIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (msfmEmptyMedicationIllustration == null) {
        break missingId;
      }

      id = R.id.msfm_emptyMedicationText;
      TextView msfmEmptyMedicationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msfmEmptyMedicationText == null) {
        break missingId;
      }

      // The root passed in must be a ScrollView. When this binding is built from the fragment
      // binding, that means the included layout's root view.
      return new MsfmFragmentMedicationEmptyBinding((ScrollView) rootView,
          msfmEmptyMedicationHeader, msfmEmptyMedicationIllustration, msfmEmptyMedicationText);
    }
    // Example: with the header found but no illustration, id holds
    // R.id.msfm_emptyMedicationIllustration, and the text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
