/*
 * Turns the apg_onboarding_bg_levels_representation layout into an object that holds its root and
 * twelve child views as typed fields. Both inflate variants inflate the layout, optionally add it
 * to a parent, then hand the root to bind. bind can also be called directly on a view that is
 * already inflated. bind looks up each child by ID in a fixed order and stops and throws on the
 * first one that is missing, so a binding instance exists only when every view was found.
 */
package com.meldalio.logbook.feature.simplifiedsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.simplifiedsettings.R;

public final class ApgOnboardingBgLevelsRepresentationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the inflated root to ConstraintLayout, so
   * the layout's root element must be that type or bind throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView agpRepresentationRangesDescription;

  public final AppCompatTextView highRange;

  public final ImageView highRangeIcon;

  public final ImageView imageInsulinRuler;

  public final AppCompatTextView lowRange;

  public final ImageView lowRangeIcon;

  public final AppCompatTextView targetRange;

  public final ImageView targetRangeIcon;

  public final AppCompatTextView veryHighRange;

  public final ImageView veryHighRangeIcon;

  public final AppCompatTextView veryLowRange;

  public final ImageView veryLowRangeIcon;

  /**
   * Reached only from bind after every lookup returned non-null, so none of the public fields is
   * ever null.
   */
  private ApgOnboardingBgLevelsRepresentationBinding(ConstraintLayout rootView,
      AppCompatTextView agpRepresentationRangesDescription, AppCompatTextView highRange,
      ImageView highRangeIcon, ImageView imageInsulinRuler, AppCompatTextView lowRange,
      ImageView lowRangeIcon, AppCompatTextView targetRange, ImageView targetRangeIcon,
      AppCompatTextView veryHighRange, ImageView veryHighRangeIcon, AppCompatTextView veryLowRange,
      ImageView veryLowRangeIcon) {
    this.rootView = rootView;
    this.agpRepresentationRangesDescription = agpRepresentationRangesDescription;
    this.highRange = highRange;
    this.highRangeIcon = highRangeIcon;
    this.imageInsulinRuler = imageInsulinRuler;
    this.lowRange = lowRange;
    this.lowRangeIcon = lowRangeIcon;
    this.targetRange = targetRange;
    this.targetRangeIcon = targetRangeIcon;
    this.veryHighRange = veryHighRange;
    this.veryHighRangeIcon = veryHighRangeIcon;
    this.veryLowRange = veryLowRange;
    this.veryLowRangeIcon = veryLowRangeIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ApgOnboardingBgLevelsRepresentationBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into LayoutParams, so the
    // caller sets them if needed.
    return inflate(inflater, null, false);
  }

  public static ApgOnboardingBgLevelsRepresentationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout parameters
    // and the add happens on the next line. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.apg_onboarding_bg_levels_representation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ApgOnboardingBgLevelsRepresentationBinding bind(View rootView) {
    // Holds the ID being looked up. After a break it still names the view that was not found, and
    // the error message uses it.
    int id;
    // Any break leaves this labelled block and skips the return, falling through to the throw
    // below.
    missingId: {
      id = R.id.agp_representation_ranges_description;
      // findChildViewById searches rootView's descendants. A view with the right ID but another
      // class fails the cast with ClassCastException, not the missing-view error.
      AppCompatTextView agpRepresentationRangesDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (agpRepresentationRangesDescription == null) {
        break missingId;
      }

      id = R.id.high_range;
      AppCompatTextView highRange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (highRange == null) {
        break missingId;
      }

      id = R.id.high_range_icon;
      ImageView highRangeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (highRangeIcon == null) {
        break missingId;
      }

      id = R.id.image_insulin_ruler;
      ImageView imageInsulinRuler = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageInsulinRuler == null) {
        break missingId;
      }

      id = R.id.low_range;
      AppCompatTextView lowRange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lowRange == null) {
        break missingId;
      }

      id = R.id.low_range_icon;
      ImageView lowRangeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lowRangeIcon == null) {
        break missingId;
      }

      id = R.id.target_range;
      AppCompatTextView targetRange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (targetRange == null) {
        break missingId;
      }

      id = R.id.target_range_icon;
      ImageView targetRangeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (targetRangeIcon == null) {
        break missingId;
      }

      id = R.id.very_high_range;
      AppCompatTextView veryHighRange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (veryHighRange == null) {
        break missingId;
      }

      id = R.id.very_high_range_icon;
      ImageView veryHighRangeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (veryHighRangeIcon == null) {
        break missingId;
      }

      id = R.id.very_low_range;
      AppCompatTextView veryLowRange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (veryLowRange == null) {
        break missingId;
      }

      id = R.id.very_low_range_icon;
      ImageView veryLowRangeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (veryLowRangeIcon == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ApgOnboardingBgLevelsRepresentationBinding((ConstraintLayout) rootView,
          agpRepresentationRangesDescription, highRange, highRangeIcon, imageInsulinRuler, lowRange,
          lowRangeIcon, targetRange, targetRangeIcon, veryHighRange, veryHighRangeIcon, veryLowRange,
          veryLowRangeIcon);
    }
    // For example, if high_range is found but high_range_icon is not, id still holds
    // R.id.high_range_icon and getResourceName gives its full package:type/name form for the
    // message. Only the first missing ID is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
