/*
 * Holds direct references to the views of the order screen layout, so an activity can reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * overloads or hand an already inflated root to bind. Both paths end in bind, which looks up every
 * required child and builds an instance only when all of them are present. A missing view makes
 * bind throw before any instance exists, so a returned binding always has all ten fields non-null.
 * The fields are final and set once, in the private constructor.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class ActivityOrderAccuchekBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind takes it by casting the view it
   * receives, never by an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bulletsContainer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatTextView orderHeadline;

  @NonNull
  public final LinearLayout orderMainContainer;

  @NonNull
  public final AppCompatTextView orderTitle;

  @NonNull
  public final SpringButton productDescriptionButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SpringButton supportButton;

  @NonNull
  public final ToolbarView toolbarView;

  private ActivityOrderAccuchekBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bulletsContainer, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppCompatTextView orderHeadline, @NonNull LinearLayout orderMainContainer,
      @NonNull AppCompatTextView orderTitle, @NonNull SpringButton productDescriptionButton,
      @NonNull ScrollView scrollView, @NonNull SpringButton supportButton,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.bulletsContainer = bulletsContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.orderHeadline = orderHeadline;
    this.orderMainContainer = orderMainContainer;
    this.orderTitle = orderTitle;
    this.productDescriptionButton = productDescriptionButton;
    this.scrollView = scrollView;
    this.supportButton = supportButton;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAccuchekBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated without any parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAccuchekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the attaching is done by addView below. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_order_accuchek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAccuchekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the break skips
    // past the return, id still names the absent view. Lookups run in field order and stop at the
    // first missing one.
    missingId: {
      id = com.meldalio.android.companion.R.id.bulletsContainer;
      LinearLayout bulletsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bulletsContainer == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.orderHeadline;
      AppCompatTextView orderHeadline = ViewBindings.findChildViewById(rootView, id);
      if (orderHeadline == null) {
        break missingId;
      }

      id = R.id.orderMainContainer;
      LinearLayout orderMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderMainContainer == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.orderTitle;
      AppCompatTextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = com.meldalio.android.companion.R.id.productDescriptionButton;
      SpringButton productDescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionButton == null) {
        break missingId;
      }

      id = com.appboy.ui.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.meldalio.logbook.product.R.id.supportButton;
      SpringButton supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = com.meldalio.logbook.product.R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, after all nine
      // lookups have succeeded.
      return new ActivityOrderAccuchekBinding((LinearLayout) rootView, bulletsContainer,
          coordinatorLayout, orderHeadline, orderMainContainer, orderTitle, productDescriptionButton,
          scrollView, supportButton, toolbarView);
    }
    // Reached only through a break: the numeric id is turned into its resource name, of the form
    // package:id/name, so the message names the view, for example toolbarView when that is the one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
