/*
 * Binds the views of one inflated time-in-range graph layout to typed fields, so callers can reach
 * them without doing their own ID lookups. Callers either call inflate, which builds the view tree
 * from R_2.layout.fragment_timeinrange_graph and passes its root to bind, or call bind directly on
 * a tree built elsewhere. bind looks up thirty-four child views by ID and casts each to its
 * declared type. It then passes them, with the root cast to ScrollView, to the private
 * constructor, which stores them in final fields. A missing child ends the lookups with a
 * NullPointerException and a child or root of the wrong class with a ClassCastException, so no
 * instance is built from a partial tree.
 */
package com.meldalio.logbook.feature.timeinrange.graph.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.meldalio.logbook.feature.timeinrange.graph.R_2;

import androidx.viewbinding.ViewBinding;

/**
 * Holds typed references to the views of the fragment_timeinrange_graph layout. Every public field
 * is non-null once an instance exists, because bind rejects ViewBinding layout that lacks any of them.
 */
public final class FragmentTimeinrangeGraphBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, and each other
   * field is a view found beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tirDateRange;

  @NonNull
  public final ConstraintLayout tirGraph;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so one
   * call can show or hide a whole set of graph views instead of touching each view.
   */
  @NonNull
  public final Group tirGraphGroup;

  /**
   * Declared as plain View, unlike the text fields beside it, because bind stores it without a
   * cast; code that needs a specific subclass must cast it itself and check the layout first.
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
   * Uses the same Group mechanism as tirGraphGroup; which views it references is set in the
   * layout, not here.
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
   * Typed as AppCompatImageView rather than ImageView like tirInsufficientDataImage, so the layout
   * element for this ID must inflate to that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatImageView tirSelectionEndIconImageView;

  /**
   * A Guideline positions other views through constraints and draws nothing; holding it here lets
   * code move it at run time, for example through setGuidelineBegin.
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
   * Private, so bind is the only way to build an instance, and that is what guarantees every
   * argument was found and cast. Parameters follow the field order exactly; since many share a
   * type such as TextView or View, swapping two of them would still compile and bind the wrong
   * views.
   */
  private FragmentTimeinrangeGraphBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tirDateRange,
      @NonNull ConstraintLayout tirGraph, @NonNull Group tirGraphGroup, @NonNull View tirHigh,
      @NonNull TextView tirHighBoundary, @NonNull TextView tirHighLegend,
      @NonNull TextView tirHighValue, @NonNull View tirInRange, @NonNull TextView tirInRangeLegend,
      @NonNull TextView tirInRangeValue, @NonNull ImageView tirInsufficientDataImage,
      @NonNull Group tirInsufficientDataOverlayGroup, @NonNull TextView tirInsufficientDataText,
      @NonNull TextView tirInsufficientDataTitle, @NonNull View tirLow,
      @NonNull TextView tirLowBoundary, @NonNull TextView tirLowLegend,
      @NonNull TextView tirLowValue, @NonNull TextView tirReadMore,
      @NonNull AppCompatImageView tirSelectionEndIconImageView,
      @NonNull Guideline tirSelectionGuidelineStart, @NonNull TextView tirSelectionLabelTextView,
      @NonNull ConstraintLayout tirSelectionLayout,
      @NonNull AppCompatImageView tirSelectionStartIconImageView,
      @NonNull TextView tirSelectionValueTextView, @NonNull View tirVeryHigh,
      @NonNull TextView tirVeryHighBoundary, @NonNull TextView tirVeryHighLegend,
      @NonNull TextView tirVeryHighValue, @NonNull View tirVeryLow,
      @NonNull TextView tirVeryLowBoundary, @NonNull TextView tirVeryLowLegend,
      @NonNull TextView tirVeryLowValue) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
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
  }

  /**
   * Returns the same ScrollView that was passed to bind, not ViewBinding new lookup.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without ViewBinding parent and without attaching. With no parent, the layout_* attributes on
   * the root element cannot be resolved into layout parameters.
   */
  @NonNull
  public static FragmentTimeinrangeGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the root comes back unattached, and the caller
    // decides where to add it.
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the root gets layout parameters built for
   * parent but is not added; with true, it is also added to parent before binding.
   */
  @NonNull
  public static FragmentTimeinrangeGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. With true, LayoutInflater
    // returns parent instead of the inflated root, and bind would then search and cast the wrong
    // view. Passing parent still lets the inflater build layout parameters for the root from
    // parent's type.
    View root = inflater.inflate(R_2.layout.fragment_timeinrange_graph, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws ViewBinding
    // NullPointerException.
    if (attachToParent) {
      // Added by hand here, so that root and not parent stays the value handed to bind.
      parent.addView(root);
    }
    // Any exception from bind propagates unchanged out of inflate.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by its R_2 ID, in ViewBinding fixed order. Adding ViewBinding view to the
   * binding means adding ViewBinding lookup block here, ViewBinding field, and ViewBinding constructor parameter, all kept in
   * matching order.
   */
  @NonNull
  public static FragmentTimeinrangeGraphBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up. When ViewBinding lookup yields null, the error below names
    // that ID. Since the block stops at the first null, only the first missing view in this order
    // is reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it, while
    // success returns from inside, so the code after the block runs only on failure. The label
    // shares its name with the String declared later, which Java allows because labels and
    // variables live in separate namespaces.
    missingId: {
      // id is set before each lookup, so at any break it still holds the ID that was just missing.
      // For example, if the layout has contentLayout, tirDateRange and tirGraph but no
      // tirGraphGroup, the break leaves id equal to R_2.id.tirGraphGroup, and the message ends
      // with its resource name in the form package:id/tirGraphGroup.
      id = R_2.id.contentLayout;
      // The cast runs before the null test. A null casts without error, but a view under this ID
      // that is not a ConstraintLayout throws ClassCastException at once, skipping the
      // missing-view message and the remaining lookups.
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R_2.id.tirDateRange;
      TextView tirDateRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirDateRange == null) {
        break missingId;
      }

      id = R_2.id.tirGraph;
      ConstraintLayout tirGraph = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tirGraph == null) {
        break missingId;
      }

      id = R_2.id.tirGraphGroup;
      // A Group sits in the tree like any other view, so it is found by ID the same way.
      Group tirGraphGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (tirGraphGroup == null) {
        break missingId;
      }

      id = R_2.id.tirHigh;
      // This view is kept as ViewBinding plain View with no cast, so any view class in the layout is
      // accepted for this ID.
      View tirHigh = ViewBindings.findChildViewById(rootView, id);
      if (tirHigh == null) {
        break missingId;
      }

      id = R_2.id.tirHighBoundary;
      TextView tirHighBoundary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirHighBoundary == null) {
        break missingId;
      }

      id = R_2.id.tirHighLegend;
      TextView tirHighLegend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirHighLegend == null) {
        break missingId;
      }

      id = R_2.id.tirHighValue;
      TextView tirHighValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirHighValue == null) {
        break missingId;
      }

      id = R_2.id.tirInRange;
      // Like tirHigh, read without a cast, so the layout may use any view class here; the same
      // holds for tirLow, tirVeryHigh and tirVeryLow below.
      View tirInRange = ViewBindings.findChildViewById(rootView, id);
      if (tirInRange == null) {
        break missingId;
      }

      id = R_2.id.tirInRangeLegend;
      TextView tirInRangeLegend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirInRangeLegend == null) {
        break missingId;
      }

      id = R_2.id.tirInRangeValue;
      TextView tirInRangeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirInRangeValue == null) {
        break missingId;
      }

      id = R_2.id.tirInsufficientDataImage;
      // Cast to ImageView, so an AppCompatImageView under this ID also passes, because it extends
      // ImageView; the reverse does not hold for the two AppCompatImageView lookups further down.
      ImageView tirInsufficientDataImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tirInsufficientDataImage == null) {
        break missingId;
      }

      id = R_2.id.tirInsufficientDataOverlayGroup;
      Group tirInsufficientDataOverlayGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (tirInsufficientDataOverlayGroup == null) {
        break missingId;
      }

      id = R_2.id.tirInsufficientDataText;
      TextView tirInsufficientDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirInsufficientDataText == null) {
        break missingId;
      }

      id = R_2.id.tirInsufficientDataTitle;
      TextView tirInsufficientDataTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirInsufficientDataTitle == null) {
        break missingId;
      }

      id = R_2.id.tirLow;
      View tirLow = ViewBindings.findChildViewById(rootView, id);
      if (tirLow == null) {
        break missingId;
      }

      id = R_2.id.tirLowBoundary;
      TextView tirLowBoundary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirLowBoundary == null) {
        break missingId;
      }

      id = R_2.id.tirLowLegend;
      TextView tirLowLegend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirLowLegend == null) {
        break missingId;
      }

      id = R_2.id.tirLowValue;
      TextView tirLowValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirLowValue == null) {
        break missingId;
      }

      id = R_2.id.tirReadMore;
      // Blocks run in field order, not layout order, so which missing view gets reported depends
      // only on this sequence.
      TextView tirReadMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirReadMore == null) {
        break missingId;
      }

      id = R_2.id.tirSelectionEndIconImageView;
      // The stricter type: a plain ImageView under this ID passes the null test only after the
      // cast has already thrown ClassCastException.
      AppCompatImageView tirSelectionEndIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tirSelectionEndIconImageView == null) {
        break missingId;
      }

      id = R_2.id.tirSelectionGuidelineStart;
      Guideline tirSelectionGuidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (tirSelectionGuidelineStart == null) {
        break missingId;
      }

      id = R_2.id.tirSelectionLabelTextView;
      TextView tirSelectionLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirSelectionLabelTextView == null) {
        break missingId;
      }

      id = R_2.id.tirSelectionLayout;
      // This container and the selection views after it are each looked up from rootView, not from
      // tirSelectionLayout, so moving them elsewhere under rootView in the layout does not stop
      // binding.
      ConstraintLayout tirSelectionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tirSelectionLayout == null) {
        break missingId;
      }

      id = R_2.id.tirSelectionStartIconImageView;
      AppCompatImageView tirSelectionStartIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tirSelectionStartIconImageView == null) {
        break missingId;
      }

      id = R_2.id.tirSelectionValueTextView;
      TextView tirSelectionValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirSelectionValueTextView == null) {
        break missingId;
      }

      id = R_2.id.tirVeryHigh;
      View tirVeryHigh = ViewBindings.findChildViewById(rootView, id);
      if (tirVeryHigh == null) {
        break missingId;
      }

      id = R_2.id.tirVeryHighBoundary;
      TextView tirVeryHighBoundary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirVeryHighBoundary == null) {
        break missingId;
      }

      id = R_2.id.tirVeryHighLegend;
      TextView tirVeryHighLegend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirVeryHighLegend == null) {
        break missingId;
      }

      id = R_2.id.tirVeryHighValue;
      TextView tirVeryHighValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirVeryHighValue == null) {
        break missingId;
      }

      id = R_2.id.tirVeryLow;
      View tirVeryLow = ViewBindings.findChildViewById(rootView, id);
      if (tirVeryLow == null) {
        break missingId;
      }

      id = R_2.id.tirVeryLowBoundary;
      TextView tirVeryLowBoundary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirVeryLowBoundary == null) {
        break missingId;
      }

      id = R_2.id.tirVeryLowLegend;
      TextView tirVeryLowLegend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirVeryLowLegend == null) {
        break missingId;
      }

      id = R_2.id.tirVeryLowValue;
      TextView tirVeryLowValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tirVeryLowValue == null) {
        // The last check: past it, all thirty-four locals are non-null and of their declared
        // types, which is what keeps the constructor's @NonNull parameters true.
        break missingId;
      }

      // The root cast runs only after every child lookup has succeeded. A layout whose root is not
      // ViewBinding ScrollView therefore fails here with ViewBinding ClassCastException, not with the missing-view
      // error.
      return new FragmentTimeinrangeGraphBinding((ScrollView) rootView, contentLayout,
          tirDateRange, tirGraph, tirGraphGroup, tirHigh, tirHighBoundary, tirHighLegend,
          tirHighValue, tirInRange, tirInRangeLegend, tirInRangeValue, tirInsufficientDataImage,
          tirInsufficientDataOverlayGroup, tirInsufficientDataText, tirInsufficientDataTitle,
          tirLow, tirLowBoundary, tirLowLegend, tirLowValue, tirReadMore,
          tirSelectionEndIconImageView, tirSelectionGuidelineStart, tirSelectionLabelTextView,
          tirSelectionLayout, tirSelectionStartIconImageView, tirSelectionValueTextView, tirVeryHigh,
          tirVeryHighBoundary, tirVeryHighLegend, tirVeryHighValue, tirVeryLow, tirVeryLowBoundary,
          tirVeryLowLegend, tirVeryLowValue);
    }
    // Only reached through ViewBinding break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never see ViewBinding partially bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
