/*
 * Binds the activity_previous_injections layout to typed fields: four LogbookEditTextView inputs
 * for carbs, correction bolus, food bolus and time, a layout Barrier, a save SpringButton and a
 * toolbar, all under a ConstraintLayout root. inflate builds the tree and calls bind. bind looks
 * up the seven children by ID and returns a binding only when all are present; otherwise it throws
 * with the name of the first one missing.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.editentry.view.LogbookEditTextView;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

/**
 * Instances are created only through bind, so every public field is non-null once a caller holds
 * one.
 */
public final class ActivityPreviousInjectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LogbookEditTextView carbsEditText;

  /**
   * Barrier is a ConstraintLayout helper view; it is looked up by ID and required just like the
   * visible children.
   */
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final LogbookEditTextView correctionBolusEditText;

  @NonNull
  public final LogbookEditTextView foodBolusEditText;

  @NonNull
  public final SpringButton saveEntryButton;

  @NonNull
  public final LogbookEditTextView timeEditText;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Stores the arguments as given; bind has already rejected nulls before calling it.
   */
  private ActivityPreviousInjectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LogbookEditTextView carbsEditText, @NonNull Barrier contentBarrier,
      @NonNull LogbookEditTextView correctionBolusEditText,
      @NonNull LogbookEditTextView foodBolusEditText, @NonNull SpringButton saveEntryButton,
      @NonNull LogbookEditTextView timeEditText, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.carbsEditText = carbsEditText;
    this.contentBarrier = contentBarrier;
    this.correctionBolusEditText = correctionBolusEditText;
    this.foodBolusEditText = foodBolusEditText;
    this.saveEntryButton = saveEntryButton;
    this.timeEditText = timeEditText;
    this.toolbarView = toolbarView;
  }

  /**
   * Narrowed to ConstraintLayout, the same type that bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root gets no layout parameters from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityPreviousInjectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviousInjectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's root. Attachment is
    // done by addView below when requested.
    View root = inflater.inflate(R.layout.activity_previous_injections, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviousInjectionsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // id is set before every lookup, so breaking out leaves it holding the ID that was not found.
    // A full match returns from inside the block.
    missingId: {
      id = R.id.carbsEditText;
      LogbookEditTextView carbsEditText = ViewBindings.findChildViewById(rootView, id);
      if (carbsEditText == null) {
        break missingId;
      }

      id = R.id.contentBarrier;
      // The generic result is cast on assignment, so a view with this ID but a different class
      // throws ClassCastException rather than failing the null check.
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = R.id.correctionBolusEditText;
      LogbookEditTextView correctionBolusEditText = ViewBindings.findChildViewById(rootView, id);
      if (correctionBolusEditText == null) {
        break missingId;
      }

      id = R.id.foodBolusEditText;
      LogbookEditTextView foodBolusEditText = ViewBindings.findChildViewById(rootView, id);
      if (foodBolusEditText == null) {
        break missingId;
      }

      id = R.id.saveEntryButton;
      SpringButton saveEntryButton = ViewBindings.findChildViewById(rootView, id);
      if (saveEntryButton == null) {
        break missingId;
      }

      id = R.id.timeEditText;
      LogbookEditTextView timeEditText = ViewBindings.findChildViewById(rootView, id);
      if (timeEditText == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root class throws ClassCastException
      // after all seven lookups succeed.
      return new ActivityPreviousInjectionsBinding((ConstraintLayout) rootView, carbsEditText,
          contentBarrier, correctionBolusEditText, foodBolusEditText, saveEntryButton,
          timeEditText, toolbarView);
    }
    // The failing ID is turned into its resource name so the exception names the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
