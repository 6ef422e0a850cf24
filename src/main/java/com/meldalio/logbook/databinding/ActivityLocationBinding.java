/*
 * Binds the activity_location layout, rooted in a LinearLayout, to typed fields for its list, type
 * picker, cancel and icon text views, name edit text and toolbar. The root appears twice: as the
 * private rootView behind getRoot and as the public activityLocationRoot. A binding comes from
 * inflate, which builds the tree and calls bind, or from bind on an existing tree. bind either
 * fills every field or throws.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

/**
 * Every field is final and set only by the private constructor, so a binding never changes the
 * views it points to.
 */
public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityLocationListview;

  /**
   * Same object as rootView; it is set from the root by cast, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout activityLocationRoot;

  @NonNull
  public final HorizontalScrollView activityLocationTypePicker;

  @NonNull
  public final AppCompatTextView locationCancel;

  @NonNull
  public final AppCompatTextView locationIcon;

  @NonNull
  public final AppCompatEditText locationnameEdittext;

  @NonNull
  public final ToolbarView toolbarView;

  private ActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityLocationListview,
      @NonNull LinearLayout activityLocationRoot,
      @NonNull HorizontalScrollView activityLocationTypePicker,
      @NonNull AppCompatTextView locationCancel, @NonNull AppCompatTextView locationIcon,
      @NonNull AppCompatEditText locationnameEdittext, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.activityLocationListview = activityLocationListview;
    this.activityLocationRoot = activityLocationRoot;
    this.activityLocationTypePicker = activityLocationTypePicker;
    this.locationCancel = locationCancel;
    this.locationIcon = locationIcon;
    this.locationnameEdittext = locationnameEdittext;
    this.toolbarView = toolbarView;
  }

  /**
   * Returns the root as a LinearLayout, narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root and
    // uses parent only for layout parameters.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Lookups run in field order and each first stores its ID, so a break leaves id naming the
    // view that was absent.
    missingId: {
      id = R.id.activity_location_listview;
      RecyclerView activityLocationListview = ViewBindings.findChildViewById(rootView, id);
      if (activityLocationListview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, before any later
      // lookup runs.
      LinearLayout activityLocationRoot = (LinearLayout) rootView;

      id = R.id.activity_location_typePicker;
      // A view found under this ID but of another type throws ClassCastException, because the
      // generic return value is cast on assignment.
      HorizontalScrollView activityLocationTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (activityLocationTypePicker == null) {
        break missingId;
      }

      id = R.id.locationCancel;
      AppCompatTextView locationCancel = ViewBindings.findChildViewById(rootView, id);
      if (locationCancel == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      AppCompatTextView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.locationname_edittext;
      AppCompatEditText locationnameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (locationnameEdittext == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivityLocationBinding((LinearLayout) rootView, activityLocationListview,
          activityLocationRoot, activityLocationTypePicker, locationCancel, locationIcon,
          locationnameEdittext, toolbarView);
    }
    // Only failed lookups reach here. Using the full resource name instead of the bare integer
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
