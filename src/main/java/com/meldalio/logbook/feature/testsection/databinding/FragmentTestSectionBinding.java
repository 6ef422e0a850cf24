/*
 * Gives typed access to the views of fragment_test_section: a search field with search and clear
 * buttons, a Compose view for quick filter chips, the list, an empty-result label and a scroll-up
 * button. inflate creates the tree and bind resolves all seven children by id, stopping at the
 * first absent one with an exception that names it, so a binding that is returned has no null
 * fields.
 */
package com.meldalio.logbook.feature.testsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.meldalio.logbook.feature.testsection.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentTestSectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView clearButton;

  public final TextView nothingFoundTextView;

  public final ComposeView quickFilterChipsComposeView;

  public final RecyclerView recyclerView;

  public final FloatingActionButton scrollUpButton;

  public final ImageView searchButton;

  public final EditText searchEditText;

  private FragmentTestSectionBinding(LinearLayout rootView,
      ImageView clearButton, TextView nothingFoundTextView,
      ComposeView quickFilterChipsComposeView, RecyclerView recyclerView,
      FloatingActionButton scrollUpButton, ImageView searchButton,
      EditText searchEditText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.nothingFoundTextView = nothingFoundTextView;
    this.quickFilterChipsComposeView = quickFilterChipsComposeView;
    this.recyclerView = recyclerView;
    this.scrollUpButton = scrollUpButton;
    this.searchButton = searchButton;
    this.searchEditText = searchEditText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTestSectionBinding inflate(LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; callers must attach the root themselves.
    return inflate(inflater, null, false);
  }

  public static FragmentTestSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false argument means inflation never attaches; the parent, when given, only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.fragment_test_section, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTestSectionBinding bind(View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Lookups run in field order and each stores its id first; if recyclerView and searchEditText
    // were both missing, the block breaks at recyclerView, so id is R.id.recyclerView and the
    // message names it.
    missingId: {
      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.nothingFoundTextView;
      TextView nothingFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundTextView == null) {
        break missingId;
      }

      id = R.id.quickFilterChipsComposeView;
      // The Compose host is looked up like any other child; this binding sets no Compose content
      // on it.
      ComposeView quickFilterChipsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (quickFilterChipsComposeView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollUpButton;
      FloatingActionButton scrollUpButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollUpButton == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be of that type.
      return new FragmentTestSectionBinding((LinearLayout) rootView, clearButton, nothingFoundTextView, quickFilterChipsComposeView, recyclerView, scrollUpButton, searchButton, searchEditText);
    }
    // Only reached after a break; the resource name makes the message readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
