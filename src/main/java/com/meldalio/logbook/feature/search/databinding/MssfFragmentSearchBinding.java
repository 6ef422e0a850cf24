/*
 * Binds the views of the search screen layout to typed fields: the filter chip area, the search
 * input and its icons, the result list, the loading indicator, the no-results text, the app bar
 * and toolbar, and an included upgrade button with its own binding. inflate() creates the view
 * tree, and bind() resolves every required child by id. Callers therefore get either a fully
 * populated binding or an exception naming the first missing view. Fields are final and set once
 * in the private constructor, and getRoot() returns the layout's top ConstraintLayout.
 */
package com.meldalio.logbook.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.meldalio.logbook.feature.search.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;
import com.meldalio.ui.components.toolbar.ToolbarView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MssfFragmentSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Flow filterChipFlow;

  public final ConstraintLayout filterChipGroup;

  public final ScrollView filterChipScrollView;

  public final AppCompatImageView imgSearch;

  public final AppCompatImageView imgSearchAction;

  /**
   * A nested binding for the included upgrade button layout rather than a plain view, so that
   * layout's own children are reached through it.
   */
  public final MssfProViewBinding includeUpgradeButton;

  public final RecyclerView list;

  public final LoadingIndicator loadingIndicator;

  public final AppCompatTextView noSearchResults;

  public final AppBarLayout searchAppBar;

  public final LinearLayout searchInfo;

  public final TextInputEditText searchInputEditText;

  public final ToolbarView searchToolbar;

  private MssfFragmentSearchBinding(ConstraintLayout rootView, Flow filterChipFlow,
      ConstraintLayout filterChipGroup, ScrollView filterChipScrollView,
      AppCompatImageView imgSearch, AppCompatImageView imgSearchAction,
      MssfProViewBinding includeUpgradeButton, RecyclerView list,
      LoadingIndicator loadingIndicator, AppCompatTextView noSearchResults,
      AppBarLayout searchAppBar, LinearLayout searchInfo,
      TextInputEditText searchInputEditText, ToolbarView searchToolbar) {
    this.rootView = rootView;
    this.filterChipFlow = filterChipFlow;
    this.filterChipGroup = filterChipGroup;
    this.filterChipScrollView = filterChipScrollView;
    this.imgSearch = imgSearch;
    this.imgSearchAction = imgSearchAction;
    this.includeUpgradeButton = includeUpgradeButton;
    this.list = list;
    this.loadingIndicator = loadingIndicator;
    this.noSearchResults = noSearchResults;
    this.searchAppBar = searchAppBar;
    this.searchInfo = searchInfo;
    this.searchInputEditText = searchInputEditText;
    this.searchToolbar = searchToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container
   * and the view is not attached anywhere.
   */
  public static MssfFragmentSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MssfFragmentSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and is handled by the addView below, while
    // parent is still given so the root's layout params are resolved against it. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.mssf_fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MssfFragmentSearchBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labelled block it names
    // the view that was not found.
    int id;
    // Lookups run in the listed order and stop at the first null, so only that one id is reported
    // even if several views are missing.
    missingId: {
      id = R.id.filterChipFlow;
      Flow filterChipFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (filterChipFlow == null) {
        break missingId;
      }

      id = R.id.filterChipGroup;
      ConstraintLayout filterChipGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.filterChipScrollView;
      ScrollView filterChipScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (filterChipScrollView == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgSearchAction;
      AppCompatImageView imgSearchAction = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSearchAction == null) {
        break missingId;
      }

      id = R.id.includeUpgradeButton;
      View includeUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (includeUpgradeButton == null) {
        break missingId;
      }
      // The included view is found by id first and then handed to MssfProViewBinding.bind, which
      // wraps it in its own binding object.
      MssfProViewBinding binding_includeUpgradeButton = MssfProViewBinding.bind(includeUpgradeButton);

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = (LoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.noSearchResults;
      AppCompatTextView noSearchResults = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noSearchResults == null) {
        break missingId;
      }

      id = R.id.searchAppBar;
      AppBarLayout searchAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchAppBar == null) {
        break missingId;
      }

      id = R.id.searchInfo;
      LinearLayout searchInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchInfo == null) {
        break missingId;
      }

      id = R.id.searchInputEditText;
      TextInputEditText searchInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInputEditText == null) {
        break missingId;
      }

      // This resource id uses an underscore, unlike the others, while the field keeps the
      // camel-case name searchToolbar.
      id = R.id.search_toolbar;
      ToolbarView searchToolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded. The root is cast to
      // ConstraintLayout, so binding a view of another type throws ClassCastException.
      return new MssfFragmentSearchBinding((ConstraintLayout) rootView, filterChipFlow,
          filterChipGroup, filterChipScrollView, imgSearch, imgSearchAction,
          binding_includeUpgradeButton, list, loadingIndicator, noSearchResults, searchAppBar,
          searchInfo, searchInputEditText, searchToolbar);
    }
    // getResourceName turns the numeric id into its full package-qualified resource name for the
    // message. For example, a missing list view is reported by the name of R.id.list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
