/*
 * Binds the subscription-management screen layout to typed view fields. inflate creates the
 * layout, optionally attaches it to a parent, then calls bind. bind looks up nine required
 * children by ID under the root and returns a binding that holds them along with the root. If any
 * child is absent, bind stops at the first missing one and throws a NullPointerException naming
 * its resource.
 */
package com.meldalio.logbook.feature.subscriptionmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.subscriptionmanagement.DataItemView;
import com.meldalio.logbook.feature.subscriptionmanagement.R;
import com.meldalio.resources.styles.button.SpringButton;
import com.meldalio.ui.components.toolbar.ToolbarView;

public final class MssmActivitySubscriptionManagementBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). bind casts the passed view to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DataItemView endOfSubscriptionItemView;

  @NonNull
  public final TextView extendYourSubscriptionLabel2;

  @NonNull
  public final TextView howToStayProLabel;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final DataItemView planInfoView;

  @NonNull
  public final SpringButton showOptionsButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarView toolbarView;

  private MssmActivitySubscriptionManagementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull DataItemView endOfSubscriptionItemView,
      @NonNull TextView extendYourSubscriptionLabel2, @NonNull TextView howToStayProLabel,
      @NonNull ImageView illustration, @NonNull DataItemView planInfoView,
      @NonNull SpringButton showOptionsButton, @NonNull TextView title,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.endOfSubscriptionItemView = endOfSubscriptionItemView;
    this.extendYourSubscriptionLabel2 = extendYourSubscriptionLabel2;
    this.howToStayProLabel = howToStayProLabel;
    this.illustration = illustration;
    this.planInfoView = planInfoView;
    this.showOptionsButton = showOptionsButton;
    this.title = title;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MssmActivitySubscriptionManagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment. The caller must put the returned root into a view
    // hierarchy itself, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MssmActivitySubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. This way inflate returns
    // the layout's own root rather than the parent, and bind needs that root as its argument. The
    // parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.mssm_activity_subscription_management, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. With a null parent this call throws, so callers
      // that pass true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MssmActivitySubscriptionManagementBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its ID can be reported.
    int id;
    // The labeled block lets each lookup exit early while id still holds the ID that failed. For
    // example, if planInfoView is missing, id equals R.id.planInfoView when control leaves the
    // block, and the three later lookups never run.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.endOfSubscriptionItemView;
      DataItemView endOfSubscriptionItemView = ViewBindings.findChildViewById(rootView, id);
      if (endOfSubscriptionItemView == null) {
        break missingId;
      }

      id = R.id.extendYourSubscriptionLabel2;
      TextView extendYourSubscriptionLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (extendYourSubscriptionLabel2 == null) {
        break missingId;
      }

      id = R.id.howToStayProLabel;
      TextView howToStayProLabel = ViewBindings.findChildViewById(rootView, id);
      if (howToStayProLabel == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.planInfoView;
      DataItemView planInfoView = ViewBindings.findChildViewById(rootView, id);
      if (planInfoView == null) {
        break missingId;
      }

      id = R.id.showOptionsButton;
      SpringButton showOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (showOptionsButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new MssmActivitySubscriptionManagementBinding((LinearLayout) rootView, contentLayout,
          endOfSubscriptionItemView, extendYourSubscriptionLabel2, howToStayProLabel, illustration,
          planInfoView, showOptionsButton, title, toolbarView);
    }
    // Runs only after a break from the block above, and turns the failing numeric ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
