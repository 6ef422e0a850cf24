/*
 * Wraps the CGM header layout: bind collects a StatusView and a Space from the ConstraintLayout
 * root, and inflate creates the tree, optionally attaches it, then binds. Both children are
 * required; the first one missing stops the lookup and is named in the exception.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.feature.status.StatusView;
import com.meldalio.logbook.feature.home.ui.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHeaderCgmBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final StatusView cgmStatus;

  public final Space helperView;

  private FragmentHeaderCgmBinding(final ConstraintLayout rootView, final StatusView cgmStatus,
      final Space helperView) {
    this.rootView = rootView;
    this.cgmStatus = cgmStatus;
    this.helperView = helperView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentHeaderCgmBinding bind(final View view) {
    int id;
    missingId: {
      // Order matters for the report: cgmStatus is checked first, so if both views are absent only
      // cgmStatus appears in the message.
      id = R.id.cgmStatus;
      StatusView cgmStatus = (StatusView) ViewBindings.findChildViewById(view, id);
      if (cgmStatus == null) {
        break missingId;
      }

      id = R.id.helperView;
      // The Space must exist even though it draws nothing; without it bind throws just as it does
      // for the status view.
      Space helperView = (Space) ViewBindings.findChildViewById(view, id);
      if (helperView == null) {
        break missingId;
      }

      return new FragmentHeaderCgmBinding((ConstraintLayout) view, cgmStatus, helperView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentHeaderCgmBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHeaderCgmBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout params here; adding it to parent happens separately below.
    View root = inflater.inflate(R.layout.fragment_header_cgm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
