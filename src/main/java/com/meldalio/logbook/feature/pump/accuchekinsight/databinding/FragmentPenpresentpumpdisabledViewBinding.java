/*
 * Gives typed access to the views of the fragment_penpresentpumpdisabled_view layout. The inflate
 * overloads produce the view tree, and bind resolves six required views below a NestedScrollView
 * root in a fixed order. bind returns a binding that holds them, or throws for the first one
 * missing. The caller then reads the button, text, image and container fields directly.
 */
package com.meldalio.logbook.feature.pump.accuchekinsight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.meldalio.logbook.feature.pump.accuchekinsight.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBinding;

public final class FragmentPenpresentpumpdisabledViewBinding implements ViewBinding {
  /**
   * Private root, typed NestedScrollView to match the cast in bind, and returned by getRoot.
   */
  private final NestedScrollView rootView;

  public final LinearLayout content;

  /**
   * bind casts the found view to SpringButton, so a view of a different class under this id fails
   * with ClassCastException.
   */
  public final SpringButton pumpDisabledCTA;

  /**
   * bind casts both title and description to AppCompatTextView, so plain TextViews with these ids
   * would not bind.
   */
  public final AppCompatTextView pumpDisabledDescription;

  public final ImageView pumpDisabledImage;

  public final AppCompatTextView pumpDisabledTitle;

  public final LinearLayout pumpDisabledTitleContainer;

  private FragmentPenpresentpumpdisabledViewBinding(NestedScrollView rootView,
      LinearLayout content, SpringButton pumpDisabledCTA,
      AppCompatTextView pumpDisabledDescription, ImageView pumpDisabledImage,
      AppCompatTextView pumpDisabledTitle,
      LinearLayout pumpDisabledTitleContainer) {
    this.rootView = rootView;
    this.content = content;
    this.pumpDisabledCTA = pumpDisabledCTA;
    this.pumpDisabledDescription = pumpDisabledDescription;
    this.pumpDisabledImage = pumpDisabledImage;
    this.pumpDisabledTitle = pumpDisabledTitle;
    this.pumpDisabledTitleContainer = pumpDisabledTitleContainer;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentPenpresentpumpdisabledViewBinding inflate(
      LayoutInflater inflater) {
    // No parent and no attachment, so the returned root stands alone until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static FragmentPenpresentpumpdisabledViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the binding controls attachment. addView below runs only when
    // attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_penpresentpumpdisabled_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPenpresentpumpdisabledViewBinding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in this order: content, CTA, description, image, title, title container. The
    // first null breaks out with id naming that view, so a layout missing both image and title
    // reports only pumpDisabledImage.
    missingId: {
      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.pumpDisabledCTA;
      SpringButton pumpDisabledCTA = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (pumpDisabledCTA == null) {
        break missingId;
      }

      id = R.id.pumpDisabledDescription;
      AppCompatTextView pumpDisabledDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pumpDisabledDescription == null) {
        break missingId;
      }

      id = R.id.pumpDisabledImage;
      ImageView pumpDisabledImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pumpDisabledImage == null) {
        break missingId;
      }

      id = R.id.pumpDisabledTitle;
      AppCompatTextView pumpDisabledTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pumpDisabledTitle == null) {
        break missingId;
      }

      id = R.id.pumpDisabledTitleContainer;
      LinearLayout pumpDisabledTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pumpDisabledTitleContainer == null) {
        break missingId;
      }

      return new FragmentPenpresentpumpdisabledViewBinding((NestedScrollView) rootView, content,
          pumpDisabledCTA, pumpDisabledDescription, pumpDisabledImage, pumpDisabledTitle,
          pumpDisabledTitleContainer);
    }
    // Reached only via break; the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
