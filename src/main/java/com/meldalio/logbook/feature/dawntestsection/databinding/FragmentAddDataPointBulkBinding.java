/*
 * Wraps the fragment_add_data_point_bulk layout, rooted in a NestedScrollView, in an object whose
 * fields hold its date-time pickers, task list, upsert button and five included selection
 * sections. Each included section is wrapped in its own ViewItemSelectionBinding. The inflate
 * overloads create the tree unattached, optionally add it to a parent, then call bind. bind checks
 * the ten required ids one after another and throws on the first one absent, so the constructor is
 * reached only after every lookup has succeeded.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.feature.dawntestsection.R;
import com.meldalio.logbook.feature.dawntestsection.datapoints.DateTimeSelectionView;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentAddDataPointBulkBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Not a raw view but the binding that ViewItemSelectionBinding.bind built from the view under
   * R.id.batchSelection. The same holds for countSelection, both sourceGenerationMode fields and
   * typeSelection.
   */
  @NonNull
  public final ViewItemSelectionBinding batchSelection;

  @NonNull
  public final SpringButton buttonUpsert;

  @NonNull
  public final ViewItemSelectionBinding countSelection;

  @NonNull
  public final DateTimeSelectionView endDateTimeSelectionView;

  @NonNull
  public final ViewItemSelectionBinding sourceGenerationModeSeedSelection;

  @NonNull
  public final ViewItemSelectionBinding sourceGenerationModeSelection;

  @NonNull
  public final DateTimeSelectionView startDateTimeSelectionView;

  @NonNull
  public final RecyclerView tasksRecyclerView;

  @NonNull
  public final TextView tasksTitleTextView;

  @NonNull
  public final ViewItemSelectionBinding typeSelection;

  private FragmentAddDataPointBulkBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewItemSelectionBinding batchSelection, @NonNull SpringButton buttonUpsert,
      @NonNull ViewItemSelectionBinding countSelection,
      @NonNull DateTimeSelectionView endDateTimeSelectionView,
      @NonNull ViewItemSelectionBinding sourceGenerationModeSeedSelection,
      @NonNull ViewItemSelectionBinding sourceGenerationModeSelection,
      @NonNull DateTimeSelectionView startDateTimeSelectionView,
      @NonNull RecyclerView tasksRecyclerView, @NonNull TextView tasksTitleTextView,
      @NonNull ViewItemSelectionBinding typeSelection) {
    this.rootView = rootView;
    this.batchSelection = batchSelection;
    this.buttonUpsert = buttonUpsert;
    this.countSelection = countSelection;
    this.endDateTimeSelectionView = endDateTimeSelectionView;
    this.sourceGenerationModeSeedSelection = sourceGenerationModeSeedSelection;
    this.sourceGenerationModeSelection = sourceGenerationModeSelection;
    this.startDateTimeSelectionView = startDateTimeSelectionView;
    this.tasksRecyclerView = tasksRecyclerView;
    this.tasksTitleTextView = tasksTitleTextView;
    this.typeSelection = typeSelection;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDataPointBulkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDataPointBulkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so parent only lends layout
    // parameters. The addView below does the attaching, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_add_data_point_bulk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDataPointBulkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.batchSelection;
      // Included sections are first fetched as a plain View because only their wrapping binding,
      // not the view itself, is stored.
      View batchSelection = ViewBindings.findChildViewById(rootView, id);
      if (batchSelection == null) {
        break missingId;
      }
      // The wrap happens as soon as the view is found, so ViewItemSelectionBinding.bind runs
      // before any later id is looked up. Anything it throws leaves this method before a later
      // missing id could be reported.
      ViewItemSelectionBinding binding__batchSelection = ViewItemSelectionBinding.bind(batchSelection);

      id = R.id.buttonUpsert;
      // findChildViewById infers its return type from the variable, so a view under this id that
      // is not a SpringButton fails here with ClassCastException rather than being reported as
      // missing.
      SpringButton buttonUpsert = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpsert == null) {
        break missingId;
      }

      id = R.id.countSelection;
      View countSelection = ViewBindings.findChildViewById(rootView, id);
      if (countSelection == null) {
        break missingId;
      }
      ViewItemSelectionBinding binding__countSelection = ViewItemSelectionBinding.bind(countSelection);

      id = R.id.endDateTimeSelectionView;
      DateTimeSelectionView endDateTimeSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTimeSelectionView == null) {
        break missingId;
      }

      id = R.id.sourceGenerationModeSeedSelection;
      View sourceGenerationModeSeedSelection = ViewBindings.findChildViewById(rootView, id);
      if (sourceGenerationModeSeedSelection == null) {
        break missingId;
      }
      ViewItemSelectionBinding binding__sourceGenerationModeSeedSelection = ViewItemSelectionBinding.bind(sourceGenerationModeSeedSelection);

      id = R.id.sourceGenerationModeSelection;
      View sourceGenerationModeSelection = ViewBindings.findChildViewById(rootView, id);
      if (sourceGenerationModeSelection == null) {
        break missingId;
      }
      ViewItemSelectionBinding binding__sourceGenerationModeSelection = ViewItemSelectionBinding.bind(sourceGenerationModeSelection);

      id = R.id.startDateTimeSelectionView;
      DateTimeSelectionView startDateTimeSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTimeSelectionView == null) {
        break missingId;
      }

      id = R.id.tasksRecyclerView;
      RecyclerView tasksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tasksRecyclerView == null) {
        break missingId;
      }

      id = R.id.tasksTitleTextView;
      TextView tasksTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tasksTitleTextView == null) {
        break missingId;
      }

      id = R.id.typeSelection;
      View typeSelection = ViewBindings.findChildViewById(rootView, id);
      if (typeSelection == null) {
        break missingId;
      }
      ViewItemSelectionBinding binding__typeSelection = ViewItemSelectionBinding.bind(typeSelection);

      // Arguments must follow the constructor's parameter order. Five share the type
      // ViewItemSelectionBinding and two share DateTimeSelectionView, so swapping any of those
      // still compiles but puts the wrong section in a field. The root must also be a
      // NestedScrollView, or the cast throws.
      return new FragmentAddDataPointBulkBinding((NestedScrollView) rootView,
          binding__batchSelection, buttonUpsert, binding__countSelection, endDateTimeSelectionView,
          binding__sourceGenerationModeSeedSelection, binding__sourceGenerationModeSelection,
          startDateTimeSelectionView, tasksRecyclerView, tasksTitleTextView, binding__typeSelection);
    }
    // Example: if every view up to tasksRecyclerView exists but tasksTitleTextView is missing, id
    // holds R.id.tasksTitleTextView here. The message then ends with its resource name, such as
    // package:id/tasksTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
