/*
 * Binds the view_dvg_enter_code layout to typed references. inflate creates the view tree, and
 * bind finds the enter-code and learn-more buttons inside it and returns a holder whose root is
 * the LinearLayout. A missing button makes bind throw instead of returning a partly filled
 * binding.
 */
package com.meldalio.logbook.common.dvg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.common.dvg.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class ViewDvgEnterCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SpringButton enterCodeButton;

  public final SpringButton learnMoreButton;

  private ViewDvgEnterCodeBinding(LinearLayout rootView,
      SpringButton enterCodeButton, SpringButton learnMoreButton) {
    this.rootView = rootView;
    this.enterCodeButton = enterCodeButton;
    this.learnMoreButton = learnMoreButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewDvgEnterCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDvgEnterCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, so the returned view is the layout root rather
    // than the parent. Attaching is then done by hand, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_dvg_enter_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDvgEnterCodeBinding bind(View rootView) {
    // id keeps the last ID looked up, so after a break it names the button that was not found, and
    // the error message reports that button.
    int id;
    missingId: {
      id = R.id.enterCodeButton;
      SpringButton enterCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeButton == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      SpringButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a LinearLayout.
      return new ViewDvgEnterCodeBinding((LinearLayout) rootView, enterCodeButton, learnMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
