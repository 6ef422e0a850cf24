/*
 * Binds the week-view pattern detail layout, a NestedScrollView with a possible-causes list and
 * its title, to typed fields. inflate creates the tree and passes it to bind. bind resolves the
 * two children by id and throws with the first missing view's resource name when either is absent.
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


public final class CgmFragmentPatternDetailWeekViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Resolved by searching the whole tree under the root through ViewBindings.findChildViewById, so
   * it need not be a direct child.
   */
  @NonNull
  public final RecyclerView cgmPatternPossibleCausesList;

  @NonNull
  public final TextView cgmPatternPossibleCausesTitle;

  private CgmFragmentPatternDetailWeekViewBinding(@NonNull NestedScrollView rootView,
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
  public static CgmFragmentPatternDetailWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmFragmentPatternDetailWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cgm_fragment_pattern_detail_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmFragmentPatternDetailWeekViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on a miss, id holds the id of the missing view.
    int id;
    missingId: {
      // Order decides the reported id: a layout lacking both the list and the title fails on the
      // list first.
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

      // The root is cast unchecked, so a layout whose root is not a NestedScrollView throws
      // ClassCastException here.
      return new CgmFragmentPatternDetailWeekViewBinding((NestedScrollView) rootView,
          cgmPatternPossibleCausesList, cgmPatternPossibleCausesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
