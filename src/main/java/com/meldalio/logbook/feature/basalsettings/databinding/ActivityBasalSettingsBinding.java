/*
 * Gives typed access to the two views of the activity_basal_settings layout under a LinearLayout
 * root. inflate creates the layout and bind looks up a FrameLayout content area and a ComposeView
 * top bar by ID. It fails with a NullPointerException naming the first ID it cannot find.
 */
package com.meldalio.logbook.feature.basalsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.basalsettings.R;

import androidx.viewbinding.ViewBindings;
public final class ActivityBasalSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout content;

  public final ComposeView topAppBarComposeView;

  private ActivityBasalSettingsBinding(LinearLayout rootView,
      FrameLayout content, ComposeView topAppBarComposeView) {
    this.rootView = rootView;
    this.content = content;
    this.topAppBarComposeView = topAppBarComposeView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBasalSettingsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityBasalSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; attaching is done by hand below, so inflate always
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_basal_settings, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBasalSettingsBinding bind(View rootView) {
    int id;
    // id always holds the ID last looked up, so after a break it names the view that was missing;
    // e.g. if content is found but topAppBarComposeView is not, the message names
    // topAppBarComposeView.
    missingId: {
      id = R.id.content;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.topAppBarComposeView;
      ComposeView topAppBarComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (topAppBarComposeView == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityBasalSettingsBinding((LinearLayout) rootView, content,
          topAppBarComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
