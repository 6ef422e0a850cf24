/*
 * Binds the view_fast_scrollbar layout: a FrameLayout root holding one required CardView child.
 * inflate creates the tree, and bind finds that child by id, failing with its resource name if it
 * is absent.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.dawntestsection.R;

public final class ViewFastScrollbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child bound. The layout must declare a CardView or a subclass under this id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView scrollbarThumb;

  private ViewFastScrollbarBinding(@NonNull FrameLayout rootView,
      @NonNull CardView scrollbarThumb) {
    this.rootView = rootView;
    this.scrollbarThumb = scrollbarThumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFastScrollbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFastScrollbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the FrameLayout itself. addView below attaches it when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_fast_scrollbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFastScrollbarBinding bind(@NonNull View rootView) {
    // A missing child is reported by its resource name.
    int id;
    // With one child, a break here can only mean scrollbarThumb was not found, and control skips
    // straight to the error code.
    missingId: {
      id = R.id.scrollbarThumb;
      CardView scrollbarThumb = ViewBindings.findChildViewById(rootView, id);
      if (scrollbarThumb == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ViewFastScrollbarBinding((FrameLayout) rootView, scrollbarThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
