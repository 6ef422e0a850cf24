/*
 * Binds the views of the activity_basalrate_settings layout to typed, final fields, so callers
 * need no findViewById casts. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required view by resource id and then either returns a binding with every
 * field populated or throws, naming the first id it could not find. The root LinearLayout is
 * stored twice, privately for getRoot and publicly as activityBasalRateSettingsRoot, so both refer
 * to one object.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.settings.basalrate.BasalSettingsGraphView;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class ActivityBasalrateSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityBasalRateSettingsRoot;

  @NonNull
  public final BasalSettingsGraphView basalSettingsGraphView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout socialShareLayoutRoot;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Private, so instances come only from bind, which passes arguments only after confirming each
   * is non-null.
   */
  private ActivityBasalrateSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBasalRateSettingsRoot,
      @NonNull BasalSettingsGraphView basalSettingsGraphView, @NonNull LinearLayout container,
      @NonNull ScrollView scrollView, @NonNull LinearLayout socialShareLayoutRoot,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.activityBasalRateSettingsRoot = activityBasalRateSettingsRoot;
    this.basalSettingsGraphView = basalSettingsGraphView;
    this.container = container;
    this.scrollView = scrollView;
    this.socialShareLayoutRoot = socialShareLayoutRoot;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasalrateSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasalrateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; parent, when given, only supplies
    // layout params. A true attachToParent needs a non-null parent, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.activity_basalrate_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasalrateSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break leaves id holding exactly the id that
    // failed, and the throw after the block reports it. Lookups run in field order, so with
    // several views missing only the first is named: basal_settings_graph_view before container,
    // and so on.
    missingId: {
      // The layout root itself is this view; the cast throws ClassCastException if bind receives a
      // view of another type.
      LinearLayout activityBasalRateSettingsRoot = (LinearLayout) rootView;

      id = R.id.basal_settings_graph_view;
      BasalSettingsGraphView basalSettingsGraphView = ViewBindings.findChildViewById(rootView, id);
      if (basalSettingsGraphView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.social_share_layout_root;
      LinearLayout socialShareLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (socialShareLayoutRoot == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivityBasalrateSettingsBinding((LinearLayout) rootView,
          activityBasalRateSettingsRoot, basalSettingsGraphView, container, scrollView,
          socialShareLayoutRoot, toolbarView);
    }
    // getResourceName gives "package:type/entry", e.g. "Missing required view with ID:
    // com.meldalio.logbook:id/toolbarView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
