/*
 * Gives typed access to the views of the fragment_delete_data_point_source layout, whose root is a
 * ScrollView. Both inflate overloads create the tree and delegate to bind, which resolves nine
 * required children by id before calling the private constructor. A caller therefore either
 * receives a binding with every reference set or gets an exception. Each instance holds only final
 * references to one inflated tree.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.logbook.feature.dawntestsection.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeleteDataPointSourceBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SpringButton buttonDelete;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  @NonNull
  public final FrameLayout sourceInstanceLayout;

  @NonNull
  public final TextView sourceInstanceTextView;

  @NonNull
  public final LinearLayout sourceLayout;

  @NonNull
  public final FrameLayout sourceReferenceLayout;

  @NonNull
  public final TextView sourceReferenceTextView;

  @NonNull
  public final FrameLayout sourceTypeLayout;

  @NonNull
  public final TextView sourceTypeTextView;

  /**
   * Private, so the only path to an instance is bind, after each of the nine children has passed
   * its null check.
   */
  private FragmentDeleteDataPointSourceBinding(@NonNull ScrollView rootView,
      @NonNull SpringButton buttonDelete, @NonNull LoadingIndicator loadingIndicator,
      @NonNull FrameLayout sourceInstanceLayout, @NonNull TextView sourceInstanceTextView,
      @NonNull LinearLayout sourceLayout, @NonNull FrameLayout sourceReferenceLayout,
      @NonNull TextView sourceReferenceTextView, @NonNull FrameLayout sourceTypeLayout,
      @NonNull TextView sourceTypeTextView) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.loadingIndicator = loadingIndicator;
    this.sourceInstanceLayout = sourceInstanceLayout;
    this.sourceInstanceTextView = sourceInstanceTextView;
    this.sourceLayout = sourceLayout;
    this.sourceReferenceLayout = sourceReferenceLayout;
    this.sourceReferenceTextView = sourceReferenceTextView;
    this.sourceTypeLayout = sourceTypeLayout;
    this.sourceTypeTextView = sourceTypeTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteDataPointSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root carries no container layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteDataPointSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and uses parent only for layout parameters.
    // Attaching is done by hand below, and asking for it with a null parent fails at the addView
    // call.
    View root = inflater.inflate(R.layout.fragment_delete_data_point_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteDataPointSourceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // The nine lookups run in field order and stop at the first null. A tree missing both
    // sourceLayout and sourceTypeTextView reports only sourceLayout, since it is checked fifth and
    // the other ninth.
    missingId: {
      id = R.id.buttonDelete;
      SpringButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.sourceInstanceLayout;
      FrameLayout sourceInstanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceInstanceLayout == null) {
        break missingId;
      }

      id = R.id.sourceInstanceTextView;
      TextView sourceInstanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (sourceInstanceTextView == null) {
        break missingId;
      }

      id = R.id.sourceLayout;
      LinearLayout sourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceLayout == null) {
        break missingId;
      }

      id = R.id.sourceReferenceLayout;
      FrameLayout sourceReferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceReferenceLayout == null) {
        break missingId;
      }

      id = R.id.sourceReferenceTextView;
      TextView sourceReferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (sourceReferenceTextView == null) {
        break missingId;
      }

      id = R.id.sourceTypeLayout;
      FrameLayout sourceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceTypeLayout == null) {
        break missingId;
      }

      id = R.id.sourceTypeTextView;
      TextView sourceTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sourceTypeTextView == null) {
        break missingId;
      }

      // The root is cast to ScrollView here, so a tree with a different root type throws
      // ClassCastException only after all nine lookups succeed.
      return new FragmentDeleteDataPointSourceBinding((ScrollView) rootView, buttonDelete,
          loadingIndicator, sourceInstanceLayout, sourceInstanceTextView, sourceLayout,
          sourceReferenceLayout, sourceReferenceTextView, sourceTypeLayout, sourceTypeTextView);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // it into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
