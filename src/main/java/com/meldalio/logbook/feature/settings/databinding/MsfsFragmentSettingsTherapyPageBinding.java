/*
 * Binds the therapy settings page, whose root view is itself a RecyclerView, so no child lookups
 * are needed. bind only rejects a null view and then casts it.
 */
package com.meldalio.logbook.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meldalio.logbook.feature.settings.R;

import androidx.viewbinding.ViewBinding;

public final class MsfsFragmentSettingsTherapyPageBinding implements ViewBinding {
  /**
   * The root is the list itself, so callers set its adapter and layout manager through getRoot().
   */
  private final RecyclerView rootView;

  private MsfsFragmentSettingsTherapyPageBinding(RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static MsfsFragmentSettingsTherapyPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MsfsFragmentSettingsTherapyPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msfs_fragment_settings_therapy_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the bindings that look up children, this one reports a null root explicitly. A non-null
   * view that is not a RecyclerView fails later at the cast.
   */
  public static MsfsFragmentSettingsTherapyPageBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MsfsFragmentSettingsTherapyPageBinding((RecyclerView) rootView);
  }
}
