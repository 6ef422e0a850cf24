/*
 * Binds the fragment_regulatory_info layout: a ScrollView holding a FrameLayout content area and
 * four sections. The bolus calculator and logbook sections are included layouts, so bind finds
 * their root views and passes them to the bind methods of FragmentRegulatoryInfoBcBinding and
 * FragmentRegulatoryInfoLogbookBinding, keeping those nested bindings instead of raw views. The
 * CGM and pump sections are two distinct RegulatoryInfoView classes, kept as views. Every path,
 * inflate included, goes through bind, and an instance exists only once all five children are
 * found.
 */
package com.meldalio.logbook.feature.regulatoryinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.settings.regulatoryinfo.RegulatoryInfoView;
import com.meldalio.logbook.feature.regulatoryinfo.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentRegulatoryInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FragmentRegulatoryInfoBcBinding bcRegulatoryInfoView;

  @NonNull
  public final RegulatoryInfoView cgmRegulatoryInfoView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FragmentRegulatoryInfoLogbookBinding logbookRegulatoryInfoView;

  /**
   * Written with its full package name because the imported RegulatoryInfoView already names the
   * CGM settings class.
   */
  @NonNull
  public final com.meldalio.pumpcontrol.feature.regulatoryinfo.RegulatoryInfoView pumpRegulatoryInfoView;

  private FragmentRegulatoryInfoBinding(@NonNull ScrollView rootView,
      @NonNull FragmentRegulatoryInfoBcBinding bcRegulatoryInfoView,
      @NonNull RegulatoryInfoView cgmRegulatoryInfoView, @NonNull FrameLayout content,
      @NonNull FragmentRegulatoryInfoLogbookBinding logbookRegulatoryInfoView,
      @NonNull com.meldalio.pumpcontrol.feature.regulatoryinfo.RegulatoryInfoView pumpRegulatoryInfoView) {
    this.rootView = rootView;
    this.bcRegulatoryInfoView = bcRegulatoryInfoView;
    this.cgmRegulatoryInfoView = cgmRegulatoryInfoView;
    this.content = content;
    this.logbookRegulatoryInfoView = logbookRegulatoryInfoView;
    this.pumpRegulatoryInfoView = pumpRegulatoryInfoView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegulatoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegulatoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; the view is added by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_regulatory_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegulatoryInfoBinding bind(@NonNull View rootView) {
    // Child views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bcRegulatoryInfoView;
      View bcRegulatoryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bcRegulatoryInfoView == null) {
        break missingId;
      }
      // The nested bind checks its own child at once and throws with that inner id's name, so a
      // missing child inside the included layout is reported under its own id, not
      // bcRegulatoryInfoView. It also casts the found view to LinearLayout.
      FragmentRegulatoryInfoBcBinding bcRegulatoryInfoViewBinding = FragmentRegulatoryInfoBcBinding.bind(bcRegulatoryInfoView);

      id = R.id.cgmRegulatoryInfoView;
      RegulatoryInfoView cgmRegulatoryInfoView = (RegulatoryInfoView) ViewBindings.findChildViewById(rootView, id);
      if (cgmRegulatoryInfoView == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.logbookRegulatoryInfoView;
      // Found as a plain View because only its nested binding is stored; the view itself is
      // reachable through that binding's getRoot().
      View logbookRegulatoryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (logbookRegulatoryInfoView == null) {
        break missingId;
      }
      FragmentRegulatoryInfoLogbookBinding logbookRegulatoryInfoViewBinding = FragmentRegulatoryInfoLogbookBinding.bind(logbookRegulatoryInfoView);

      id = R.id.pumpRegulatoryInfoView;
      com.meldalio.pumpcontrol.feature.regulatoryinfo.RegulatoryInfoView pumpRegulatoryInfoView = (com.meldalio.pumpcontrol.feature.regulatoryinfo.RegulatoryInfoView) ViewBindings.findChildViewById(rootView, id);
      if (pumpRegulatoryInfoView == null) {
        break missingId;
      }

      return new FragmentRegulatoryInfoBinding((ScrollView) rootView,
          bcRegulatoryInfoViewBinding, cgmRegulatoryInfoView, content, logbookRegulatoryInfoViewBinding,
          pumpRegulatoryInfoView);
    }
    // id still holds the constant set before the failed lookup: if content is missing, id is
    // R.id.content and the message ends in a name of the form package:id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
