/*
 * Gives typed access to a support-feedback layout: a cancel image, an edit text, a send button and
 * the FrameLayout that serves as both root and supportView. Inflation routes into bind, which
 * finds the three children by id in order and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class IncludeSupportFeedbackBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
  
  
    @NonNull
    public final ImageView supportCancelButton;
  
    @NonNull
    public final AppCompatEditText supportEditText;
  
    @NonNull
    public final SpringButton supportSendButton;
  
    /**
     * Same object as rootView: bind passes the root for both fields, so it is never looked up by
     * id and can never be reported missing.
     */
    @NonNull
    public final FrameLayout supportView;
  
    private IncludeSupportFeedbackBinding(@NonNull FrameLayout rootView,
       @NonNull ImageView supportCancelButton, @NonNull AppCompatEditText supportEditText,
       @NonNull SpringButton supportSendButton, @NonNull FrameLayout supportView) {
      this.rootView = rootView;
      this.supportCancelButton = supportCancelButton;
      this.supportEditText = supportEditText;
      this.supportSendButton = supportSendButton;
      this.supportView = supportView;
    }
  
    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }
  
    @NonNull
    public static IncludeSupportFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }
  
    @NonNull
    public static IncludeSupportFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching is done by hand after inflation so the inflated root, not the parent, is handed
      // to bind; parent must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.include_support_feedback, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  
    @NonNull
    public static IncludeSupportFeedbackBinding bind(@NonNull View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      // Any break jumps past the return to the throw, leaving id set to the failed lookup; for
      // example, a layout without the send button yields a message naming supportSendButton's
      // resource.
      missingId: {
        id = com.meldalio.android.companion.R.id.supportCancelButton;
        ImageView supportCancelButton = ViewBindings.findChildViewById(rootView, id);
        if (supportCancelButton == null) {
          break missingId;
        }
  
        id = com.meldalio.android.companion.R.id.supportEditText;
        AppCompatEditText supportEditText = ViewBindings.findChildViewById(rootView, id);
        if (supportEditText == null) {
          break missingId;
        }
  
        id = com.meldalio.android.companion.R.id.supportSendButton;
        SpringButton supportSendButton = ViewBindings.findChildViewById(rootView, id);
        if (supportSendButton == null) {
          break missingId;
        }
  
        // Taken by cast rather than lookup; a root that is not a FrameLayout throws
        // ClassCastException here.
        FrameLayout supportView = (FrameLayout) rootView;
  
        return new IncludeSupportFeedbackBinding((FrameLayout) rootView, supportCancelButton,
            supportEditText, supportSendButton, supportView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
