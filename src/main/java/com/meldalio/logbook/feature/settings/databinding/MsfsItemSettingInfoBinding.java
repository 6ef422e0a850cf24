/*
 * Binds an informational setting row, a ConstraintLayout with two description text views. inflate
 * creates the row and calls bind. bind looks up both texts by id and throws on the first one
 * missing. The main-layout field is filled from the root itself rather than from a lookup, so it
 * can never cause a failure.
 */
package com.meldalio.logbook.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.settings.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MsfsItemSettingInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView msfsDescriptionTextView;

  /**
   * This field refers to the same object as rootView, so changes made through either one affect
   * the same view.
   */
  public final ConstraintLayout msfsMainLayout;

  public final AppCompatTextView msfsSecondDescriptionTextView;

  private MsfsItemSettingInfoBinding(ConstraintLayout rootView,
      AppCompatTextView msfsDescriptionTextView,
      ConstraintLayout msfsMainLayout,
      AppCompatTextView msfsSecondDescriptionTextView) {
    this.rootView = rootView;
    this.msfsDescriptionTextView = msfsDescriptionTextView;
    this.msfsMainLayout = msfsMainLayout;
    this.msfsSecondDescriptionTextView = msfsSecondDescriptionTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MsfsItemSettingInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MsfsItemSettingInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msfs_item_setting_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two ids are checked, and if both are absent only the first description's id is reported.
   */
  public static MsfsItemSettingInfoBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.msfs_descriptionTextView;
      AppCompatTextView msfsDescriptionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (msfsDescriptionTextView == null) {
        break missingId;
      }

      // The root view is the main layout itself.
      ConstraintLayout msfsMainLayout = (ConstraintLayout) rootView;

      // At this point id still names the first description until it is reassigned here, so a
      // failure below reports the second description's id.
      id = R.id.msfs_second_description_TextView;
      AppCompatTextView msfsSecondDescriptionTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (msfsSecondDescriptionTextView == null) {
        break missingId;
      }

      // The root is cast twice, once for the main-layout field and once here. Both casts succeed
      // or fail together, because they act on the same object.
      return new MsfsItemSettingInfoBinding((ConstraintLayout) rootView, msfsDescriptionTextView,
          msfsMainLayout, msfsSecondDescriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
