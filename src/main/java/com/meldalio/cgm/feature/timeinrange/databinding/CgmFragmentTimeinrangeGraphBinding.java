/*
 * Holds typed references to the children of the cgm_fragment_timeinrange_graph layout, so callers
 * can reach each view through a final field instead of looking it up again. A caller either
 * inflates the layout through one of the inflate overloads, which then passes the new root to
 * bind, or calls bind directly on a root it already holds. bind finds each child by resource ID,
 * casts it to its declared type and passes them all to the private constructor, so an instance
 * exists only when every field is non-null. The root must be a ConstraintLayout, and both getRoot
 * and the timeInRangeGraph field return that same object.
 */
package com.meldalio.cgm.feature.timeinrange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalio.cgm.feature.timeinrange.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Immutable once built: every field is final and set once in the private constructor, which only
 * bind calls.
 */
public final class CgmFragmentTimeinrangeGraphBinding implements ViewBinding {
  /**
   * The object that getRoot returns. It is the same instance as timeInRangeGraph, because bind
   * passes the root view in both positions.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is the layout's root itself, not a child. bind casts rootView to get it and never
   * searches for it by ID.
   */
  @NonNull
  public final ConstraintLayout timeInRangeGraph;

  @NonNull
  public final TextView tirDateRange;

  @NonNull
  public final ConstraintLayout tirGraph;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references together, so
   * showing or hiding them needs only this one call.
   */
  @NonNull
  public final Group tirGraphGroup;

  /**
   * Typed as plain View and bound without a cast, so any view class in the layout satisfies this
   * field. The same holds for tirInRange, tirLow, tirVeryHigh and tirVeryLow.
   */
  @NonNull
  public final View tirHigh;

  @NonNull
  public final TextView tirHighBoundary;

  @NonNull
  public final TextView tirHighLegend;

  @NonNull
  public final TextView tirHighValue;

  @NonNull
  public final View tirInRange;

  @NonNull
  public final TextView tirInRangeLegend;

  @NonNull
  public final TextView tirInRangeValue;

  @NonNull
  public final ImageView tirInsufficientDataImage;

  /**
   * A second Group, separate from tirGraphGroup, so this set of views can be shown or hidden on
   * its own.
   */
  @NonNull
  public final Group tirInsufficientDataOverlayGroup;

  @NonNull
  public final TextView tirInsufficientDataText;

  @NonNull
  public final TextView tirInsufficientDataTitle;

  @NonNull
  public final View tirLow;

  @NonNull
  public final TextView tirLowBoundary;

  @NonNull
  public final TextView tirLowLegend;

  @NonNull
  public final TextView tirLowValue;

  @NonNull
  public final TextView tirReadMore;

  /**
   * Declared as AppCompatImageView, not ImageView, so bind needs the layout to hold that class or
   * a subclass under this ID.
   */
  @NonNull
  public final AppCompatImageView tirSelectionEndIconImageView;

  /**
   * A ConstraintLayout Guideline, which positions other views but draws nothing itself.
   */
  @NonNull
  public final Guideline tirSelectionGuidelineStart;

  @NonNull
  public final TextView tirSelectionLabelTextView;

  @NonNull
  public final ConstraintLayout tirSelectionLayout;

  @NonNull
  public final AppCompatImageView tirSelectionStartIconImageView;

  @NonNull
  public final TextView tirSelectionValueTextView;

  @NonNull
  public final View tirVeryHigh;

  @NonNull
  public final TextView tirVeryHighBoundary;

  @NonNull
  public final TextView tirVeryHighLegend;

  @NonNull
  public final TextView tirVeryHighValue;

  @NonNull
  public final View tirVeryLow;

  @NonNull
  public final TextView tirVeryLowBoundary;

  @NonNull
  public final TextView tirVeryLowLegend;

  @NonNull
  public final TextView tirVeryLowValue;

  /**
   * A custom view class. bind casts to it, so the layout's view under this ID must be a
   * ToolbarView or a subclass.
   */
  @NonNull
  public final ToolbarView toolbarView;

  /**
   * The parameter order must match the argument order at the single call in bind. Many parameters
   * share a type, such as TextView, so swapping two of them still compiles but binds the wrong
   * views to the fields.
   */
  private CgmFragmentTimeinrangeGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout timeInRangeGraph,
      @NonNull TextView tirDateRange, @NonNull ConstraintLayout tirGraph,
      @NonNull Group tirGraphGroup, @NonNull View tirHigh, @NonNull TextView tirHighBoundary,
      @NonNull TextView tirHighLegend, @NonNull TextView tirHighValue, @NonNull View tirInRange,
      @NonNull TextView tirInRangeLegend, @NonNull TextView tirInRangeValue,
      @NonNull ImageView tirInsufficientDataImage, @NonNull Group tirInsufficientDataOverlayGroup,
      @NonNull TextView tirInsufficientDataText, @NonNull TextView tirInsufficientDataTitle,
      @NonNull View tirLow, @NonNull TextView tirLowBoundary, @NonNull TextView tirLowLegend,
      @NonNull TextView tirLowValue, @NonNull TextView tirReadMore,
      @NonNull AppCompatImageView tirSelectionEndIconImageView,
      @NonNull Guideline tirSelectionGuidelineStart, @NonNull TextView tirSelectionLabelTextView,
      @NonNull ConstraintLayout tirSelectionLayout,
      @NonNull AppCompatImageView tirSelectionStartIconImageView,
      @NonNull TextView tirSelectionValueTextView, @NonNull View tirVeryHigh,
      @NonNull TextView tirVeryHighBoundary, @NonNull TextView tirVeryHighLegend,
      @NonNull TextView tirVeryHighValue, @NonNull View tirVeryLow,
      @NonNull TextView tirVeryLowBoundary, @NonNull TextView tirVeryLowLegend,
      @NonNull TextView tirVeryLowValue, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.timeInRangeGraph = timeInRangeGraph;
    this.tirDateRange = tirDateRange;
    this.tirGraph = tirGraph;
    this.tirGraphGroup = tirGraphGroup;
    this.tirHigh = tirHigh;
    this.tirHighBoundary = tirHighBoundary;
    this.tirHighLegend = tirHighLegend;
    this.tirHighValue = tirHighValue;
    this.tirInRange = tirInRange;
    this.tirInRangeLegend = tirInRangeLegend;
    this.tirInRangeValue = tirInRangeValue;
    this.tirInsufficientDataImage = tirInsufficientDataImage;
    this.tirInsufficientDataOverlayGroup = tirInsufficientDataOverlayGroup;
    this.tirInsufficientDataText = tirInsufficientDataText;
    this.tirInsufficientDataTitle = tirInsufficientDataTitle;
    this.tirLow = tirLow;
    this.tirLowBoundary = tirLowBoundary;
    this.tirLowLegend = tirLowLegend;
    this.tirLowValue = tirLowValue;
    this.tirReadMore = tirReadMore;
    this.tirSelectionEndIconImageView = tirSelectionEndIconImageView;
    this.tirSelectionGuidelineStart = tirSelectionGuidelineStart;
    this.tirSelectionLabelTextView = tirSelectionLabelTextView;
    this.tirSelectionLayout = tirSelectionLayout;
    this.tirSelectionStartIconImageView = tirSelectionStartIconImageView;
    this.tirSelectionValueTextView = tirSelectionValueTextView;
    this.tirVeryHigh = tirVeryHigh;
    this.tirVeryHighBoundary = tirVeryHighBoundary;
    this.tirVeryHighLegend = tirVeryHighLegend;
    this.tirVeryHighValue = tirVeryHighValue;
    this.tirVeryLow = tirVeryLow;
    this.tirVeryLowBoundary = tirVeryLowBoundary;
    this.tirVeryLowLegend = tirVeryLowLegend;
    this.tirVeryLowValue = tirVeryLowValue;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which is not necessarily attached to any parent.
    return rootView;
  }

  @NonNull
  public static CgmFragmentTimeinrangeGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root from a parent, so the
    // layout attributes on the root element are not applied until the caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmFragmentTimeinrangeGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand afterwards. Passing true would make
    // LayoutInflater return the parent instead of the inflated root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.cgm_fragment_timeinrange_graph, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so when attachToParent is true the bound root is already in
    // parent's hierarchy.
    return bind(root);
  }

  /**
   * Never returns null. A missing child ends in a NullPointerException that names the child, and a
   * child of the wrong class ends in a ClassCastException at its cast.
   */
  @NonNull
  public static CgmFragmentTimeinrangeGraphBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block that every failed lookup leaves with break. That jump skips the return at
    // the end and lands on the throw, while id still holds the ID that was not found.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that failed. Example:
      // if tirGraph is absent, the lookups up to tirDateRange pass, id becomes R.id.tirGraph, the
      // lookup returns null, and the message ends with that view's full resource name.
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants, not the root itself. That is why the
      // root is taken by a cast below rather than by this call.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, before the
      // remaining lookups run.
      ConstraintLayout timeInRangeGraph = (ConstraintLayout) rootView;

      id = R.id.tirDateRange;
      TextView tirDateRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirDateRange == null) {
        break missingId;
      }

      id = R.id.tirGraph;
      ConstraintLayout tirGraph = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tirGraph == null) {
        break missingId;
      }

      id = R.id.tirGraphGroup;
      Group tirGraphGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (tirGraphGroup == null) {
        break missingId;
      }

      id = R.id.tirHigh;
      // Stored without a cast because the field's declared type is View.
      View tirHigh = ViewBindings.findChildViewById(rootView, id);
      if (tirHigh == null) {
        break missingId;
      }

      id = R.id.tirHighBoundary;
      TextView tirHighBoundary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirHighBoundary == null) {
        break missingId;
      }

      id = R.id.tirHighLegend;
      TextView tirHighLegend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirHighLegend == null) {
        break missingId;
      }

      id = R.id.tirHighValue;
      TextView tirHighValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirHighValue == null) {
        break missingId;
      }

      id = R.id.tirInRange;
      View tirInRange = ViewBindings.findChildViewById(rootView, id);
      if (tirInRange == null) {
        break missingId;
      }

      id = R.id.tirInRangeLegend;
      TextView tirInRangeLegend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirInRangeLegend == null) {
        break missingId;
      }

      id = R.id.tirInRangeValue;
      TextView tirInRangeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirInRangeValue == null) {
        break missingId;
      }

      id = R.id.tirInsufficientDataImage;
      // A cast to ImageView also accepts its subclasses, so this view may be an AppCompatImageView
      // or another ImageView subclass.
      ImageView tirInsufficientDataImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tirInsufficientDataImage == null) {
        break missingId;
      }

      id = R.id.tirInsufficientDataOverlayGroup;
      Group tirInsufficientDataOverlayGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (tirInsufficientDataOverlayGroup == null) {
        break missingId;
      }

      id = R.id.tirInsufficientDataText;
      TextView tirInsufficientDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirInsufficientDataText == null) {
        break missingId;
      }

      id = R.id.tirInsufficientDataTitle;
      TextView tirInsufficientDataTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirInsufficientDataTitle == null) {
        break missingId;
      }

      id = R.id.tirLow;
      View tirLow = ViewBindings.findChildViewById(rootView, id);
      if (tirLow == null) {
        break missingId;
      }

      id = R.id.tirLowBoundary;
      TextView tirLowBoundary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirLowBoundary == null) {
        break missingId;
      }

      id = R.id.tirLowLegend;
      TextView tirLowLegend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirLowLegend == null) {
        break missingId;
      }

      id = R.id.tirLowValue;
      TextView tirLowValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirLowValue == null) {
        break missingId;
      }

      id = R.id.tirReadMore;
      TextView tirReadMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirReadMore == null) {
        break missingId;
      }

      id = R.id.tirSelectionEndIconImageView;
      // This cast fails for a plain ImageView, because it requires AppCompatImageView or a
      // subclass.
      AppCompatImageView tirSelectionEndIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tirSelectionEndIconImageView == null) {
        break missingId;
      }

      id = R.id.tirSelectionGuidelineStart;
      Guideline tirSelectionGuidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (tirSelectionGuidelineStart == null) {
        break missingId;
      }

      id = R.id.tirSelectionLabelTextView;
      TextView tirSelectionLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirSelectionLabelTextView == null) {
        break missingId;
      }

      id = R.id.tirSelectionLayout;
      ConstraintLayout tirSelectionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tirSelectionLayout == null) {
        break missingId;
      }

      id = R.id.tirSelectionStartIconImageView;
      AppCompatImageView tirSelectionStartIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tirSelectionStartIconImageView == null) {
        break missingId;
      }

      id = R.id.tirSelectionValueTextView;
      TextView tirSelectionValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirSelectionValueTextView == null) {
        break missingId;
      }

      id = R.id.tirVeryHigh;
      View tirVeryHigh = ViewBindings.findChildViewById(rootView, id);
      if (tirVeryHigh == null) {
        break missingId;
      }

      id = R.id.tirVeryHighBoundary;
      TextView tirVeryHighBoundary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirVeryHighBoundary == null) {
        break missingId;
      }

      id = R.id.tirVeryHighLegend;
      TextView tirVeryHighLegend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirVeryHighLegend == null) {
        break missingId;
      }

      id = R.id.tirVeryHighValue;
      TextView tirVeryHighValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirVeryHighValue == null) {
        break missingId;
      }

      id = R.id.tirVeryLow;
      View tirVeryLow = ViewBindings.findChildViewById(rootView, id);
      if (tirVeryLow == null) {
        break missingId;
      }

      id = R.id.tirVeryLowBoundary;
      TextView tirVeryLowBoundary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirVeryLowBoundary == null) {
        break missingId;
      }

      id = R.id.tirVeryLowLegend;
      TextView tirVeryLowLegend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirVeryLowLegend == null) {
        break missingId;
      }

      id = R.id.tirVeryLowValue;
      TextView tirVeryLowValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirVeryLowValue == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      // The last lookup. Only when it succeeds does control reach the constructor call.
      ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // rootView is cast again here and passed as both rootView and timeInRangeGraph, so both
      // fields refer to the same object.
      return new CgmFragmentTimeinrangeGraphBinding((ConstraintLayout) rootView, appBarLayout,
          timeInRangeGraph, tirDateRange, tirGraph, tirGraphGroup, tirHigh, tirHighBoundary,
          tirHighLegend, tirHighValue, tirInRange, tirInRangeLegend, tirInRangeValue,
          tirInsufficientDataImage, tirInsufficientDataOverlayGroup, tirInsufficientDataText,
          tirInsufficientDataTitle, tirLow, tirLowBoundary, tirLowLegend, tirLowValue, tirReadMore,
          tirSelectionEndIconImageView, tirSelectionGuidelineStart, tirSelectionLabelTextView,
          tirSelectionLayout, tirSelectionStartIconImageView, tirSelectionValueTextView, tirVeryHigh,
          tirVeryHighBoundary, tirVeryHighLegend, tirVeryHighValue, tirVeryLow, tirVeryLowBoundary,
          tirVeryLowLegend, tirVeryLowValue, toolbarView);
    }
    // Turns the numeric ID into its resource name in the package:type/entry form, so the message
    // shows something like id/tirGraph with its package instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
