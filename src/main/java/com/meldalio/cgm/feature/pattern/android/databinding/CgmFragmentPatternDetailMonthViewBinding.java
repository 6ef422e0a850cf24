/*
 * Binds the month-view pattern detail layout, a NestedScrollView holding a list of possible causes
 * and its title, to typed fields. Both inflate methods end in bind, which looks up the two
 * children by id and either builds the binding or throws naming the first missing view.
 */
package com.meldalio.cgm.feature.pattern.android.databinding;

import com.meldalio.cgm.feature.pattern.android.R;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;


public final class CgmFragmentPatternDetailMonthViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found anywhere below the root, not only among its direct children, by
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public final RecyclerView cgmPatternPossibleCausesList;

  @NonNull
  public final TextView cgmPatternPossibleCausesTitle;

  private CgmFragmentPatternDetailMonthViewBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView cgmPatternPossibleCausesList,
      @NonNull TextView cgmPatternPossibleCausesTitle) {
    this.rootView = rootView;
    this.cgmPatternPossibleCausesList = cgmPatternPossibleCausesList;
    this.cgmPatternPossibleCausesTitle = cgmPatternPossibleCausesTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmFragmentPatternDetailMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmFragmentPatternDetailMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params and is never attached by the inflater; it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cgm_fragment_pattern_detail_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmFragmentPatternDetailMonthViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on a miss, id holds the id of the missing view.
    int id;
    missingId: {
      // The list is checked before the title, so with both absent the exception names the list id.
      id = R.id.cgm_pattern_possible_causes_list;
      RecyclerView cgmPatternPossibleCausesList = ViewBindings.findChildViewById(rootView, id);
      if (cgmPatternPossibleCausesList == null) {
        break missingId;
      }

      id = R.id.cgm_pattern_possible_causes_title;
      TextView cgmPatternPossibleCausesTitle = ViewBindings.findChildViewById(rootView, id);
      if (cgmPatternPossibleCausesTitle == null) {
        break missingId;
      }

      // Casts without checking; a root of another type fails with ClassCastException rather than
      // the missing-view message.
      return new CgmFragmentPatternDetailMonthViewBinding((NestedScrollView) rootView,
          cgmPatternPossibleCausesList, cgmPatternPossibleCausesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
