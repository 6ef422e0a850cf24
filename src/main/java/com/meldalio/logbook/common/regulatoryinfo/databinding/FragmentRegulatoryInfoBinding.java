/*
 * Binds the ScrollView root of the fragment_regulatory_info layout to three required sections: two
 * nested bindings for the included bolus calculator and logbook blocks, and a pump
 * RegulatoryInfoView. bind looks the sections up in a fixed order (bc, logbook, pump) and passes
 * each included root to that nested binding's own bind. A failure inside an included block
 * therefore comes out of the nested call, not out of this method's missingId path. The inflate
 * overloads inflate the layout and finish through bind.
 */
package com.meldalio.logbook.common.regulatoryinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.common.regulatoryinfo.R;
import com.meldalio.pumpcontrol.feature.regulatoryinfo.RegulatoryInfoView;

public final class FragmentRegulatoryInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FragmentRegulatoryInfoBcBinding bcRegulatoryInfoView;

  @NonNull
  public final FragmentRegulatoryInfoLogbookBinding logbookRegulatoryInfoView;

  @NonNull
  public final RegulatoryInfoView pumpRegulatoryInfoView;

  private FragmentRegulatoryInfoBinding(@NonNull ScrollView rootView,
      @NonNull FragmentRegulatoryInfoBcBinding bcRegulatoryInfoView,
      @NonNull FragmentRegulatoryInfoLogbookBinding logbookRegulatoryInfoView,
      @NonNull RegulatoryInfoView pumpRegulatoryInfoView) {
    this.rootView = rootView;
    this.bcRegulatoryInfoView = bcRegulatoryInfoView;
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
    // Inflated without attaching, so parent only provides layout parameters; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_regulatory_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegulatoryInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.bcRegulatoryInfoView;
      View bcRegulatoryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bcRegulatoryInfoView == null) {
        break missingId;
      }
      // The found view becomes the nested binding's root, so it must be a LinearLayout containing
      // bolus3RegulatoryInfoView; this is checked before the logbook section is even looked up.
      FragmentRegulatoryInfoBcBinding bcRegulatoryInfoViewBinding = FragmentRegulatoryInfoBcBinding.bind(bcRegulatoryInfoView);

      id = R.id.logbookRegulatoryInfoView;
      View logbookRegulatoryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (logbookRegulatoryInfoView == null) {
        break missingId;
      }
      FragmentRegulatoryInfoLogbookBinding logbookRegulatoryInfoViewBinding = FragmentRegulatoryInfoLogbookBinding.bind(logbookRegulatoryInfoView);

      id = R.id.pumpRegulatoryInfoView;
      RegulatoryInfoView pumpRegulatoryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (pumpRegulatoryInfoView == null) {
        break missingId;
      }

      return new FragmentRegulatoryInfoBinding((ScrollView) rootView, bcRegulatoryInfoViewBinding,
          logbookRegulatoryInfoViewBinding, pumpRegulatoryInfoView);
    }
    // id still holds the last ID assigned before the break, so the message names the first missing
    // section in lookup order; for example, it reports pumpRegulatoryInfoView when only that one
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
