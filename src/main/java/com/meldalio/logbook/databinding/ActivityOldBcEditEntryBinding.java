/*
 * Binds the activity_old_bc_edit_entry layout. Its FrameLayout root holds a scroll view with a
 * draggable container, a row of three buttons and a toolbar. inflate builds the tree and passes it
 * to bind. bind finds each child by ID, casts the root itself rather than searching for it, and
 * fills a holder in which the root appears twice: as rootView and as activityEditEntryRoot. A
 * missing child aborts with a NullPointerException naming the first absent ID.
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

import com.jmedeisis.draglinearlayout.DragLinearLayout;
import com.meldalio.logbook.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class ActivityOldBcEditEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Container of the three buttons below.
   */
  @NonNull
  public final LinearLayout activityEditEntryButtoncontainer;

  @NonNull
  public final SpringButton activityEditEntryCustomizeButtonVariantFab;

  /**
   * Same object as rootView; bind passes the cast root into both parameters.
   */
  @NonNull
  public final FrameLayout activityEditEntryRoot;

  @NonNull
  public final SpringButton activityEditEntrySaveButtonVariantFab;

  @NonNull
  public final SpringButton activityEditEntryShowallButtonVariantFab;

  /**
   * Reordering container placed inside editEntryScrollview.
   */
  @NonNull
  public final DragLinearLayout editEntryContainer;

  @NonNull
  public final ScrollView editEntryScrollview;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Private, so a binding exists only after bind has found every child view.
   */
  private ActivityOldBcEditEntryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activityEditEntryButtoncontainer,
      @NonNull SpringButton activityEditEntryCustomizeButtonVariantFab,
      @NonNull FrameLayout activityEditEntryRoot,
      @NonNull SpringButton activityEditEntrySaveButtonVariantFab,
      @NonNull SpringButton activityEditEntryShowallButtonVariantFab,
      @NonNull DragLinearLayout editEntryContainer, @NonNull ScrollView editEntryScrollview,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.activityEditEntryButtoncontainer = activityEditEntryButtoncontainer;
    this.activityEditEntryCustomizeButtonVariantFab = activityEditEntryCustomizeButtonVariantFab;
    this.activityEditEntryRoot = activityEditEntryRoot;
    this.activityEditEntrySaveButtonVariantFab = activityEditEntrySaveButtonVariantFab;
    this.activityEditEntryShowallButtonVariantFab = activityEditEntryShowallButtonVariantFab;
    this.editEntryContainer = editEntryContainer;
    this.editEntryScrollview = editEntryScrollview;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldBcEditEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldBcEditEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand, so bind gets the layout's root; passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_old_bc_edit_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldBcEditEntryBinding bind(@NonNull View rootView) {
    // Set only on a failed lookup and read only after a break out of the block below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the first in this order is
      // reported.
      LinearLayout activityEditEntryButtoncontainer = ViewBindings.findChildViewById(rootView, R.id.activity_edit_entry_buttoncontainer);
      if (activityEditEntryButtoncontainer == null) {
        id = R.id.activity_edit_entry_buttoncontainer;
        break missingId;
      }

      SpringButton activityEditEntryCustomizeButtonVariantFab = ViewBindings.findChildViewById(rootView, R.id.activity_edit_entry_customize_button_variant_fab);
      if (activityEditEntryCustomizeButtonVariantFab == null) {
        id = R.id.activity_edit_entry_customize_button_variant_fab;
        break missingId;
      }

      // The root is this layout's own top view, and a child search does not examine the view it
      // starts from, so it is cast directly; ClassCastException results if it is not a
      // FrameLayout.
      FrameLayout activityEditEntryRoot = (FrameLayout) rootView;

      SpringButton activityEditEntrySaveButtonVariantFab = ViewBindings.findChildViewById(rootView, R.id.activity_edit_entry_save_button_variant_fab);
      if (activityEditEntrySaveButtonVariantFab == null) {
        id = R.id.activity_edit_entry_save_button_variant_fab;
        break missingId;
      }

      SpringButton activityEditEntryShowallButtonVariantFab = ViewBindings.findChildViewById(rootView, R.id.activity_edit_entry_showall_button_variant_fab);
      if (activityEditEntryShowallButtonVariantFab == null) {
        id = R.id.activity_edit_entry_showall_button_variant_fab;
        break missingId;
      }

      // Type comes from the drag-reorder library, so the layout must declare exactly that class at
      // this ID.
      DragLinearLayout editEntryContainer = ViewBindings.findChildViewById(rootView, R.id.edit_entry_container);
      if (editEntryContainer == null) {
        id = R.id.edit_entry_container;
        break missingId;
      }

      ScrollView editEntryScrollview = ViewBindings.findChildViewById(rootView, R.id.edit_entry_scrollview);
      if (editEntryScrollview == null) {
        id = R.id.edit_entry_scrollview;
        break missingId;
      }

      // Unlike the other views, the toolbar ID comes from another module's R class, and the
      // failure branch reports it from that same class.
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, com.meldalio.logbook.product.R.id.toolbarView);
      if (toolbarView == null) {
        id = com.meldalio.logbook.product.R.id.toolbarView;
        break missingId;
      }

      // The cast root fills both rootView and activityEditEntryRoot, so getRoot() and that field
      // return the same view.
      return new ActivityOldBcEditEntryBinding(activityEditEntryRoot,
          activityEditEntryButtoncontainer, activityEditEntryCustomizeButtonVariantFab,
          activityEditEntryRoot, activityEditEntrySaveButtonVariantFab,
          activityEditEntryShowallButtonVariantFab, editEntryContainer, editEntryScrollview,
          toolbarView);
    }
    // The numeric ID becomes its package:type/name string for the message; reached only through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
