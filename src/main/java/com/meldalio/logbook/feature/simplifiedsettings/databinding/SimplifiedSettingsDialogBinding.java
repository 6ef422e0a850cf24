/*
 * Wraps the simplified settings dialog layout, whose root is a CoordinatorLayout holding an app
 * bar and a toolbar. Both inflate overloads end in bind, and callers holding an already inflated
 * root can call bind directly. bind resolves the two children by ID and returns an instance whose
 * public fields give typed access to them, or throws if either child is absent.
 */
package com.meldalio.logbook.feature.simplifiedsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalio.logbook.feature.simplifiedsettings.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class SimplifiedSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout simplifiedSettingsAppbar;

  @NonNull
  public final ToolbarView simplifiedSettingsToolbar;

  /**
   * Private, so every instance comes from bind, which has already checked that neither child is
   * null.
   */
  private SimplifiedSettingsDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout simplifiedSettingsAppbar,
      @NonNull ToolbarView simplifiedSettingsToolbar) {
    this.rootView = rootView;
    this.simplifiedSettingsAppbar = simplifiedSettingsAppbar;
    this.simplifiedSettingsToolbar = simplifiedSettingsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplifiedSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot fixed to false, so parent only supplies layout
   * parameters, and the view is added by hand afterwards. When attachToParent is true, parent must
   * not be null or addView throws.
   */
  @NonNull
  public static SimplifiedSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simplified_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplifiedSettingsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so id still holds the
    // ID that was not found when the throw below runs.
    missingId: {
      id = R.id.simplified_settings_appbar;
      AppBarLayout simplifiedSettingsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedSettingsAppbar == null) {
        break missingId;
      }

      id = R.id.simplified_settings_toolbar;
      ToolbarView simplifiedSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedSettingsToolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout, so passing bind a root of another type
      // throws ClassCastException.
      return new SimplifiedSettingsDialogBinding((CoordinatorLayout) rootView,
          simplifiedSettingsAppbar, simplifiedSettingsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
