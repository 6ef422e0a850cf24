/*
 * Binds the log entry adapter test fragment layout to typed fields: three SpringButton views and a
 * RecyclerView under a LinearLayout root. inflate builds the tree from the layout resource and
 * passes its root to bind. bind looks up every child by id and returns a binding only when all
 * four are present; otherwise it throws, naming the first missing id. bind also accepts a tree
 * inflated elsewhere, as long as its root is a LinearLayout.
 */
package com.meldalio.logbook.feature.home.simplelogentryadapter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.home.simplelogentryadapter.R;
import com.meldalio.resources.styles.button.SpringButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentTestSimpleLogentryAdapterBinding implements ViewBinding {
  /**
   * Set from bind's cast of the passed root, so the layout's top view must be a LinearLayout or
   * bind throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final SpringButton btnDateTimeFrom;

  public final SpringButton btnDateTimeTo;

  public final SpringButton btnUpdateLogEntries;

  public final RecyclerView rvLogEntryList;

  private FragmentTestSimpleLogentryAdapterBinding(LinearLayout rootView,
      SpringButton btnDateTimeFrom, SpringButton btnDateTimeTo, SpringButton btnUpdateLogEntries,
      RecyclerView rvLogEntryList) {
    this.rootView = rootView;
    this.btnDateTimeFrom = btnDateTimeFrom;
    this.btnDateTimeTo = btnDateTimeTo;
    this.btnUpdateLogEntries = btnUpdateLogEntries;
    this.rvLogEntryList = rvLogEntryList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTestSimpleLogentryAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTestSimpleLogentryAdapterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the branch below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test_simple_logentry_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTestSimpleLogentryAdapterBinding bind(View rootView) {
    int id;
    // Lookups run from btnDateTimeFrom to rvLogEntryList. If btnDateTimeTo is missing, the break
    // leaves id at R.id.btnDateTimeTo and the last two lookups never run.
    missingId: {
      id = R.id.btnDateTimeFrom;
      SpringButton btnDateTimeFrom = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDateTimeFrom == null) {
        break missingId;
      }

      id = R.id.btnDateTimeTo;
      SpringButton btnDateTimeTo = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDateTimeTo == null) {
        break missingId;
      }

      id = R.id.btnUpdateLogEntries;
      SpringButton btnUpdateLogEntries = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateLogEntries == null) {
        break missingId;
      }

      id = R.id.rvLogEntryList;
      RecyclerView rvLogEntryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLogEntryList == null) {
        break missingId;
      }

      return new FragmentTestSimpleLogentryAdapterBinding((LinearLayout) rootView, btnDateTimeFrom,
          btnDateTimeTo, btnUpdateLogEntries, rvLogEntryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException carrying its resource name, so no binding is
    // ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
