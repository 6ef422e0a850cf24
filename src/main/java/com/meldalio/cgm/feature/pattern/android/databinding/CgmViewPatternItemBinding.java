/*
 * Gives typed access to the cgm_view_pattern_item layout, a ConstraintLayout root with title and
 * detail texts, an icon, a reminder icon and a Flow named tagsContainer. Besides inflate, it is
 * bound directly by CgmPatternListPatternBinding.bind when that layout includes this item. bind
 * looks up the five children in a fixed order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.meldalio.cgm.feature.pattern.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.cgm.feature.pattern.android.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CgmViewPatternItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView icReminderSet;

  @NonNull
  public final ImageView icon;

  /**
   * Flow is a ConstraintLayout helper, a View that arranges other views it references rather than
   * holding them as children.
   */
  @NonNull
  public final Flow tagsContainer;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind calls it, after every argument has been checked against null.
   */
  private CgmViewPatternItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detail,
      @NonNull ImageView icReminderSet, @NonNull ImageView icon,
      @NonNull Flow tagsContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.icReminderSet = icReminderSet;
    this.icon = icon;
    this.tagsContainer = tagsContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmViewPatternItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmViewPatternItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only on request. A null parent then makes
    // addView throw.
    View root = inflater.inflate(R.layout.cgm_view_pattern_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmViewPatternItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is detail, icReminderSet, icon, tagsContainer, title. For example, a layout lacking
    // both icon and title reports icon, since it is checked first.
    missingId: {
      id = R.id.detail;
      TextView detail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.icReminderSet;
      ImageView icReminderSet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icReminderSet == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tagsContainer;
      // The cast assumes the view with this id is a Flow. Another type throws ClassCastException
      // instead of the missing-view error.
      Flow tagsContainer = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, so a wrong root type is caught only after
      // all children are found.
      return new CgmViewPatternItemBinding((ConstraintLayout) rootView, detail, icReminderSet,
          icon, tagsContainer, title);
    }
    // Reached only through a break, naming the id that was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
