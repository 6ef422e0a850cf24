/*
 * Gives typed access to the views of the edit alarm profile fragment layout. inflate builds
 * R.layout.cgm_fragment_edit_alarm_profile, attaches it only on request, and passes the root to
 * bind. bind looks up the nine child views in order and, once all are found, hands them with the
 * root cast to ConstraintLayout to the private constructor. The first id with no view stops the
 * lookups, and bind throws NullPointerException naming that id, so a returned binding has every
 * field set.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.cgm.feature.settings.alarms.glucose.R;
import com.meldalio.cgm.feature.settings.alarms.glucose.editprofile.EditAlarmProfileView;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class CgmFragmentEditAlarmProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, so it must be a ConstraintLayout or
   * bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpringButton btnSave;

  /**
   * A custom view type; the lookup below casts to it, so the layout must declare that class for
   * this id.
   */
  @NonNull
  public final EditAlarmProfileView editAlarmProfileView;

  @NonNull
  public final ImageView icTimeBlock;

  @NonNull
  public final ImageView icTimeBlockChevron;

  /**
   * A ConstraintLayout nested inside the layout, separate from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout timeBlock;

  @NonNull
  public final View timeBlockDivider;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvTimeBlockTitle;

  @NonNull
  public final TextView tvTimeBlockValue;

  /**
   * Only bind calls this, after each of the nine lookups has returned a non-null view.
   */
  private CgmFragmentEditAlarmProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpringButton btnSave, @NonNull EditAlarmProfileView editAlarmProfileView,
      @NonNull ImageView icTimeBlock, @NonNull ImageView icTimeBlockChevron,
      @NonNull ConstraintLayout timeBlock, @NonNull View timeBlockDivider,
      @NonNull ToolbarView toolbar, @NonNull TextView tvTimeBlockTitle,
      @NonNull TextView tvTimeBlockValue) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editAlarmProfileView = editAlarmProfileView;
    this.icTimeBlock = icTimeBlock;
    this.icTimeBlockChevron = icTimeBlockChevron;
    this.timeBlock = timeBlock;
    this.timeBlockDivider = timeBlockDivider;
    this.toolbar = toolbar;
    this.tvTimeBlockTitle = tvTimeBlockTitle;
    this.tvTimeBlockValue = tvTimeBlockValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmFragmentEditAlarmProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmFragmentEditAlarmProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. attachToRoot stays false so the returned
    // view is the layout root, and addView below needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.cgm_fragment_edit_alarm_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmFragmentEditAlarmProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.btnSave;
      SpringButton btnSave = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editAlarmProfileView;
      // The cast ties this id to EditAlarmProfileView; a view of another class with the id throws
      // ClassCastException rather than reaching the missing-view path.
      EditAlarmProfileView editAlarmProfileView = (EditAlarmProfileView) ViewBindings.findChildViewById(rootView, id);
      if (editAlarmProfileView == null) {
        break missingId;
      }

      id = R.id.icTimeBlock;
      ImageView icTimeBlock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icTimeBlock == null) {
        break missingId;
      }

      id = R.id.icTimeBlockChevron;
      ImageView icTimeBlockChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icTimeBlockChevron == null) {
        break missingId;
      }

      id = R.id.timeBlock;
      // Example: with the first four views present and this one absent, id holds R.id.timeBlock,
      // the last four lookups are skipped, and the error names timeBlock.
      ConstraintLayout timeBlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeBlock == null) {
        break missingId;
      }

      id = R.id.timeBlockDivider;
      View timeBlockDivider = ViewBindings.findChildViewById(rootView, id);
      if (timeBlockDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTimeBlockTitle;
      TextView tvTimeBlockTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBlockTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeBlockValue;
      TextView tvTimeBlockValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBlockValue == null) {
        break missingId;
      }

      // Leaving the method here means the lines after the block are reached only through a break.
      return new CgmFragmentEditAlarmProfileBinding((ConstraintLayout) rootView, btnSave,
          editAlarmProfileView, icTimeBlock, icTimeBlockChevron, timeBlock, timeBlockDivider, toolbar,
          tvTimeBlockTitle, tvTimeBlockValue);
    }
    // getResourceName maps the id of the first missing view to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
