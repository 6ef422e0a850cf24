/*
 * Binds the thirteen child views of the activity_entry_detail layout to typed final fields, so
 * callers reach them without their own lookups. A binding comes from inflate, which builds the
 * view tree and passes it to bind, or from bind alone on a tree that is already inflated. bind
 * resolves each view by ID in field order. It either returns a fully populated binding or throws,
 * so a constructed instance never holds a null field.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.entrydetail.EntryDetailView;
import com.meldalio.logbook.gridview.graph.LogBookParentGraphView;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

/**
 * Immutable after construction: every field is final and is set once by the private constructor,
 * which only bind calls.
 */
public final class ActivityEntryDetailBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view; it is kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EntryDetailView activityEntryDetailDetailView;

  @NonNull
  public final NestedScrollView activityEntryDetailScrollview;

  @NonNull
  public final ToolbarView activityEntryDetailsToolbar;

  @NonNull
  public final AppCompatTextView entryDetailDateText;

  @NonNull
  public final SpringButton entryDetailDeleteEntryButton;

  @NonNull
  public final SpringButton entryDetailEditEntryButton;

  @NonNull
  public final ConstraintLayout entryDetailEditView;

  @NonNull
  public final Flow entryDetailEditViewFlow;

  @NonNull
  public final LinearLayout entryDetailGraphContainer;

  @NonNull
  public final AppCompatTextView entryDetailLocationSymbol;

  @NonNull
  public final AppCompatTextView entryDetailLocationText;

  @NonNull
  public final ConstraintLayout entryDetailLocationView;

  @NonNull
  public final LogBookParentGraphView entryDetailLogbookGraph;

  /**
   * Only reached from bind after every lookup has succeeded, so it stores the arguments without
   * checking them again.
   */
  private ActivityEntryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EntryDetailView activityEntryDetailDetailView,
      @NonNull NestedScrollView activityEntryDetailScrollview,
      @NonNull ToolbarView activityEntryDetailsToolbar,
      @NonNull AppCompatTextView entryDetailDateText,
      @NonNull SpringButton entryDetailDeleteEntryButton,
      @NonNull SpringButton entryDetailEditEntryButton,
      @NonNull ConstraintLayout entryDetailEditView,
      @NonNull Flow entryDetailEditViewFlow,
      @NonNull LinearLayout entryDetailGraphContainer,
      @NonNull AppCompatTextView entryDetailLocationSymbol,
      @NonNull AppCompatTextView entryDetailLocationText,
      @NonNull ConstraintLayout entryDetailLocationView,
      @NonNull LogBookParentGraphView entryDetailLogbookGraph) {
    this.rootView = rootView;
    this.activityEntryDetailDetailView = activityEntryDetailDetailView;
    this.activityEntryDetailScrollview = activityEntryDetailScrollview;
    this.activityEntryDetailsToolbar = activityEntryDetailsToolbar;
    this.entryDetailDateText = entryDetailDateText;
    this.entryDetailDeleteEntryButton = entryDetailDeleteEntryButton;
    this.entryDetailEditEntryButton = entryDetailEditEntryButton;
    this.entryDetailEditView = entryDetailEditView;
    this.entryDetailEditViewFlow = entryDetailEditViewFlow;
    this.entryDetailGraphContainer = entryDetailGraphContainer;
    this.entryDetailLocationSymbol = entryDetailLocationSymbol;
    this.entryDetailLocationText = entryDetailLocationText;
    this.entryDetailLocationView = entryDetailLocationView;
    this.entryDetailLogbookGraph = entryDetailLogbookGraph;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters get no container to resolve
   * against, and nothing is attached.
   */
  @NonNull
  public static ActivityEntryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the inflater only uses parent to build matching
    // layout parameters and returns this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_entry_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEntryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Each step sets id before searching, so after a break the variable still holds the ID that
    // failed. On success the method returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      id = R.id.activity_entry_detail_detail_view;
      // findChildViewById returns an unchecked generic type, so a view found under this ID but of
      // another class throws ClassCastException here instead of reaching the null check.
      EntryDetailView activityEntryDetailDetailView = ViewBindings.findChildViewById(rootView, id);
      if (activityEntryDetailDetailView == null) {
        break missingId;
      }

      id = R.id.activity_entry_detail_scrollview;
      NestedScrollView activityEntryDetailScrollview = ViewBindings.findChildViewById(rootView, id);
      if (activityEntryDetailScrollview == null) {
        break missingId;
      }

      id = R.id.activity_entry_details_toolbar;
      ToolbarView activityEntryDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityEntryDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.entry_detail_date_text;
      AppCompatTextView entryDetailDateText = ViewBindings.findChildViewById(rootView, id);
      if (entryDetailDateText == null) {
        break missingId;
      }

      id = R.id.entry_detail_delete_entry_button;
      SpringButton entryDetailDeleteEntryButton = ViewBindings.findChildViewById(rootView, id);
      if (entryDetailDeleteEntryButton == null) {
        break missingId;
      }

      id = R.id.entry_detail_edit_entry_button;
      SpringButton entryDetailEditEntryButton = ViewBindings.findChildViewById(rootView, id);
      if (entryDetailEditEntryButton == null) {
        break missingId;
      }

      id = R.id.entry_detail_edit_view;
      ConstraintLayout entryDetailEditView = ViewBindings.findChildViewById(rootView, id);
      if (entryDetailEditView == null) {
        break missingId;
      }

      id = R.id.entry_detail_edit_view_flow;
      Flow entryDetailEditViewFlow = ViewBindings.findChildViewById(rootView, id);
      if (entryDetailEditViewFlow == null) {
        break missingId;
      }

      id = R.id.entry_detail_graph_container;
      LinearLayout entryDetailGraphContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryDetailGraphContainer == null) {
        break missingId;
      }

      id = R.id.entry_detail_location_symbol;
      AppCompatTextView entryDetailLocationSymbol = ViewBindings.findChildViewById(rootView, id);
      if (entryDetailLocationSymbol == null) {
        break missingId;
      }

      id = R.id.entry_detail_location_text;
      AppCompatTextView entryDetailLocationText = ViewBindings.findChildViewById(rootView, id);
      if (entryDetailLocationText == null) {
        break missingId;
      }

      id = R.id.entry_detail_location_view;
      ConstraintLayout entryDetailLocationView = ViewBindings.findChildViewById(rootView, id);
      if (entryDetailLocationView == null) {
        break missingId;
      }

      id = R.id.entry_detail_logbook_graph;
      LogBookParentGraphView entryDetailLogbookGraph = ViewBindings.findChildViewById(rootView, id);
      if (entryDetailLogbookGraph == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; the root itself is never
      // looked up by ID.
      return new ActivityEntryDetailBinding((ConstraintLayout) rootView,
          activityEntryDetailDetailView, activityEntryDetailScrollview, activityEntryDetailsToolbar,
          entryDetailDateText, entryDetailDeleteEntryButton, entryDetailEditEntryButton,
          entryDetailEditView, entryDetailEditViewFlow, entryDetailGraphContainer,
          entryDetailLocationSymbol, entryDetailLocationText, entryDetailLocationView,
          entryDetailLogbookGraph);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // names the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups run in field order, only the first absent view is reported, even when
    // several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
