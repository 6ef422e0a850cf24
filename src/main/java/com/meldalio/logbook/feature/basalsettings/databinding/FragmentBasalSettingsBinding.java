/*
 * Gives typed access to the eight views of the fragment_basal_settings layout under a
 * ConstraintLayout root: a SpringButton save button, the modifiedAt and total text views, an
 * onboarding TextView, two LinearLayouts for time blocks, a NestedScrollView and a ComposeView top
 * bar. inflate creates the view tree and then calls bind. bind looks up each view by ID in a fixed
 * order and builds the binding only when all are present.
 */
package com.meldalio.logbook.feature.basalsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.basalsettings.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;
public final class FragmentBasalSettingsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; the other fields are its descendants found by ID.
   */
  private final ConstraintLayout rootView;

  public final SpringButton buttonSave;

  public final AppCompatTextView modifiedAt;

  public final TextView onboardingText;

  public final LinearLayout timeBlocks;

  public final LinearLayout timeBlocksContainer;

  public final NestedScrollView timeBlocksScrollView;

  public final ComposeView topAppBarComposeView;

  public final AppCompatTextView total;

  private FragmentBasalSettingsBinding(ConstraintLayout rootView,
      SpringButton buttonSave, AppCompatTextView modifiedAt,
      TextView onboardingText, LinearLayout timeBlocks,
      LinearLayout timeBlocksContainer, NestedScrollView timeBlocksScrollView,
      ComposeView topAppBarComposeView, AppCompatTextView total) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.modifiedAt = modifiedAt;
    this.onboardingText = onboardingText;
    this.timeBlocks = timeBlocks;
    this.timeBlocksContainer = timeBlocksContainer;
    this.timeBlocksScrollView = timeBlocksScrollView;
    this.topAppBarComposeView = topAppBarComposeView;
    this.total = total;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBasalSettingsBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no layout params supplied by a
    // container.
    return inflate(inflater, null, false);
  }

  public static FragmentBasalSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater uses parent only for layout params; addView below does
    // the attaching, and inflate returns the fragment root either way.
    View root = inflater.inflate(R.layout.fragment_basal_settings, parent, false);
    // Callers that pass true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBasalSettingsBinding bind(View rootView) {
    int id;
    // Each lookup first stores its ID in id, then breaks out if the view is absent. The code after
    // the block reads id to name the first missing view in this order: buttonSave, modifiedAt,
    // onboardingText, timeBlocks, timeBlocksContainer, timeBlocksScrollView, topAppBarComposeView,
    // total.
    missingId: {
      id = R.id.buttonSave;
      // The cast also requires the view with this ID to be a SpringButton; a view of another class
      // throws ClassCastException rather than the missing-view error.
      SpringButton buttonSave = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.modifiedAt;
      AppCompatTextView modifiedAt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (modifiedAt == null) {
        break missingId;
      }

      id = R.id.onboardingText;
      TextView onboardingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingText == null) {
        break missingId;
      }

      id = R.id.timeBlocks;
      LinearLayout timeBlocks = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeBlocks == null) {
        break missingId;
      }

      id = R.id.timeBlocksContainer;
      LinearLayout timeBlocksContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeBlocksContainer == null) {
        break missingId;
      }

      id = R.id.timeBlocksScrollView;
      NestedScrollView timeBlocksScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (timeBlocksScrollView == null) {
        break missingId;
      }

      id = R.id.topAppBarComposeView;
      ComposeView topAppBarComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (topAppBarComposeView == null) {
        break missingId;
      }

      // The last lookup; if only total is absent, the error names total even though the seven
      // earlier views were found.
      id = R.id.total;
      AppCompatTextView total = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; rootView must be a ConstraintLayout or this
      // cast throws.
      return new FragmentBasalSettingsBinding((ConstraintLayout) rootView, buttonSave, modifiedAt,
          onboardingText, timeBlocks, timeBlocksContainer, timeBlocksScrollView, topAppBarComposeView,
          total);
    }
    // getResourceName turns the numeric ID into its readable resource name so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
