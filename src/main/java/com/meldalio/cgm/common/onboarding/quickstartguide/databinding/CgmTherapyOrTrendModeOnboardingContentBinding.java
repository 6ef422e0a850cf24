/*
 * Binds the views of the cgm_therapy_or_trend_mode_onboarding_content layout, whose root is a
 * ScrollView, to typed final fields. Both inflate overloads funnel into bind, which looks up every
 * required child by id. It either returns a binding holding all of them or throws, naming the
 * first id it could not find. Callers read the public fields and getRoot after a successful
 * inflate or bind, and those fields never change afterwards.
 */
package com.meldalio.cgm.common.onboarding.quickstartguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.common.currentstatus.CgmModeView;
import com.meldalio.cgm.common.onboarding.quickstartguide.R;

public final class CgmTherapyOrTrendModeOnboardingContentBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ImageView image;

  public final CgmModeView modeView1;

  public final CgmModeView modeView2;

  public final TextView tvDescription1;

  public final TextView tvDescription2;

  public final TextView tvDescription3;

  public final TextView tvTitle;

  private CgmTherapyOrTrendModeOnboardingContentBinding(ScrollView rootView, ImageView image,
      CgmModeView modeView1, CgmModeView modeView2, TextView tvDescription1,
      TextView tvDescription2, TextView tvDescription3, TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.modeView1 = modeView1;
    this.modeView2 = modeView2;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvTitle = tvTitle;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static CgmTherapyOrTrendModeOnboardingContentBinding inflate(LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root gets no parent-supplied
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static CgmTherapyOrTrendModeOnboardingContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the root is added by
    // hand afterwards, so parent must be non-null in that case or addView throws a
    // NullPointerException. Passing a parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.cgm_therapy_or_trend_mode_onboarding_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmTherapyOrTrendModeOnboardingContentBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.modeView1;
      CgmModeView modeView1 = (CgmModeView) ViewBindings.findChildViewById(rootView, id);
      if (modeView1 == null) {
        break missingId;
      }

      id = R.id.modeView2;
      CgmModeView modeView2 = (CgmModeView) ViewBindings.findChildViewById(rootView, id);
      if (modeView2 == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      TextView tvDescription1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvDescription3;
      TextView tvDescription3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ScrollView; any other view type fails
      // here with ClassCastException.
      return new CgmTherapyOrTrendModeOnboardingContentBinding((ScrollView) rootView, image,
          modeView1, modeView2, tvDescription1, tvDescription2, tvDescription3, tvTitle);
    }
    // Reached only through a break, so id holds the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
