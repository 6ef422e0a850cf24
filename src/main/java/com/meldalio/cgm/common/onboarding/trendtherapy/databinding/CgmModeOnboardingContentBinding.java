/*
 * Binds the views of the cgm_mode_onboarding_content layout, whose root is a ScrollView, to typed
 * final fields. The inflate overloads create the view tree and pass it to bind, which resolves
 * each required child by id in a fixed order. It returns a binding only when all children are
 * present; otherwise it throws with the name of the first missing id. The binding holds references
 * only and keeps no other state.
 */
package com.meldalio.cgm.common.onboarding.trendtherapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.common.currentstatus.CgmModeView;
import com.meldalio.cgm.common.onboarding.trendtherapy.R;

public final class CgmModeOnboardingContentBinding implements ViewBinding {
  private final ScrollView rootView;

  public final CgmModeView modeView1;

  public final CgmModeView modeView2;

  public final TextView tvDescription1;

  public final TextView tvDescription2;

  public final TextView tvDescription3;

  public final TextView tvTitle;

  private CgmModeOnboardingContentBinding(ScrollView rootView, CgmModeView modeView1,
      CgmModeView modeView2, TextView tvDescription1, TextView tvDescription2,
      TextView tvDescription3, TextView tvTitle) {
    this.rootView = rootView;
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

  public static CgmModeOnboardingContentBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated detached and without parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  public static CgmModeOnboardingContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is deferred: the inflater never attaches, and addView runs only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cgm_mode_onboarding_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CgmModeOnboardingContentBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.modeView1;
      // A view that exists under this id but is not a CgmModeView makes this cast throw
      // ClassCastException rather than taking the missing-view path.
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

      return new CgmModeOnboardingContentBinding((ScrollView) rootView, modeView1, modeView2,
          tvDescription1, tvDescription2, tvDescription3, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup. For example, if modeView1
    // and modeView2 resolve but tvDescription1 does not, the message names tvDescription1's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
