/*
 * Wraps the views of the mssf_pro_view layout, a LinearLayout holding a text view and a
 * SpringButton, so callers reach them through typed fields instead of repeated lookups. Both
 * inflate overloads end in bind. bind finds each required child by id and builds the binding only
 * when every child is present. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.meldalio.logbook.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.search.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

public final class MssfProViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView proOverlayText;

  @NonNull
  public final SpringButton upgradeButton;

  private MssfProViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView proOverlayText, @NonNull SpringButton upgradeButton) {
    this.rootView = rootView;
    this.proOverlayText = proOverlayText;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MssfProViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MssfProViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params from
    // parent; attaching, when asked, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.mssf_pro_view, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MssfProViewBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing,
    // e.g. R.id.upgrade_button when only the text view was found.
    int id;
    missingId: {
      id = R.id.pro_overlay_text;
      AppCompatTextView proOverlayText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (proOverlayText == null) {
        break missingId;
      }

      id = R.id.upgrade_button;
      SpringButton upgradeButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MssfProViewBinding((LinearLayout) rootView, proOverlayText, upgradeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
