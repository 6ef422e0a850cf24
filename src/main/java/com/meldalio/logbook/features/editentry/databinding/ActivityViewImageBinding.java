/*
 * Binds the views of the activity_view_image layout. inflate turns the layout resource into a view
 * tree, and bind finds the indicator, pager container, pager and toolbar by id under the root. It
 * keeps those four views and the root LinearLayout in final fields. Both inflate overloads end in
 * bind, so a layout that lacks any of the four ids fails at once with a NullPointerException
 * naming the first missing id, not later when the field is used.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meldalio.logbook.features.editentry.R;
import com.meldalio.ui.components.toolbar.ToolbarView;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityViewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final FrameLayout layoutPager;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ToolbarView toolbarView;

  private ActivityViewImageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator indicator, @NonNull FrameLayout layoutPager,
      @NonNull ViewPager pager, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.layoutPager = layoutPager;
    this.pager = pager;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is given, so the root is not attached and its layout params do
    // not come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching and then adds the view itself, so
    // bind always gets the layout's own root and not the parent. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewImageBinding bind(@NonNull View rootView) {
    // The first child view that is not found is reported by its id below.
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was not
    // found. For example, if indicator and layout_pager exist but pager does not, the message
    // names pager, and toolbarView is never looked up.
    missingId: {
      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_pager;
      FrameLayout layoutPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutPager == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new ActivityViewImageBinding((LinearLayout) rootView, indicator, layoutPager, pager,
          toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
