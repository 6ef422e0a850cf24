/*
 * Binds the details_list_item_image_list layout, whose root is a MaterialCardView that also serves
 * as the card field, together with a TabLayout and a ViewPager2 found below it. inflate builds the
 * tree and defers to bind, which throws naming the first of those two ids that is missing.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.meldalio.logbook.feature.home.ui.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DetailsListItemImageListBinding implements ViewBinding {
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  public final MaterialCardView card;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager2;

  private DetailsListItemImageListBinding(MaterialCardView rootView,
      MaterialCardView card, TabLayout tabLayout,
      ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.card = card;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static DetailsListItemImageListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DetailsListItemImageListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_list_item_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailsListItemImageListBinding bind(View rootView) {
    int id;
    missingId: {
      // Taken by casting the root, since findChildViewById looks only among the root's descendants
      // and would not find the root itself. This step sets no id and cannot cause a missing-view
      // error.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new DetailsListItemImageListBinding((MaterialCardView) rootView, card, tabLayout,
          viewPager2);
    }
    // id holds whichever of tabLayout or viewPager2 was last set before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
