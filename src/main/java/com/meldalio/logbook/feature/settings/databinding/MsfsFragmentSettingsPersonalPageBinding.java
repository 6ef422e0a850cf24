/*
 * Binds the views of the msfs_fragment_settings_personal_page layout to typed fields, so a
 * settings screen reaches its avatar, buttons, profile list, sponsor view and upgrade text without
 * repeated lookups. inflate() turns the layout into views and passes the root to bind(). bind()
 * looks up each required child by id and builds the binding only if every one is found. The root
 * must be a NestedScrollView, since bind() casts it and getRoot() returns that type.
 */
package com.meldalio.logbook.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.settings.R;
import com.meldalio.logbook.ui.component.avatarview.AvatarView;
import com.meldalio.logbook.ui.component.sponsorview.SponsorView;
import com.meldalio.resources.styles.button.SpringButton;

public final class MsfsFragmentSettingsPersonalPageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), the ViewBinding entry point.
   */
  private final NestedScrollView rootView;

  public final AvatarView msfsAvatarView;

  public final SpringButton msfsChangePasswordButton;

  public final SpringButton msfsLogoutButton;

  public final RecyclerView msfsProfileRecyclerView;

  public final SponsorView msfsSponsorView;

  public final SpringButton msfsSubscriptionButton;

  public final TextView msfsUpgradeForFreeTextView;

  private MsfsFragmentSettingsPersonalPageBinding(NestedScrollView rootView,
      AvatarView msfsAvatarView, SpringButton msfsChangePasswordButton,
      SpringButton msfsLogoutButton, RecyclerView msfsProfileRecyclerView,
      SponsorView msfsSponsorView, SpringButton msfsSubscriptionButton,
      TextView msfsUpgradeForFreeTextView) {
    this.rootView = rootView;
    this.msfsAvatarView = msfsAvatarView;
    this.msfsChangePasswordButton = msfsChangePasswordButton;
    this.msfsLogoutButton = msfsLogoutButton;
    this.msfsProfileRecyclerView = msfsProfileRecyclerView;
    this.msfsSponsorView = msfsSponsorView;
    this.msfsSubscriptionButton = msfsSubscriptionButton;
    this.msfsUpgradeForFreeTextView = msfsUpgradeForFreeTextView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static MsfsFragmentSettingsPersonalPageBinding inflate(LayoutInflater inflater) {
    // With no parent, layout parameters from a container are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static MsfsFragmentSettingsPersonalPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the layout root itself, while passing parent
    // still lets it supply layout params.
    View root = inflater.inflate(R.layout.msfs_fragment_settings_personal_page, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsfsFragmentSettingsPersonalPageBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding that view's id. Lookup order decides which view is reported: if both the avatar and
    // the logout button are absent, only msfs_avatarView is named.
    missingId: {
      id = R.id.msfs_avatarView;
      AvatarView msfsAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (msfsAvatarView == null) {
        break missingId;
      }

      id = R.id.msfs_changePasswordButton;
      SpringButton msfsChangePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (msfsChangePasswordButton == null) {
        break missingId;
      }

      id = R.id.msfs_logoutButton;
      SpringButton msfsLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (msfsLogoutButton == null) {
        break missingId;
      }

      id = R.id.msfs_profileRecyclerView;
      RecyclerView msfsProfileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msfsProfileRecyclerView == null) {
        break missingId;
      }

      id = R.id.msfs_sponsorView;
      SponsorView msfsSponsorView = ViewBindings.findChildViewById(rootView, id);
      if (msfsSponsorView == null) {
        break missingId;
      }

      id = R.id.msfs_subscriptionButton;
      SpringButton msfsSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (msfsSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.msfs_upgradeForFreeTextView;
      TextView msfsUpgradeForFreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (msfsUpgradeForFreeTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is another view type.
      return new MsfsFragmentSettingsPersonalPageBinding((NestedScrollView) rootView, msfsAvatarView,
          msfsChangePasswordButton, msfsLogoutButton, msfsProfileRecyclerView, msfsSponsorView,
          msfsSubscriptionButton, msfsUpgradeForFreeTextView);
    }
    // getResourceName yields the full package:type/entry name, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
