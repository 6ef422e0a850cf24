/*
 * Binds the views of the edit-location screen layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up each required child by ID in a fixed order and casts it to its expected widget type.
 * The first lookup that returns null ends the search through the labelled block, and the ID held
 * at that moment becomes the resource name in the NullPointerException message. The root must be a
 * LinearLayout, since bind casts it when building the object.
 */
package com.meldalio.logbook.feature.location.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.feature.location.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

@SuppressWarnings("all")
public final class FragmentEditLocationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  private final LinearLayout rootView;

  public final HorizontalScrollView activityLocationTypePicker;

  public final ImageView locationCancel;

  public final ImageView locationIcon;

  public final AppCompatEditText locationnameEdittext;

  public final FragmentContainerView map;

  public final AppCompatImageView menuSave;

  public final RecyclerView nearbyLocationsList;

  public final ToolbarView toolbarView;

  /**
   * Private, so instances come only from bind, after every view has been found non-null; each
   * field is final and set once here.
   */
  private FragmentEditLocationBinding(LinearLayout rootView,
      HorizontalScrollView activityLocationTypePicker, ImageView locationCancel,
      ImageView locationIcon, AppCompatEditText locationnameEdittext,
      FragmentContainerView map, AppCompatImageView menuSave,
      RecyclerView nearbyLocationsList, ToolbarView toolbarView) {
    this.rootView = rootView;
    this.activityLocationTypePicker = activityLocationTypePicker;
    this.locationCancel = locationCancel;
    this.locationIcon = locationIcon;
    this.locationnameEdittext = locationnameEdittext;
    this.map = map;
    this.menuSave = menuSave;
    this.nearbyLocationsList = nearbyLocationsList;
    this.toolbarView = toolbarView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not resolved against
   * any parent.
   */
  public static FragmentEditLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentEditLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the view is added by hand below, because inflating
    // with attach set returns the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_edit_location, parent, false);
    // parent must be non-null when attachToParent is true, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEditLocationBinding bind(View rootView) {
    // Declared outside the block so that after a break it still holds the ID whose lookup failed;
    // if locationIcon is absent, it holds R.id.locationIcon when the message is built.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the exception below.
    missingId: {
      id = R.id.activity_location_typePicker;
      // The cast throws ClassCastException if a view with this ID exists but has another type;
      // only absence becomes the NullPointerException below.
      HorizontalScrollView activityLocationTypePicker = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (activityLocationTypePicker == null) {
        break missingId;
      }

      id = R.id.locationCancel;
      ImageView locationCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationCancel == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.locationname_edittext;
      AppCompatEditText locationnameEdittext = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (locationnameEdittext == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.menuSave;
      AppCompatImageView menuSave = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuSave == null) {
        break missingId;
      }

      id = R.id.nearbyLocationsList;
      RecyclerView nearbyLocationsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (nearbyLocationsList == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new FragmentEditLocationBinding((LinearLayout) rootView, activityLocationTypePicker,
          locationCancel, locationIcon, locationnameEdittext, map, menuSave, nearbyLocationsList,
          toolbarView);
    }
    // Converts the numeric ID into its resource name so the message names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
