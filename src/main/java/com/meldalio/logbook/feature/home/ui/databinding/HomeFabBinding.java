/*
 * Binds the home_fab layout, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate attaches the children to that parent and then
 * binds the parent, so getRoot returns the caller's container, not a view created here. bind
 * requires a FloatingActionButton fab_main and a LinearLayout homefab_content under the given
 * view. It throws a NullPointerException naming the first id it could not find.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldalio.logbook.feature.home.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton fabMain;

  @NonNull
  public final LinearLayout homefabContent;

  private HomeFabBinding(@NonNull View rootView, @NonNull FloatingActionButton fabMain,
      @NonNull LinearLayout homefabContent) {
    this.rootView = rootView;
    this.fabMain = fabMain;
    this.homefabContent = homefabContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFabBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The inflated views go directly into the parent, so a null parent is rejected before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_fab, parent);
    // The parent is bound because it is the view that now contains fab_main and homefab_content.
    return bind(parent);
  }

  @NonNull
  public static HomeFabBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    missingId: {
      id = R.id.fab_main;
      FloatingActionButton fabMain = ViewBindings.findChildViewById(rootView, id);
      if (fabMain == null) {
        break missingId;
      }

      id = R.id.homefab_content;
      LinearLayout homefabContent = ViewBindings.findChildViewById(rootView, id);
      if (homefabContent == null) {
        break missingId;
      }

      return new HomeFabBinding(rootView, fabMain, homefabContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
