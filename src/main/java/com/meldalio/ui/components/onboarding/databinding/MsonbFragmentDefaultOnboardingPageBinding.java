/*
 * Binds the default onboarding page layout to typed view fields. inflate() builds the view tree
 * from the layout resource, then bind() looks up eight required children by ID and packs them into
 * a binding of final fields, with the root cast to CoordinatorLayout. If any child is missing,
 * bind() throws rather than returning a partial binding. Callers that inflated the layout
 * themselves can call bind() on its root directly.
 */
package com.meldalio.ui.components.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.meldalio.ui.components.onboarding.R;

import androidx.viewbinding.ViewBindings;

/** The type Msonb fragment default onboarding page binding. */
public final class MsonbFragmentDefaultOnboardingPageBinding implements ViewBinding {
  @NonNull private final CoordinatorLayout rootView;

  @NonNull public final ConstraintLayout contentHolder;

  @NonNull public final RecyclerView contentRecyclerView;

  @NonNull public final ImageView imageView;

  @NonNull public final FrameLayout infoBoxFrameLayout;

  @NonNull public final TextView infoBoxTextView;

  @NonNull public final NestedScrollView scrollView;

  @NonNull public final FrameLayout shadow;

  @NonNull public final TextView tvTitle;

  private MsonbFragmentDefaultOnboardingPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout contentHolder, @NonNull RecyclerView contentRecyclerView,
      @NonNull ImageView imageView, @NonNull FrameLayout infoBoxFrameLayout,
      @NonNull TextView infoBoxTextView, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout shadow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
    this.contentRecyclerView = contentRecyclerView;
    this.imageView = imageView;
    this.infoBoxFrameLayout = infoBoxFrameLayout;
    this.infoBoxTextView = infoBoxTextView;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates MsonbFragmentDefaultOnboardingPageBinding and binds its views.
   * 
   * @param inflater inflates layout and binds the views
   * @return MsonbFragmentDefaultOnboardingPageBinding contains layout views.
   * @see MsonbFragmentDefaultOnboardingPageBinding#inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  public static MsonbFragmentDefaultOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without parent-derived layout params, so
    // the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates MsonbFragmentDefaultOnboardingPageBinding and binds its views.
   * 
   * @param inflater inflates layout and binds the views
   * @param parent the parent
   * @param attachToParent whether to attach to parent
   * @return MsonbFragmentDefaultOnboardingPageBinding contains layout views.
   */
  @NonNull
  public static MsonbFragmentDefaultOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root rather than the
    // parent. The parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.msonb_fragment_default_onboarding_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind msonb fragment default onboarding page binding.
   *
   * @param rootView the view
   * @return the msonb fragment default onboarding page binding
   */
  @NonNull
  public static MsonbFragmentDefaultOnboardingPageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the child that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, so the constructor is
    // reached only when all eight children resolve.
    missingId: {
      id = R.id.contentHolder;
      // A null result means no view with this ID exists under rootView; a view of a different type
      // would instead fail the cast with ClassCastException.
      ConstraintLayout contentHolder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoBoxFrameLayout;
      FrameLayout infoBoxFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoBoxFrameLayout == null) {
        break missingId;
      }

      id = R.id.infoBoxTextView;
      TextView infoBoxTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoBoxTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      FrameLayout shadow = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be the CoordinatorLayout root of this layout; passing any other view
      // type fails this cast.
      return new MsonbFragmentDefaultOnboardingPageBinding((CoordinatorLayout) rootView,
          contentHolder, contentRecyclerView, imageView, infoBoxFrameLayout, infoBoxTextView,
          scrollView, shadow, tvTitle);
    }
    // Turns the numeric ID of the first missing child into its resource name. For example, a
    // layout lacking only tvTitle passes the first seven checks and reports tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
