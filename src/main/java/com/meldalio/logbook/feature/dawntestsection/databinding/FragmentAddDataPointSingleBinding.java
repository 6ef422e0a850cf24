/*
 * Wraps the fragment_add_data_point_single layout, rooted in a ScrollView, in an object exposing
 * its add button, loading indicator, start date-time picker, an options card, a sourceLayout and
 * several FrameLayout and TextView pairs named for options and for source type, reference and
 * instance. Only typeSelection is an included section, held as a ViewItemSelectionBinding rather
 * than a view. inflate creates the tree unattached, optionally adds it to a parent and calls bind.
 * bind checks fourteen required ids in turn and throws on the first one absent.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.meldalio.logbook.feature.dawntestsection.R;
import com.meldalio.logbook.feature.dawntestsection.datapoints.DateTimeSelectionView;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentAddDataPointSingleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView additionalOptions;

  @NonNull
  public final FrameLayout additionalOptionsLayout;

  @NonNull
  public final TextView additionalOptionsTextView;

  @NonNull
  public final SpringButton buttonAdd;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final FrameLayout sourceInstanceLayout;

  @NonNull
  public final TextView sourceInstanceTextView;

  @NonNull
  public final LinearLayout sourceLayout;

  @NonNull
  public final FrameLayout sourceReferenceLayout;

  @NonNull
  public final TextView sourceReferenceTextView;

  @NonNull
  public final FrameLayout sourceTypeLayout;

  @NonNull
  public final TextView sourceTypeTextView;

  @NonNull
  public final DateTimeSelectionView startDateTimeSelectionView;

  /**
   * Holds the binding that ViewItemSelectionBinding.bind built from the view under
   * R.id.typeSelection, so that section's inner views are reached through it, not through this
   * class.
   */
  @NonNull
  public final ViewItemSelectionBinding typeSelection;

  private FragmentAddDataPointSingleBinding(@NonNull ScrollView rootView,
      @NonNull CardView additionalOptions, @NonNull FrameLayout additionalOptionsLayout,
      @NonNull TextView additionalOptionsTextView, @NonNull SpringButton buttonAdd,
      @NonNull LoadingIndicator loadingIndicator, @NonNull FrameLayout sourceInstanceLayout,
      @NonNull TextView sourceInstanceTextView, @NonNull LinearLayout sourceLayout,
      @NonNull FrameLayout sourceReferenceLayout, @NonNull TextView sourceReferenceTextView,
      @NonNull FrameLayout sourceTypeLayout, @NonNull TextView sourceTypeTextView,
      @NonNull DateTimeSelectionView startDateTimeSelectionView,
      @NonNull ViewItemSelectionBinding typeSelection) {
    this.rootView = rootView;
    this.additionalOptions = additionalOptions;
    this.additionalOptionsLayout = additionalOptionsLayout;
    this.additionalOptionsTextView = additionalOptionsTextView;
    this.buttonAdd = buttonAdd;
    this.loadingIndicator = loadingIndicator;
    this.sourceInstanceLayout = sourceInstanceLayout;
    this.sourceInstanceTextView = sourceInstanceTextView;
    this.sourceLayout = sourceLayout;
    this.sourceReferenceLayout = sourceReferenceLayout;
    this.sourceReferenceTextView = sourceReferenceTextView;
    this.sourceTypeLayout = sourceTypeLayout;
    this.sourceTypeTextView = sourceTypeTextView;
    this.startDateTimeSelectionView = startDateTimeSelectionView;
    this.typeSelection = typeSelection;
  }

  /**
   * Returns the ScrollView that bind received, typed narrower than the View the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDataPointSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDataPointSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. With attachToParent true, the root is added through
    // parent.addView, which needs parent to be non-null; false leaves attaching to the caller.
    View root = inflater.inflate(R.layout.fragment_add_data_point_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDataPointSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.additionalOptions;
      // Each lookup's type comes from the variable it is assigned to, so a view under this id that
      // is not a CardView throws ClassCastException here instead of being reported as missing.
      CardView additionalOptions = ViewBindings.findChildViewById(rootView, id);
      if (additionalOptions == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView and their descendants, so these ids
      // may sit at any depth, but the root itself is never matched.
      id = R.id.additionalOptionsLayout;
      FrameLayout additionalOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalOptionsLayout == null) {
        break missingId;
      }

      id = R.id.additionalOptionsTextView;
      TextView additionalOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalOptionsTextView == null) {
        break missingId;
      }

      id = R.id.buttonAdd;
      SpringButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.sourceInstanceLayout;
      FrameLayout sourceInstanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceInstanceLayout == null) {
        break missingId;
      }

      id = R.id.sourceInstanceTextView;
      TextView sourceInstanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (sourceInstanceTextView == null) {
        break missingId;
      }

      id = R.id.sourceLayout;
      LinearLayout sourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceLayout == null) {
        break missingId;
      }

      id = R.id.sourceReferenceLayout;
      FrameLayout sourceReferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceReferenceLayout == null) {
        break missingId;
      }

      id = R.id.sourceReferenceTextView;
      TextView sourceReferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (sourceReferenceTextView == null) {
        break missingId;
      }

      id = R.id.sourceTypeLayout;
      FrameLayout sourceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceTypeLayout == null) {
        break missingId;
      }

      id = R.id.sourceTypeTextView;
      TextView sourceTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sourceTypeTextView == null) {
        break missingId;
      }

      id = R.id.startDateTimeSelectionView;
      DateTimeSelectionView startDateTimeSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTimeSelectionView == null) {
        break missingId;
      }

      id = R.id.typeSelection;
      // Fetched as a plain View because only the binding wrapping it is stored.
      // ViewItemSelectionBinding.bind runs last, after all other ids have been found, so anything
      // it throws comes after every other check has passed.
      View typeSelection = ViewBindings.findChildViewById(rootView, id);
      if (typeSelection == null) {
        break missingId;
      }
      ViewItemSelectionBinding binding__typeSelection = ViewItemSelectionBinding.bind(typeSelection);

      // Arguments follow the constructor's parameter order. Four FrameLayout and four TextView
      // values share types, so swapping two of them compiles yet binds the wrong view. The root
      // must be a ScrollView, or the cast throws.
      return new FragmentAddDataPointSingleBinding((ScrollView) rootView, additionalOptions,
          additionalOptionsLayout, additionalOptionsTextView, buttonAdd, loadingIndicator,
          sourceInstanceLayout, sourceInstanceTextView, sourceLayout, sourceReferenceLayout,
          sourceReferenceTextView, sourceTypeLayout, sourceTypeTextView, startDateTimeSelectionView,
          binding__typeSelection);
    }
    // Example: if buttonAdd is found but loadingIndicator is not, id holds R.id.loadingIndicator.
    // The exception then reads "Missing required view with ID: " followed by its resource name,
    // such as package:id/loadingIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
