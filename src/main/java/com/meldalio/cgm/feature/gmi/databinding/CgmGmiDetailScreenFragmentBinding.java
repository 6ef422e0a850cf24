/*
 * Holds typed references to the views of the GMI detail screen layout, whose root is a
 * CoordinatorLayout. inflate builds the layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each child by its R.id value and calls the private constructor only
 * once all of them are found, so a returned binding never holds a null view. Callers that already
 * have an inflated view can call bind directly.
 */
package com.meldalio.cgm.feature.gmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalio.cgm.feature.gmi.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

public final class CgmGmiDetailScreenFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that is stored in gmiDetailScreen.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  /**
   * Layout helpers with no content of their own, yet bind still requires them to be present.
   */
  public final Barrier barrierGmiExplanation;

  public final Barrier barrierGmiValue;

  /**
   * Typed as TextView, so the view at this ID must be a TextView or a subclass of one; bind casts
   * it without a type check.
   */
  public final TextView btGmiExplanationToggle;

  public final ConstraintLayout contentContainer;

  /**
   * Not looked up by ID: bind casts the root view itself and stores it here.
   */
  public final CoordinatorLayout gmiDetailScreen;

  public final ConstraintLayout gmiExplanationContainer;

  public final ConstraintLayout gmiNoValueContainer;

  public final TextView gmiPercentageTv;

  public final ConstraintLayout gmiPeriodSelectorContainer;

  public final ConstraintLayout gmiValueContainer;

  public final TextView gmiValueTv;

  public final ImageView ivCalendar;

  public final ImageView ivChevron;

  public final ImageView ivNoDataImage;

  public final ConstraintLayout referenceContainer;

  public final NestedScrollView scrollView;

  /**
   * The view at this ID must be the UI library's ToolbarView; a view of another class fails the
   * cast in bind.
   */
  public final ToolbarView toolbar;

  public final TextView tvGmiExplanationContent;

  public final TextView tvGmiExplanationTitle;

  public final TextView tvGmiGoalExplanation;

  public final TextView tvGmiGoalTitle;

  public final TextView tvNoDataDescription;

  public final TextView tvNoDataTitle;

  public final TextView tvReferenceContent;

  public final TextView tvReferenceTitle;

  public final TextView tvSelectedPeriodDateRange;

  public final TextView tvSelectedPeriodTitle;

  public final TextView tvSelectedPeriodValue;

  /**
   * Private, so the only way to build a binding is through bind, after every view has passed its
   * null check; the arguments follow the field order.
   */
  private CgmGmiDetailScreenFragmentBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, Barrier barrierGmiExplanation,
      Barrier barrierGmiValue, TextView btGmiExplanationToggle,
      ConstraintLayout contentContainer, CoordinatorLayout gmiDetailScreen,
      ConstraintLayout gmiExplanationContainer,
      ConstraintLayout gmiNoValueContainer, TextView gmiPercentageTv,
      ConstraintLayout gmiPeriodSelectorContainer,
      ConstraintLayout gmiValueContainer, TextView gmiValueTv,
      ImageView ivCalendar, ImageView ivChevron, ImageView ivNoDataImage,
      ConstraintLayout referenceContainer, NestedScrollView scrollView,
      ToolbarView toolbar, TextView tvGmiExplanationContent,
      TextView tvGmiExplanationTitle, TextView tvGmiGoalExplanation,
      TextView tvGmiGoalTitle, TextView tvNoDataDescription,
      TextView tvNoDataTitle, TextView tvReferenceContent,
      TextView tvReferenceTitle, TextView tvSelectedPeriodDateRange,
      TextView tvSelectedPeriodTitle, TextView tvSelectedPeriodValue) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barrierGmiExplanation = barrierGmiExplanation;
    this.barrierGmiValue = barrierGmiValue;
    this.btGmiExplanationToggle = btGmiExplanationToggle;
    this.contentContainer = contentContainer;
    this.gmiDetailScreen = gmiDetailScreen;
    this.gmiExplanationContainer = gmiExplanationContainer;
    this.gmiNoValueContainer = gmiNoValueContainer;
    this.gmiPercentageTv = gmiPercentageTv;
    this.gmiPeriodSelectorContainer = gmiPeriodSelectorContainer;
    this.gmiValueContainer = gmiValueContainer;
    this.gmiValueTv = gmiValueTv;
    this.ivCalendar = ivCalendar;
    this.ivChevron = ivChevron;
    this.ivNoDataImage = ivNoDataImage;
    this.referenceContainer = referenceContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvGmiExplanationContent = tvGmiExplanationContent;
    this.tvGmiExplanationTitle = tvGmiExplanationTitle;
    this.tvGmiGoalExplanation = tvGmiGoalExplanation;
    this.tvGmiGoalTitle = tvGmiGoalTitle;
    this.tvNoDataDescription = tvNoDataDescription;
    this.tvNoDataTitle = tvNoDataTitle;
    this.tvReferenceContent = tvReferenceContent;
    this.tvReferenceTitle = tvReferenceTitle;
    this.tvSelectedPeriodDateRange = tvSelectedPeriodDateRange;
    this.tvSelectedPeriodTitle = tvSelectedPeriodTitle;
    this.tvSelectedPeriodValue = tvSelectedPeriodValue;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's layout params are not derived from
   * any parent.
   */
  public static CgmGmiDetailScreenFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called on it.
   */
  public static CgmGmiDetailScreenFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false keeps the returned view as the layout's own root,
    // which bind needs; with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.cgm_gmi_detail_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all view lookups and may throw NullPointerException for a missing child.
    return bind(root);
  }

  /**
   * Expects rootView to be a CoordinatorLayout. The cast happens without a check, so another root
   * type throws ClassCastException once the first five lookups have passed.
   */
  public static CgmGmiDetailScreenFragmentBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup use break to skip the return and reach the throw
    // below, with id still holding the ID that was not found.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null when no descendant has this ID. A view of the wrong class
      // passes that check but then throws ClassCastException at the cast.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Barriers are looked up like any other view, so the layout must keep them under these IDs.
      id = R.id.barrierGmiExplanation;
      Barrier barrierGmiExplanation = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierGmiExplanation == null) {
        break missingId;
      }

      id = R.id.barrierGmiValue;
      Barrier barrierGmiValue = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierGmiValue == null) {
        break missingId;
      }

      id = R.id.btGmiExplanationToggle;
      TextView btGmiExplanationToggle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btGmiExplanationToggle == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Stored without a lookup, because the root view itself serves as gmiDetailScreen; this
      // field and getRoot therefore return the same object.
      CoordinatorLayout gmiDetailScreen = (CoordinatorLayout) rootView;

      id = R.id.gmiExplanationContainer;
      ConstraintLayout gmiExplanationContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gmiExplanationContainer == null) {
        break missingId;
      }

      id = R.id.gmiNoValueContainer;
      ConstraintLayout gmiNoValueContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gmiNoValueContainer == null) {
        break missingId;
      }

      id = R.id.gmiPercentageTv;
      TextView gmiPercentageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gmiPercentageTv == null) {
        break missingId;
      }

      id = R.id.gmiPeriodSelectorContainer;
      ConstraintLayout gmiPeriodSelectorContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gmiPeriodSelectorContainer == null) {
        break missingId;
      }

      id = R.id.gmiValueContainer;
      ConstraintLayout gmiValueContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (gmiValueContainer == null) {
        break missingId;
      }

      id = R.id.gmiValueTv;
      TextView gmiValueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gmiValueTv == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      ImageView ivChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivNoDataImage;
      ImageView ivNoDataImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataImage == null) {
        break missingId;
      }

      id = R.id.referenceContainer;
      ConstraintLayout referenceContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (referenceContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // A plain framework Toolbar at this ID would fail this cast, because the field's type is
      // ToolbarView.
      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvGmiExplanationContent;
      TextView tvGmiExplanationContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGmiExplanationContent == null) {
        break missingId;
      }

      id = R.id.tvGmiExplanationTitle;
      TextView tvGmiExplanationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGmiExplanationTitle == null) {
        break missingId;
      }

      id = R.id.tvGmiGoalExplanation;
      TextView tvGmiGoalExplanation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGmiGoalExplanation == null) {
        break missingId;
      }

      id = R.id.tvGmiGoalTitle;
      TextView tvGmiGoalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGmiGoalTitle == null) {
        break missingId;
      }

      id = R.id.tvNoDataDescription;
      TextView tvNoDataDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataDescription == null) {
        break missingId;
      }

      id = R.id.tvNoDataTitle;
      TextView tvNoDataTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTitle == null) {
        break missingId;
      }

      id = R.id.tvReferenceContent;
      TextView tvReferenceContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceContent == null) {
        break missingId;
      }

      id = R.id.tvReferenceTitle;
      TextView tvReferenceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedPeriodDateRange;
      TextView tvSelectedPeriodDateRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPeriodDateRange == null) {
        break missingId;
      }

      id = R.id.tvSelectedPeriodTitle;
      TextView tvSelectedPeriodTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPeriodTitle == null) {
        break missingId;
      }

      // This is the final lookup; passing its check means every required child is present.
      id = R.id.tvSelectedPeriodValue;
      TextView tvSelectedPeriodValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPeriodValue == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already held as
      // gmiDetailScreen.
      return new CgmGmiDetailScreenFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          barrierGmiExplanation, barrierGmiValue, btGmiExplanationToggle, contentContainer,
          gmiDetailScreen, gmiExplanationContainer, gmiNoValueContainer, gmiPercentageTv,
          gmiPeriodSelectorContainer, gmiValueContainer, gmiValueTv, ivCalendar, ivChevron,
          ivNoDataImage, referenceContainer, scrollView, toolbar, tvGmiExplanationContent,
          tvGmiExplanationTitle, tvGmiGoalExplanation, tvGmiGoalTitle, tvNoDataDescription,
          tvNoDataTitle, tvReferenceContent, tvReferenceTitle, tvSelectedPeriodDateRange,
          tvSelectedPeriodTitle, tvSelectedPeriodValue);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, and throws Resources.NotFoundException if the resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so the exception text shows which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
