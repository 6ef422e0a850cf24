/*
 * Binds the fragment_graph_display_settings_overlay layout, rooted at a RelativeLayout, to twelve
 * typed fields. These are five icon ImageViews, five SwitchCompat toggles, a RelativeLayout under
 * the graph_display_settings_hba1c id, and a LinearLayout under graph_settings_container. Both
 * inflate overloads end in bind, which resolves each child by its snake_case layout id in a fixed
 * order and hands them all to the private constructor. A missing child stops the lookups there and
 * raises a NullPointerException naming only that first missing id, so a returned binding never
 * carries a null field.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class FragmentGraphDisplaySettingsOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView graphDisplaySettingsActivityIcon;

  @NonNull
  public final ImageView graphDisplaySettingsBasalIcon;

  @NonNull
  public final ImageView graphDisplaySettingsBgIcon;

  @NonNull
  public final ImageView graphDisplaySettingsCgmIcon;

  /**
   * Unlike the icon and switch fields beside it, this is typed as a RelativeLayout. bind only
   * accepts the view with this id if it is one, since findChildViewById casts to the declared
   * type.
   */
  @NonNull
  public final RelativeLayout graphDisplaySettingsHba1c;

  @NonNull
  public final ImageView graphDisplaySettingsHba1cIcon;

  /**
   * The switches appear in activity, basal, bg, cgm, hba1c order here, in the constructor and in
   * bind. The constructor pairs arguments by position, so reordering one list but not the others
   * swaps same-typed fields without a compile error.
   */
  @NonNull
  public final SwitchCompat graphDisplaySettingsSwitchActivity;

  @NonNull
  public final SwitchCompat graphDisplaySettingsSwitchBasal;

  @NonNull
  public final SwitchCompat graphDisplaySettingsSwitchBg;

  @NonNull
  public final SwitchCompat graphDisplaySettingsSwitchCgm;

  @NonNull
  public final SwitchCompat graphDisplaySettingsSwitchHba1c;

  @NonNull
  public final LinearLayout graphSettingsContainer;

  /**
   * Only bind calls this, once all twelve children have been found. Every argument is stored as
   * is.
   */
  private FragmentGraphDisplaySettingsOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView graphDisplaySettingsActivityIcon,
      @NonNull ImageView graphDisplaySettingsBasalIcon,
      @NonNull ImageView graphDisplaySettingsBgIcon,
      @NonNull ImageView graphDisplaySettingsCgmIcon,
      @NonNull RelativeLayout graphDisplaySettingsHba1c,
      @NonNull ImageView graphDisplaySettingsHba1cIcon,
      @NonNull SwitchCompat graphDisplaySettingsSwitchActivity,
      @NonNull SwitchCompat graphDisplaySettingsSwitchBasal,
      @NonNull SwitchCompat graphDisplaySettingsSwitchBg,
      @NonNull SwitchCompat graphDisplaySettingsSwitchCgm,
      @NonNull SwitchCompat graphDisplaySettingsSwitchHba1c,
      @NonNull LinearLayout graphSettingsContainer) {
    this.rootView = rootView;
    this.graphDisplaySettingsActivityIcon = graphDisplaySettingsActivityIcon;
    this.graphDisplaySettingsBasalIcon = graphDisplaySettingsBasalIcon;
    this.graphDisplaySettingsBgIcon = graphDisplaySettingsBgIcon;
    this.graphDisplaySettingsCgmIcon = graphDisplaySettingsCgmIcon;
    this.graphDisplaySettingsHba1c = graphDisplaySettingsHba1c;
    this.graphDisplaySettingsHba1cIcon = graphDisplaySettingsHba1cIcon;
    this.graphDisplaySettingsSwitchActivity = graphDisplaySettingsSwitchActivity;
    this.graphDisplaySettingsSwitchBasal = graphDisplaySettingsSwitchBasal;
    this.graphDisplaySettingsSwitchBg = graphDisplaySettingsSwitchBg;
    this.graphDisplaySettingsSwitchCgm = graphDisplaySettingsSwitchCgm;
    this.graphDisplaySettingsSwitchHba1c = graphDisplaySettingsSwitchHba1c;
    this.graphSettingsContainer = graphSettingsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphDisplaySettingsOverlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout params are applied and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphDisplaySettingsOverlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so bind always gets the overlay's RelativeLayout root and
    // not the parent. If attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_graph_display_settings_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphDisplaySettingsOverlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // The constants here follow the layout's snake_case ids while the fields are camelCase.
      // Renaming an id in the layout renames the R.id constant this code references.
      id = R.id.graph_display_settings_activity_icon;
      ImageView graphDisplaySettingsActivityIcon = ViewBindings.findChildViewById(rootView, id);
      if (graphDisplaySettingsActivityIcon == null) {
        break missingId;
      }

      id = R.id.graph_display_settings_basal_icon;
      ImageView graphDisplaySettingsBasalIcon = ViewBindings.findChildViewById(rootView, id);
      if (graphDisplaySettingsBasalIcon == null) {
        break missingId;
      }

      id = R.id.graph_display_settings_bg_icon;
      ImageView graphDisplaySettingsBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (graphDisplaySettingsBgIcon == null) {
        break missingId;
      }

      id = R.id.graph_display_settings_cgm_icon;
      ImageView graphDisplaySettingsCgmIcon = ViewBindings.findChildViewById(rootView, id);
      if (graphDisplaySettingsCgmIcon == null) {
        break missingId;
      }

      // The Hba1c view is looked up before its icon. If both are missing, only
      // graph_display_settings_hba1c is reported.
      id = R.id.graph_display_settings_hba1c;
      RelativeLayout graphDisplaySettingsHba1c = ViewBindings.findChildViewById(rootView, id);
      if (graphDisplaySettingsHba1c == null) {
        break missingId;
      }

      id = R.id.graph_display_settings_hba1c_icon;
      ImageView graphDisplaySettingsHba1cIcon = ViewBindings.findChildViewById(rootView, id);
      if (graphDisplaySettingsHba1cIcon == null) {
        break missingId;
      }

      id = R.id.graph_display_settings_switch_activity;
      SwitchCompat graphDisplaySettingsSwitchActivity = ViewBindings.findChildViewById(rootView, id);
      if (graphDisplaySettingsSwitchActivity == null) {
        break missingId;
      }

      id = R.id.graph_display_settings_switch_basal;
      SwitchCompat graphDisplaySettingsSwitchBasal = ViewBindings.findChildViewById(rootView, id);
      if (graphDisplaySettingsSwitchBasal == null) {
        break missingId;
      }

      id = R.id.graph_display_settings_switch_bg;
      SwitchCompat graphDisplaySettingsSwitchBg = ViewBindings.findChildViewById(rootView, id);
      if (graphDisplaySettingsSwitchBg == null) {
        break missingId;
      }

      id = R.id.graph_display_settings_switch_cgm;
      SwitchCompat graphDisplaySettingsSwitchCgm = ViewBindings.findChildViewById(rootView, id);
      if (graphDisplaySettingsSwitchCgm == null) {
        break missingId;
      }

      id = R.id.graph_display_settings_switch_hba1c;
      SwitchCompat graphDisplaySettingsSwitchHba1c = ViewBindings.findChildViewById(rootView, id);
      if (graphDisplaySettingsSwitchHba1c == null) {
        break missingId;
      }

      // The container is checked last. When it alone is missing, all eleven other lookups have
      // already run and passed before the exception.
      id = R.id.graph_settings_container;
      LinearLayout graphSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (graphSettingsContainer == null) {
        break missingId;
      }

      // The root is cast only after every child lookup. A root that is not a RelativeLayout fails
      // here with ClassCastException, not with the missing-view error.
      return new FragmentGraphDisplaySettingsOverlayBinding((RelativeLayout) rootView,
          graphDisplaySettingsActivityIcon, graphDisplaySettingsBasalIcon,
          graphDisplaySettingsBgIcon, graphDisplaySettingsCgmIcon, graphDisplaySettingsHba1c,
          graphDisplaySettingsHba1cIcon, graphDisplaySettingsSwitchActivity,
          graphDisplaySettingsSwitchBasal, graphDisplaySettingsSwitchBg,
          graphDisplaySettingsSwitchCgm, graphDisplaySettingsSwitchHba1c, graphSettingsContainer);
    }
    // Example: if graph_display_settings_switch_bg and graph_settings_container are both absent,
    // id stays at the switch_bg constant. The message then ends in
    // id/graph_display_settings_switch_bg, and the container's absence is not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
