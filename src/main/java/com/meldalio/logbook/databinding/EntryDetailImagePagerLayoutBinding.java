/*
 * Binds the entry_detail_image_pager_layout views: a CircleIndicator, a meal description text view
 * and a ViewPager. Unlike the other bindings, its root is the parent the layout is inflated into,
 * so rootView is the caller's ViewGroup rather than a view created by inflation. bind looks up the
 * three children by ID and either returns a complete binding or throws, never returning one with
 * null fields.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meldalio.logbook.R;

import me.relex.circleindicator.CircleIndicator;

public final class EntryDetailImagePagerLayoutBinding implements ViewBinding {
  private final View rootView;

  public final CircleIndicator entryDetailImagePagerIndicator;

  public final AppCompatTextView entryDetailImagePagerMealDesc;

  public final ViewPager entryDetailImagePagerPager;

  private EntryDetailImagePagerLayoutBinding(View rootView,
      CircleIndicator entryDetailImagePagerIndicator,
      AppCompatTextView entryDetailImagePagerMealDesc,
      ViewPager entryDetailImagePagerPager) {
    this.rootView = rootView;
    this.entryDetailImagePagerIndicator = entryDetailImagePagerIndicator;
    this.entryDetailImagePagerMealDesc = entryDetailImagePagerMealDesc;
    this.entryDetailImagePagerPager = entryDetailImagePagerPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static EntryDetailImagePagerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is required because the inflated children are added directly to it, and it then
    // serves as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.entry_detail_image_pager_layout, parent);
    return bind(parent);
  }

  public static EntryDetailImagePagerLayoutBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return. id always holds the ID last
    // tried, so the error names the first missing view. For example, if the pager is absent but
    // the other two exist, the message carries the resource name of
    // entry_detail_image_pager_pager.
    missingId: {
      id = R.id.entry_detail_image_pager_indicator;
      CircleIndicator entryDetailImagePagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (entryDetailImagePagerIndicator == null) {
        break missingId;
      }

      id = R.id.entry_detail_image_pager_meal_desc;
      AppCompatTextView entryDetailImagePagerMealDesc = ViewBindings.findChildViewById(rootView, id);
      if (entryDetailImagePagerMealDesc == null) {
        break missingId;
      }

      id = R.id.entry_detail_image_pager_pager;
      ViewPager entryDetailImagePagerPager = ViewBindings.findChildViewById(rootView, id);
      if (entryDetailImagePagerPager == null) {
        break missingId;
      }

      return new EntryDetailImagePagerLayoutBinding(rootView, entryDetailImagePagerIndicator,
          entryDetailImagePagerMealDesc, entryDetailImagePagerPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
