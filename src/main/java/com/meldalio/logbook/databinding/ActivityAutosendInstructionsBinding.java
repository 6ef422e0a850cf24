/*
 * Binds the activity_autosend_instructions layout: a LinearLayout root holding two text views, a
 * background image, a scrolling content area, a support button, an included feedback layout and a
 * toolbar. inflate creates the tree and hands it to bind. bind fetches each view by ID in a fixed
 * order and builds one holder from them. A missing view aborts with a NullPointerException naming
 * the first absent ID. The IDs are drawn from three different R classes, so each lookup and its
 * failure branch must name the same class.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class ActivityAutosendInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView activityAutosendInstructionsHeader;

  @NonNull
  public final AppCompatTextView activityAutosendInstructionsTitleText;

  @NonNull
  public final ImageView autosendInstructionsImageBackground;

  @NonNull
  public final ScrollView mainContent;

  @NonNull
  public final SpringButton showSupportButton;

  /**
   * Binding object of the included feedback layout, built by bind from the include's root view.
   */
  @NonNull
  public final IncludeSupportFeedbackBinding supportFeedbackLayout;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityAutosendInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView activityAutosendInstructionsHeader,
      @NonNull AppCompatTextView activityAutosendInstructionsTitleText,
      @NonNull ImageView autosendInstructionsImageBackground, @NonNull ScrollView mainContent,
      @NonNull SpringButton showSupportButton,
      @NonNull IncludeSupportFeedbackBinding supportFeedbackLayout,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.activityAutosendInstructionsHeader = activityAutosendInstructionsHeader;
    this.activityAutosendInstructionsTitleText = activityAutosendInstructionsTitleText;
    this.autosendInstructionsImageBackground = autosendInstructionsImageBackground;
    this.mainContent = mainContent;
    this.showSupportButton = showSupportButton;
    this.supportFeedbackLayout = supportFeedbackLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutosendInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutosendInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards, so bind receives the layout's own root
    // rather than the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_autosend_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutosendInstructionsBinding bind(@NonNull View rootView) {
    // id is assigned only on a failure path and read only after a break out of the labelled block.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several views are missing: the header
      // is checked first and the toolbar last.
      AppCompatTextView activityAutosendInstructionsHeader = ViewBindings.findChildViewById(rootView, com.meldalio.android.companion.R.id.activityAutosendInstructionsHeader);
      if (activityAutosendInstructionsHeader == null) {
        id = com.meldalio.android.companion.R.id.activityAutosendInstructionsHeader;
        break missingId;
      }

      AppCompatTextView activityAutosendInstructionsTitleText = ViewBindings.findChildViewById(rootView, com.meldalio.android.companion.R.id.activityAutosendInstructionsTitleText);
      if (activityAutosendInstructionsTitleText == null) {
        id = com.meldalio.android.companion.R.id.activityAutosendInstructionsTitleText;
        break missingId;
      }

      // The only lookup in this method that uses this module's own R class.
      ImageView autosendInstructionsImageBackground = ViewBindings.findChildViewById(rootView, R.id.autosend_instructions_ImageBackground);
      if (autosendInstructionsImageBackground == null) {
        id = R.id.autosend_instructions_ImageBackground;
        break missingId;
      }

      ScrollView mainContent = ViewBindings.findChildViewById(rootView, com.meldalio.android.companion.R.id.mainContent);
      if (mainContent == null) {
        id = com.meldalio.android.companion.R.id.mainContent;
        break missingId;
      }

      SpringButton showSupportButton = ViewBindings.findChildViewById(rootView, com.meldalio.android.companion.R.id.showSupportButton);
      if (showSupportButton == null) {
        id = com.meldalio.android.companion.R.id.showSupportButton;
        break missingId;
      }

      // Fetched as a plain View because the next step wraps it in the include's own binding type.
      View supportFeedbackLayout = ViewBindings.findChildViewById(rootView, com.meldalio.android.companion.R.id.supportFeedbackLayout);
      if (supportFeedbackLayout == null) {
        id = com.meldalio.android.companion.R.id.supportFeedbackLayout;
        break missingId;
      }
      // Throws if any required child of the included layout is missing, before the toolbar is even
      // looked up.
      IncludeSupportFeedbackBinding binding_supportFeedbackLayout = IncludeSupportFeedbackBinding.bind(supportFeedbackLayout);

      // If the toolbar is absent, the views found so far, including the include binding just
      // built, are discarded.
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, com.meldalio.logbook.product.R.id.toolbarView);
      if (toolbarView == null) {
        id = com.meldalio.logbook.product.R.id.toolbarView;
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityAutosendInstructionsBinding((LinearLayout) rootView,
          activityAutosendInstructionsHeader, activityAutosendInstructionsTitleText,
          autosendInstructionsImageBackground, mainContent, showSupportButton,
          binding_supportFeedbackLayout, toolbarView);
    }
    // Turns the numeric ID into its package:type/name form for the message; this code runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
