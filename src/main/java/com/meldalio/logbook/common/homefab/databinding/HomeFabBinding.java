/*
 * Wraps the views of the home floating action button layout so callers reach them as typed fields
 * instead of looking them up by id. Callers either call inflate, which adds the layout into a
 * parent and then binds that parent, or call bind on a view that already holds the layout. bind
 * looks up nine views in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws with the resource name of the first view it could not find.
 */
package com.meldalio.logbook.common.homefab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldalio.logbook.common.homefab.R;

public final class HomeFabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout dim;

  @NonNull
  public final LinearLayout fabDeliverbolus;

  @NonNull
  public final FloatingActionButton fabDeliverbolusButton;

  @NonNull
  public final TextView fabDeliverbolusText;

  @NonNull
  public final FloatingActionButton fabMain;

  @NonNull
  public final LinearLayout fabNewlogentry;

  @NonNull
  public final FloatingActionButton fabNewlogentryButton;

  @NonNull
  public final TextView fabNewlogentryText;

  @NonNull
  public final LinearLayout homefabContent;

  /**
   * Private, so instances come only from bind, which calls this after every lookup succeeded; all
   * public fields are therefore non-null.
   */
  private HomeFabBinding(@NonNull View rootView, @NonNull FrameLayout dim,
      @NonNull LinearLayout fabDeliverbolus,
      @NonNull FloatingActionButton fabDeliverbolusButton,
      @NonNull TextView fabDeliverbolusText, @NonNull FloatingActionButton fabMain,
      @NonNull LinearLayout fabNewlogentry,
      @NonNull FloatingActionButton fabNewlogentryButton,
      @NonNull TextView fabNewlogentryText, @NonNull LinearLayout homefabContent) {
    this.rootView = rootView;
    this.dim = dim;
    this.fabDeliverbolus = fabDeliverbolus;
    this.fabDeliverbolusButton = fabDeliverbolusButton;
    this.fabDeliverbolusText = fabDeliverbolusText;
    this.fabMain = fabMain;
    this.fabNewlogentry = fabNewlogentry;
    this.fabNewlogentryButton = fabNewlogentryButton;
    this.fabNewlogentryText = fabNewlogentryText;
    this.homefabContent = homefabContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument LayoutInflater.inflate attaches the new views to parent when parent is
    // non-null, and parent is then searched, so a null parent is rejected before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_fab, parent);
    // bind searches the subtree of parent, so the returned binding's root is parent itself.
    return bind(parent);
  }

  @NonNull
  public static HomeFabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed; the
      // check order decides which view is reported, e.g. if both dim and fab_main are absent, the
      // message names dim.
      id = R.id.dim;
      FrameLayout dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      id = R.id.fab_deliverbolus;
      LinearLayout fabDeliverbolus = ViewBindings.findChildViewById(rootView, id);
      if (fabDeliverbolus == null) {
        break missingId;
      }

      id = R.id.fab_deliverbolus_button;
      FloatingActionButton fabDeliverbolusButton = ViewBindings.findChildViewById(rootView, id);
      if (fabDeliverbolusButton == null) {
        break missingId;
      }

      id = R.id.fab_deliverbolus_text;
      TextView fabDeliverbolusText = ViewBindings.findChildViewById(rootView, id);
      if (fabDeliverbolusText == null) {
        break missingId;
      }

      id = R.id.fab_main;
      FloatingActionButton fabMain = ViewBindings.findChildViewById(rootView, id);
      if (fabMain == null) {
        break missingId;
      }

      id = R.id.fab_newlogentry;
      LinearLayout fabNewlogentry = ViewBindings.findChildViewById(rootView, id);
      if (fabNewlogentry == null) {
        break missingId;
      }

      id = R.id.fab_newlogentry_button;
      FloatingActionButton fabNewlogentryButton = ViewBindings.findChildViewById(rootView, id);
      if (fabNewlogentryButton == null) {
        break missingId;
      }

      id = R.id.fab_newlogentry_text;
      TextView fabNewlogentryText = ViewBindings.findChildViewById(rootView, id);
      if (fabNewlogentryText == null) {
        break missingId;
      }

      id = R.id.homefab_content;
      LinearLayout homefabContent = ViewBindings.findChildViewById(rootView, id);
      if (homefabContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new HomeFabBinding(rootView, dim, fabDeliverbolus, fabDeliverbolusButton,
          fabDeliverbolusText, fabMain, fabNewlogentry, fabNewlogentryButton, fabNewlogentryText,
          homefabContent);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
