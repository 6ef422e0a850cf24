/*
 * Binds the sponsor view layout, a LinearLayout root holding one ImageView, to typed fields.
 * inflate builds the layout and then calls bind. bind looks up the image view by id and either
 * returns a binding or throws with the missing id's name.
 */
package com.meldalio.logbook.ui.component.sponsorview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.ui.component.sponsorview.R;

public final class MsspvSponsorViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView msspvSponsorImageView;

  private MsspvSponsorViewBinding(LinearLayout rootView,
      ImageView msspvSponsorImageView) {
    this.rootView = rootView;
    this.msspvSponsorImageView = msspvSponsorImageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MsspvSponsorViewBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static MsspvSponsorViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets parent supply layout params; the view
    // is attached by hand afterwards. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.msspv_sponsor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MsspvSponsorViewBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path below, while a successful
    // lookup returns inside it.
    missingId: {
      id = R.id.msspv_sponsorImageView;
      ImageView msspvSponsorImageView = ViewBindings.findChildViewById(rootView, id);
      if (msspvSponsorImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new MsspvSponsorViewBinding((LinearLayout) rootView, msspvSponsorImageView);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
