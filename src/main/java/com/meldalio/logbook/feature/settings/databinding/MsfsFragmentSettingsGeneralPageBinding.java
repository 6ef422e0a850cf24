/*
 * Binds the general settings page, a FrameLayout root, to the single RecyclerView that lists its
 * settings. inflate creates the tree and hands it to bind. bind finds the list by id or throws a
 * NullPointerException carrying the id's resource name, so a returned binding always holds a
 * non-null list.
 */
package com.meldalio.logbook.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.feature.settings.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MsfsFragmentSettingsGeneralPageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView msfsSettingsRecyclerView;

  private MsfsFragmentSettingsGeneralPageBinding(FrameLayout rootView,
      RecyclerView msfsSettingsRecyclerView) {
    this.rootView = rootView;
    this.msfsSettingsRecyclerView = msfsSettingsRecyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MsfsFragmentSettingsGeneralPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. The root is added to it afterwards
   * when attachToParent is true, and a null parent then fails in addView.
   */
  public static MsfsFragmentSettingsGeneralPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msfs_fragment_settings_general_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsfsFragmentSettingsGeneralPageBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches below the root, so this list cannot be the root view itself.
      id = R.id.msfs_settingsRecyclerView;
      RecyclerView msfsSettingsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (msfsSettingsRecyclerView == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top element is not a FrameLayout fails with
      // ClassCastException.
      return new MsfsFragmentSettingsGeneralPageBinding((FrameLayout) rootView,
          msfsSettingsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
