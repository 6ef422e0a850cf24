/*
 * Ties the activity_pro_details layout to typed references: inflate builds the view tree from the
 * layout, then hands its root to bind, which looks up the code-entry container, the subscriptions
 * container and the toolbar by id and stores them in final fields. bind can also be called on a
 * tree inflated elsewhere. It throws if any of the three children is absent or if the root is not
 * a LinearLayout.
 */
package com.meldalio.logbook.feature.purchasing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.purchasing.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class ActivityProDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView dvgEnterCodeView;

  @NonNull
  public final FragmentContainerView googlePlaySubscriptions;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Only reached from bind after every lookup has succeeded, so all four references are non-null
   * once an instance exists.
   */
  private ActivityProDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView dvgEnterCodeView,
      @NonNull FragmentContainerView googlePlaySubscriptions,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.dvgEnterCodeView = dvgEnterCodeView;
    this.googlePlaySubscriptions = googlePlaySubscriptions;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view itself. Passing parent still lets the inflater
    // build layout params for the root. With attachToParent true and a null parent, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pro_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view whose
      // search returned null.
      id = R.id.dvgEnterCodeView;
      FragmentContainerView dvgEnterCodeView = ViewBindings.findChildViewById(rootView, id);
      if (dvgEnterCodeView == null) {
        break missingId;
      }

      id = R.id.googlePlaySubscriptions;
      FragmentContainerView googlePlaySubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (googlePlaySubscriptions == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityProDetailsBinding((LinearLayout) rootView, dvgEnterCodeView,
          googlePlaySubscriptions, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
