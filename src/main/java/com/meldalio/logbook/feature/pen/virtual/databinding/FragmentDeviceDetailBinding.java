/*
 * Wraps a fragment_device_detail view tree in a ConstraintLayout-rooted object with one final
 * field per looked-up child, thirteen in all. The fields mix SpringButton actions, text views, an
 * input field, a floating action button, a RecyclerView and a ComposeView. Callers get an instance
 * from inflate or bind. inflate creates the tree and hands it to bind, which checks each id in
 * turn and throws on the first one that is absent. The binding only holds references: it sets no
 * listeners, adapters or text.
 */
package com.meldalio.logbook.feature.pen.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.meldalio.logbook.feature.pen.virtual.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeviceDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same view passed in, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpringButton batteryLow;

  @NonNull
  public final SpringButton createAll;

  /**
   * A Material FloatingActionButton. The id fab also appears in the device list binding, and the
   * two lookups stay separate because bind searches only under its own root.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatTextView lastSyncTime;

  @NonNull
  public final AppCompatTextView listHint;

  /**
   * sn is an AppCompatTextView, while snValue below is a TextInputEditText, an editable field.
   * bind requires both.
   */
  @NonNull
  public final AppCompatTextView sn;

  @NonNull
  public final TextInputEditText snValue;

  @NonNull
  public final SpringButton syncLater;

  @NonNull
  public final SpringButton syncNow;

  @NonNull
  public final ComposeView topAppBarComposeView;

  @NonNull
  public final SpringButton unpairPen;

  /**
   * Bound as a bare RecyclerView. bind attaches no adapter or layout manager, so calling code must
   * supply them before items show.
   */
  @NonNull
  public final RecyclerView unsyncedDoseList;

  @NonNull
  public final AppCompatTextView unsyncedDosesInfo;

  /**
   * Parameters follow the order of the fields and of the lookups in bind.
   */
  private FragmentDeviceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpringButton batteryLow, @NonNull SpringButton createAll,
      @NonNull FloatingActionButton fab, @NonNull AppCompatTextView lastSyncTime,
      @NonNull AppCompatTextView listHint, @NonNull AppCompatTextView sn,
      @NonNull TextInputEditText snValue, @NonNull SpringButton syncLater,
      @NonNull SpringButton syncNow, @NonNull ComposeView topAppBarComposeView,
      @NonNull SpringButton unpairPen, @NonNull RecyclerView unsyncedDoseList,
      @NonNull AppCompatTextView unsyncedDosesInfo) {
    this.rootView = rootView;
    this.batteryLow = batteryLow;
    this.createAll = createAll;
    this.fab = fab;
    this.lastSyncTime = lastSyncTime;
    this.listHint = listHint;
    this.sn = sn;
    this.snValue = snValue;
    this.syncLater = syncLater;
    this.syncNow = syncNow;
    this.topAppBarComposeView = topAppBarComposeView;
    this.unpairPen = unpairPen;
    this.unsyncedDoseList = unsyncedDoseList;
    this.unsyncedDosesInfo = unsyncedDosesInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and attaching is done by hand below. That step
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that the given tree contains all thirteen ids. The cast types must match the layout's
   * view classes, or a ClassCastException escapes instead of the missing-view error.
   */
  @NonNull
  public static FragmentDeviceDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Leaving this labelled block early skips the constructor call and goes straight to building
    // the exception.
    missingId: {
      id = R.id.batteryLow;
      SpringButton batteryLow = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (batteryLow == null) {
        break missingId;
      }

      id = R.id.createAll;
      SpringButton createAll = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (createAll == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.lastSyncTime;
      AppCompatTextView lastSyncTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lastSyncTime == null) {
        break missingId;
      }

      id = R.id.listHint;
      AppCompatTextView listHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (listHint == null) {
        break missingId;
      }

      id = R.id.sn;
      AppCompatTextView sn = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sn == null) {
        break missingId;
      }

      id = R.id.snValue;
      TextInputEditText snValue = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (snValue == null) {
        break missingId;
      }

      id = R.id.syncLater;
      SpringButton syncLater = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (syncLater == null) {
        break missingId;
      }

      id = R.id.syncNow;
      SpringButton syncNow = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (syncNow == null) {
        break missingId;
      }

      id = R.id.topAppBarComposeView;
      ComposeView topAppBarComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (topAppBarComposeView == null) {
        break missingId;
      }

      id = R.id.unpairPen;
      SpringButton unpairPen = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (unpairPen == null) {
        break missingId;
      }

      id = R.id.unsyncedDoseList;
      RecyclerView unsyncedDoseList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (unsyncedDoseList == null) {
        break missingId;
      }

      id = R.id.unsyncedDosesInfo;
      AppCompatTextView unsyncedDosesInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (unsyncedDosesInfo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new FragmentDeviceDetailBinding((ConstraintLayout) rootView, batteryLow, createAll,
          fab, lastSyncTime, listHint, sn, snValue, syncLater, syncNow, topAppBarComposeView,
          unpairPen, unsyncedDoseList, unsyncedDosesInfo);
    }
    // For instance, a tree lacking unpairPen leaves id at R.id.unpairPen, and the thrown message
    // carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
