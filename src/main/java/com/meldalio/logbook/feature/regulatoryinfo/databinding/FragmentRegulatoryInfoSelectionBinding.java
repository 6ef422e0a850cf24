/*
 * Binds the fragment_regulatory_info_selection layout: a ScrollView with four TextView children, a
 * LinearLayout content area, a LinearLayout frame and one plain View. bind looks up all seven
 * children in order, stops at the first missing one and throws with its resource name. Otherwise
 * it returns an instance whose public final fields give callers each view directly.
 */
package com.meldalio.logbook.feature.regulatoryinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.regulatoryinfo.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRegulatoryInfoSelectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnBolusCalc;

  @NonNull
  public final TextView btnCgm;

  @NonNull
  public final TextView btnLogbook;

  @NonNull
  public final TextView btnPump;

  @NonNull
  public final LinearLayout content;

  /**
   * Kept as a plain View with no cast, so any widget type under this id is accepted.
   */
  @NonNull
  public final View pumpDataBaseExport;

  @NonNull
  public final LinearLayout pumpRegulatoryFrame;

  private FragmentRegulatoryInfoSelectionBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnBolusCalc, @NonNull TextView btnCgm, @NonNull TextView btnLogbook,
      @NonNull TextView btnPump, @NonNull LinearLayout content,
      @NonNull View pumpDataBaseExport, @NonNull LinearLayout pumpRegulatoryFrame) {
    this.rootView = rootView;
    this.btnBolusCalc = btnBolusCalc;
    this.btnCgm = btnCgm;
    this.btnLogbook = btnLogbook;
    this.btnPump = btnPump;
    this.content = content;
    this.pumpDataBaseExport = pumpDataBaseExport;
    this.pumpRegulatoryFrame = pumpRegulatoryFrame;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegulatoryInfoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegulatoryInfoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; attaching below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_regulatory_info_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegulatoryInfoSelectionBinding bind(@NonNull View rootView) {
    // Child views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order matches the constructor's parameter order; if btnCgm and btnPump are both
      // missing, the break happens at btnCgm and only its name is reported.
      id = R.id.btnBolusCalc;
      TextView btnBolusCalc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBolusCalc == null) {
        break missingId;
      }

      id = R.id.btnCgm;
      TextView btnCgm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCgm == null) {
        break missingId;
      }

      id = R.id.btnLogbook;
      TextView btnLogbook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogbook == null) {
        break missingId;
      }

      id = R.id.btnPump;
      TextView btnPump = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPump == null) {
        break missingId;
      }

      id = R.id.content;
      // R.id.content is the same constant FragmentRegulatoryInfoBinding looks up, but there it is
      // cast to FrameLayout; each binding relies on its own layout's widget type for this id.
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.pumpDataBaseExport;
      // No cast here, so only the null check can stop this step.
      View pumpDataBaseExport = ViewBindings.findChildViewById(rootView, id);
      if (pumpDataBaseExport == null) {
        break missingId;
      }

      id = R.id.pumpRegulatoryFrame;
      LinearLayout pumpRegulatoryFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pumpRegulatoryFrame == null) {
        break missingId;
      }

      // The root cast assumes a ScrollView; any other root type throws ClassCastException even
      // after all seven children were found.
      return new FragmentRegulatoryInfoSelectionBinding((ScrollView) rootView, btnBolusCalc,
          btnCgm, btnLogbook, btnPump, content, pumpDataBaseExport, pumpRegulatoryFrame);
    }
    // id holds the constant set just before the break, so the message names the one view whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
