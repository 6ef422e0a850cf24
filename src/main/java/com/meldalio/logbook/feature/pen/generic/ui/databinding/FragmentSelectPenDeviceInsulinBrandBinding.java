/*
 * Gives typed access to the fragment_select_pen_device_insulin_brand layout: a NestedScrollView
 * root containing a RecyclerView and a title TextView. inflate builds the view tree and hands it
 * to bind, which resolves both children once and stores them. The binding then holds those
 * references for as long as the tree exists.
 */
package com.meldalio.logbook.feature.pen.generic.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.feature.pen.generic.ui.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentSelectPenDeviceInsulinBrandBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Exposed directly; nothing here sets an adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView insulinBrandsRecyclerView;

  @NonNull
  public final TextView selectInsulinTitle;

  private FragmentSelectPenDeviceInsulinBrandBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView insulinBrandsRecyclerView, @NonNull TextView selectInsulinTitle) {
    this.rootView = rootView;
    this.insulinBrandsRecyclerView = insulinBrandsRecyclerView;
    this.selectInsulinTitle = selectInsulinTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPenDeviceInsulinBrandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPenDeviceInsulinBrandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout parameters. Attaching happens through addView
    // below, so bind sees the layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_select_pen_device_insulin_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPenDeviceInsulinBrandBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the id of the first missing one is reported.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. If
    // insulinBrandsRecyclerView is missing, selectInsulinTitle is never looked up and only the
    // first id is reported.
    missingId: {
      id = R.id.insulinBrandsRecyclerView;
      RecyclerView insulinBrandsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (insulinBrandsRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectInsulinTitle;
      TextView selectInsulinTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectInsulinTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind is handed a root other than a
      // NestedScrollView.
      return new FragmentSelectPenDeviceInsulinBrandBinding((NestedScrollView) rootView,
          insulinBrandsRecyclerView, selectInsulinTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
