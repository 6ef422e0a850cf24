/*
 * Gives typed access to the connect screen's layout: a ScrollView root holding a title, a message,
 * a loading message and a loading indicator. Both inflate overloads create the layout detached and
 * pass it to bind. bind looks up each required child by ID, in field order, and either returns a
 * binding holding all four views or throws naming the first ID it could not find. Callers then
 * read the public fields instead of calling findViewById.
 */
package com.meldalio.logbook.features.rochediabetescareplatform.link.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.features.rochediabetescareplatform.link.R;
import com.meldalio.ui.components.loadingindicator.LoadingIndicator;

public final class FragmentRdcpConnectViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView connectLoadingMessageTextView;

  @NonNull
  public final TextView connectMessageTextView;

  @NonNull
  public final TextView connectTitleTextView;

  @NonNull
  public final LoadingIndicator loadingIndicator;

  private FragmentRdcpConnectViewBinding(@NonNull ScrollView rootView,
      @NonNull TextView connectLoadingMessageTextView, @NonNull TextView connectMessageTextView,
      @NonNull TextView connectTitleTextView, @NonNull LoadingIndicator loadingIndicator) {
    this.rootView = rootView;
    this.connectLoadingMessageTextView = connectLoadingMessageTextView;
    this.connectMessageTextView = connectMessageTextView;
    this.connectTitleTextView = connectTitleTextView;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRdcpConnectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRdcpConnectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the inflater returns the layout
    // root itself rather than the parent. The parent is still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_rdcp_connect_view, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, so a parent must be supplied in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRdcpConnectViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.connectLoadingMessageTextView;
      TextView connectLoadingMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectLoadingMessageTextView == null) {
        break missingId;
      }

      id = R.id.connectMessageTextView;
      TextView connectMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectMessageTextView == null) {
        break missingId;
      }

      id = R.id.connectTitleTextView;
      TextView connectTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectTitleTextView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root would throw
      // ClassCastException here.
      return new FragmentRdcpConnectViewBinding((ScrollView) rootView,
          connectLoadingMessageTextView, connectMessageTextView, connectTitleTextView,
          loadingIndicator);
    }
    // By the time the block is left, id holds the ID of the first lookup that failed.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
