/*
 * Binds the top-level settings screen layout, a LinearLayout root, to its ViewPager2 and to a
 * ComposeView for the tabs. inflate creates the tree and then calls bind. bind resolves both
 * children by id and throws a NullPointerException that names the first missing one. The
 * ComposeView and the pager are separate views, so any link between the tabs and the pages has to
 * be made by the code using this binding.
 */
package com.meldalio.logbook.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;

import com.meldalio.logbook.feature.settings.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MsfsFragmentSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ViewPager2 msfsViewPager;

  public final ComposeView tabsComposeView;

  private MsfsFragmentSettingsBinding(LinearLayout rootView,
      ViewPager2 msfsViewPager, ComposeView tabsComposeView) {
    this.rootView = rootView;
    this.msfsViewPager = msfsViewPager;
    this.tabsComposeView = tabsComposeView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MsfsFragmentSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attaching happens through addView,
   * which requires a non-null parent when attachToParent is true.
   */
  public static MsfsFragmentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msfs_fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsfsFragmentSettingsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The pager is checked first, so a layout missing both views reports only the pager's id.
      id = R.id.msfs_viewPager;
      ViewPager2 msfsViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (msfsViewPager == null) {
        break missingId;
      }

      id = R.id.tabsComposeView;
      ComposeView tabsComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (tabsComposeView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // both children were found.
      return new MsfsFragmentSettingsBinding((LinearLayout) rootView, msfsViewPager,
          tabsComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
