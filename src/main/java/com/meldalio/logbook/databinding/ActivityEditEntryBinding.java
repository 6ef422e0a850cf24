/*
 * Binds the activity_edit_entry layout, whose root is a FrameLayout, to typed fields. These cover
 * a button container, four SpringButtons, a DragLinearLayout entry container, a scroll view, a
 * sync loading view and the toolbar. inflate builds the tree and hands it to bind, which resolves
 * each view by id and either returns a binding with every field non-null or throws naming the
 * first missing id. activityEditEntryRoot is the root itself, so it and getRoot refer to the same
 * FrameLayout.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.feature.boluscalculator.SyncLoadingView;
import com.meldalio.logbook.feature.editentry.DragLinearLayout;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class ActivityEditEntryBinding implements ViewBinding {
  /**
   * The same object as activityEditEntryRoot, because bind passes the cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout activityEditEntryButtoncontainer;

  @NonNull
  public final FrameLayout activityEditEntryRoot;

  @NonNull
  public final SpringButton customizeCellsButton;

  @NonNull
  public final SpringButton deliverWithPumpButton;

  @NonNull
  public final DragLinearLayout editEntryContainer;

  @NonNull
  public final ScrollView editEntryScrollview;

  @NonNull
  public final SpringButton saveEntryButton;

  @NonNull
  public final SpringButton showAllFieldsButton;

  @NonNull
  public final SyncLoadingView syncLoadingView;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityEditEntryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activityEditEntryButtoncontainer,
      @NonNull FrameLayout activityEditEntryRoot,
      @NonNull SpringButton customizeCellsButton, @NonNull SpringButton deliverWithPumpButton,
      @NonNull DragLinearLayout editEntryContainer, @NonNull ScrollView editEntryScrollview,
      @NonNull SpringButton saveEntryButton, @NonNull SpringButton showAllFieldsButton,
      @NonNull SyncLoadingView syncLoadingView, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.activityEditEntryButtoncontainer = activityEditEntryButtoncontainer;
    this.activityEditEntryRoot = activityEditEntryRoot;
    this.customizeCellsButton = customizeCellsButton;
    this.deliverWithPumpButton = deliverWithPumpButton;
    this.editEntryContainer = editEntryContainer;
    this.editEntryScrollview = editEntryScrollview;
    this.saveEntryButton = saveEntryButton;
    this.showAllFieldsButton = showAllFieldsButton;
    this.syncLoadingView = syncLoadingView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the branch below, and parent only provides layout params.
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned inside the argument list, before the search runs, so a null result
      // leaves id equal to the id that was looked up, and the throw below reports it.
      LinearLayout activityEditEntryButtoncontainer = ViewBindings.findChildViewById(rootView, id = R.id.activity_edit_entry_buttoncontainer);
      if (activityEditEntryButtoncontainer == null) {
        break missingId;
      }

      // The root cast comes after the first lookup. A root that lacks the button container
      // therefore fails with the NullPointerException below before any type check on the root.
      FrameLayout activityEditEntryRoot = (FrameLayout) rootView;

      SpringButton customizeCellsButton = ViewBindings.findChildViewById(rootView, id = R.id.customizeCellsButton);
      if (customizeCellsButton == null) {
        break missingId;
      }

      SpringButton deliverWithPumpButton = ViewBindings.findChildViewById(rootView, id = R.id.deliverWithPumpButton);
      if (deliverWithPumpButton == null) {
        break missingId;
      }

      // DragLinearLayout, like SyncLoadingView, comes from the generic findChildViewById. A view
      // with the right id but a different class throws ClassCastException at this assignment
      // instead of the missing-view error.
      DragLinearLayout editEntryContainer = ViewBindings.findChildViewById(rootView, id = R.id.edit_entry_container);
      if (editEntryContainer == null) {
        break missingId;
      }

      ScrollView editEntryScrollview = ViewBindings.findChildViewById(rootView, id = R.id.edit_entry_scrollview);
      if (editEntryScrollview == null) {
        break missingId;
      }

      SpringButton saveEntryButton = ViewBindings.findChildViewById(rootView, id = R.id.saveEntryButton);
      if (saveEntryButton == null) {
        break missingId;
      }

      SpringButton showAllFieldsButton = ViewBindings.findChildViewById(rootView, id = R.id.showAllFieldsButton);
      if (showAllFieldsButton == null) {
        break missingId;
      }

      SyncLoadingView syncLoadingView = ViewBindings.findChildViewById(rootView, id = R.id.syncLoadingView);
      if (syncLoadingView == null) {
        break missingId;
      }

      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id = R.id.toolbarView);
      if (toolbarView == null) {
        break missingId;
      }

      // All nine lookups passed. The root object goes in twice, once as rootView and once as
      // activityEditEntryRoot.
      return new ActivityEditEntryBinding((FrameLayout) rootView,
          activityEditEntryButtoncontainer, activityEditEntryRoot, customizeCellsButton,
          deliverWithPumpButton, editEntryContainer, editEntryScrollview, saveEntryButton,
          showAllFieldsButton, syncLoadingView, toolbarView);
    }
    // Only the first missing view is named, e.g. "Missing required view with ID:
    // com.meldalio.logbook:id/saveEntryButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
