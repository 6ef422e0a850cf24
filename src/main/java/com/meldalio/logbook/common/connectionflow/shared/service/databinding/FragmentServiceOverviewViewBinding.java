/*
 * Binds the service overview screen layout to typed fields: inflate() inflates
 * fragment_service_overview_view and passes the root to bind(), which looks up each required child
 * by id and builds the binding once every lookup succeeds. The item-found-device area is an
 * included layout, so it is wrapped in its own ViewItemFoundDefaultDeviceBinding rather than
 * exposed as a plain view. The ScrollView root doubles as serviceDetailParent. A missing child
 * makes bind() throw before any binding exists.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.meldalio.logbook.common.connectionflow.shared.databinding.ViewItemFoundDefaultDeviceBinding;
import com.meldalio.logbook.common.connectionflow.shared.service.R;
import com.meldalio.resources.styles.button.SpringButton;


import androidx.viewbinding.ViewBinding;

public final class FragmentServiceOverviewViewBinding implements ViewBinding {
  /**
   * The inflated ScrollView returned by getRoot(); the same object is also stored as
   * serviceDetailParent.
   */
  private final ScrollView rootView;

  public final LinearLayout content;

  public final AppCompatTextView flowServiceInfoBodyImport;

  public final AppCompatTextView flowServiceInfoBodyUsage;

  public final AppCompatTextView flowServiceInfoDescription;

  public final ImageView flowServiceInfoImageHeader;

  public final SpringButton flowServiceInfoPrimaryButton;

  public final SpringButton flowServiceInfoSecondaryButton;

  public final SpringButton flowServiceInfoSkipButton;

  public final AppCompatTextView flowServiceInfoTitleImport;

  public final AppCompatTextView flowServiceInfoTitleUsage;

  public final AppCompatTextView includesProTextView;

  /**
   * A nested binding over the included device item, giving access to that layout's own views
   * rather than just its container.
   */
  public final ViewItemFoundDefaultDeviceBinding itemFoundDevice;

  public final LinearLayout itemFoundLayout;

  /**
   * Not looked up by id: bind() assigns the root itself, so it is always the same ScrollView as
   * rootView.
   */
  public final ScrollView serviceDetailParent;

  private FragmentServiceOverviewViewBinding(ScrollView rootView, LinearLayout content,
      AppCompatTextView flowServiceInfoBodyImport, AppCompatTextView flowServiceInfoBodyUsage,
      AppCompatTextView flowServiceInfoDescription, ImageView flowServiceInfoImageHeader,
      SpringButton flowServiceInfoPrimaryButton, SpringButton flowServiceInfoSecondaryButton,
      SpringButton flowServiceInfoSkipButton, AppCompatTextView flowServiceInfoTitleImport,
      AppCompatTextView flowServiceInfoTitleUsage, AppCompatTextView includesProTextView,
      ViewItemFoundDefaultDeviceBinding itemFoundDevice, LinearLayout itemFoundLayout,
      ScrollView serviceDetailParent) {
    this.rootView = rootView;
    this.content = content;
    this.flowServiceInfoBodyImport = flowServiceInfoBodyImport;
    this.flowServiceInfoBodyUsage = flowServiceInfoBodyUsage;
    this.flowServiceInfoDescription = flowServiceInfoDescription;
    this.flowServiceInfoImageHeader = flowServiceInfoImageHeader;
    this.flowServiceInfoPrimaryButton = flowServiceInfoPrimaryButton;
    this.flowServiceInfoSecondaryButton = flowServiceInfoSecondaryButton;
    this.flowServiceInfoSkipButton = flowServiceInfoSkipButton;
    this.flowServiceInfoTitleImport = flowServiceInfoTitleImport;
    this.flowServiceInfoTitleUsage = flowServiceInfoTitleUsage;
    this.includesProTextView = includesProTextView;
    this.itemFoundDevice = itemFoundDevice;
    this.itemFoundLayout = itemFoundLayout;
    this.serviceDetailParent = serviceDetailParent;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentServiceOverviewViewBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the attach branch in the three-argument overload is skipped.
    return inflate(inflater, null, false);
  }

  public static FragmentServiceOverviewViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated layout itself; when attachToParent
    // is true it is added to parent afterwards, and a null parent then fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_service_overview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentServiceOverviewViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order below and the first absent id ends the block, so with several
      // missing only the earliest is named; for example, if flowServiceInfoDescription and
      // itemFoundLayout are both absent, the exception names flowServiceInfoDescription.
      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flowServiceInfoBodyImport;
      AppCompatTextView flowServiceInfoBodyImport = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (flowServiceInfoBodyImport == null) {
        break missingId;
      }

      id = R.id.flowServiceInfoBodyUsage;
      AppCompatTextView flowServiceInfoBodyUsage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (flowServiceInfoBodyUsage == null) {
        break missingId;
      }

      id = R.id.flowServiceInfoDescription;
      AppCompatTextView flowServiceInfoDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (flowServiceInfoDescription == null) {
        break missingId;
      }

      id = R.id.flowServiceInfoImageHeader;
      ImageView flowServiceInfoImageHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flowServiceInfoImageHeader == null) {
        break missingId;
      }

      id = R.id.flowServiceInfoPrimaryButton;
      SpringButton flowServiceInfoPrimaryButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (flowServiceInfoPrimaryButton == null) {
        break missingId;
      }

      id = R.id.flowServiceInfoSecondaryButton;
      SpringButton flowServiceInfoSecondaryButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (flowServiceInfoSecondaryButton == null) {
        break missingId;
      }

      id = R.id.flowServiceInfoSkipButton;
      SpringButton flowServiceInfoSkipButton = (SpringButton) ViewBindings.findChildViewById(rootView, id);
      if (flowServiceInfoSkipButton == null) {
        break missingId;
      }

      id = R.id.flowServiceInfoTitleImport;
      AppCompatTextView flowServiceInfoTitleImport = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (flowServiceInfoTitleImport == null) {
        break missingId;
      }

      id = R.id.flowServiceInfoTitleUsage;
      AppCompatTextView flowServiceInfoTitleUsage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (flowServiceInfoTitleUsage == null) {
        break missingId;
      }

      id = R.id.includesProTextView;
      AppCompatTextView includesProTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (includesProTextView == null) {
        break missingId;
      }

      id = R.id.itemFoundDevice;
      // Fetched as a plain View because it is an included layout; its children are bound next by
      // the nested binding.
      View itemFoundDevice = ViewBindings.findChildViewById(rootView, id);
      if (itemFoundDevice == null) {
        break missingId;
      }
      // Runs before itemFoundLayout is checked, so an exception raised while binding the included
      // layout surfaces ahead of a missing itemFoundLayout.
      ViewItemFoundDefaultDeviceBinding binding_itemFoundDevice = ViewItemFoundDefaultDeviceBinding.bind(itemFoundDevice);

      id = R.id.itemFoundLayout;
      LinearLayout itemFoundLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemFoundLayout == null) {
        break missingId;
      }

      // The root itself serves as this view, so no id check is made; a root that is not a
      // ScrollView throws ClassCastException here.
      ScrollView serviceDetailParent = (ScrollView) rootView;

      // All thirteen id lookups have succeeded by this point, and the root is the only value not
      // found by id.
      return new FragmentServiceOverviewViewBinding((ScrollView) rootView, content,
          flowServiceInfoBodyImport, flowServiceInfoBodyUsage, flowServiceInfoDescription,
          flowServiceInfoImageHeader, flowServiceInfoPrimaryButton,
          flowServiceInfoSecondaryButton, flowServiceInfoSkipButton, flowServiceInfoTitleImport,
          flowServiceInfoTitleUsage, includesProTextView, binding_itemFoundDevice, itemFoundLayout,
          serviceDetailParent);
    }
    // id holds the value set just before the failed lookup, so the message names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
