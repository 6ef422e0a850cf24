/*
 * Binds the views of the fragment_why_airshot_marking_is_needed layout to typed fields: app bar,
 * toolbar, title and description texts, image, scroll view and next button. inflate turns the
 * layout resource into a view tree and passes its root to bind. bind checks each required child by
 * id and only then constructs the instance, so every public field is non-null once the object
 * exists. Callers that already hold an inflated root can skip inflate and call bind themselves.
 */
package com.meldalio.logbook.feature.pen.generic.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.meldalio.logbook.feature.pen.generic.ui.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class FragmentWhyAirshotMarkingIsNeededBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, the view that the hosting fragment uses as its
   * content.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SpringButton nextButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Reachable only from bind, which guarantees that each argument was found in the layout.
   */
  private FragmentWhyAirshotMarkingIsNeededBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatTextView descriptionText,
      @NonNull ImageView imageView, @NonNull SpringButton nextButton,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView titleText,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.nextButton = nextButton;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhyAirshotMarkingIsNeededBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A convenience overload that inflates without a parent and without attaching the result
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhyAirshotMarkingIsNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, even when attachToParent is true, so parent only
    // supplies layout params; attaching is done by addView next, before the lookups in bind.
    View root = inflater.inflate(R.layout.fragment_why_airshot_marking_is_needed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved one by one in declaration order; the first missing id ends the block,
   * and later ids are not checked, so only one missing view is reported per failure.
   */
  @NonNull
  public static FragmentWhyAirshotMarkingIsNeededBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      SpringButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast holds only when the layout's root element is a CoordinatorLayout; otherwise
      // ClassCastException is thrown.
      return new FragmentWhyAirshotMarkingIsNeededBinding((CoordinatorLayout) rootView, appbar,
          descriptionText, imageView, nextButton, scrollView, titleText, toolbar);
    }
    // The id still holds the last value tried, which is the view that was missing, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
