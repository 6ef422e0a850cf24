/*
 * Connects the note detail item layout to typed fields: an image, a comment-adding container and
 * four text views. Both inflate methods route through bind. bind checks each required child in a
 * fixed order and returns a holder only when all of them are present. Otherwise it throws and
 * names the first id it could not find. The root is also exposed as pnlNoteDetail, so it must be a
 * ConstraintLayout.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SingleItemRmpNoteDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView;

  public final LinearLayout linearLayoutAddComment;

  public final ConstraintLayout pnlNoteDetail;

  public final AppCompatTextView textViewMakeComment;

  public final AppCompatTextView textViewNoteContent;

  public final AppCompatTextView textViewNoteDateTime;

  public final AppCompatTextView textViewNoteOwner;

  /**
   * Reached only from bind, after all lookups succeed, so each field is non-null. rootView and
   * pnlNoteDetail refer to the same view.
   */
  private SingleItemRmpNoteDetailBinding(ConstraintLayout rootView,
      ImageView imageView, LinearLayout linearLayoutAddComment,
      ConstraintLayout pnlNoteDetail, AppCompatTextView textViewMakeComment,
      AppCompatTextView textViewNoteContent,
      AppCompatTextView textViewNoteDateTime,
      AppCompatTextView textViewNoteOwner) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayoutAddComment = linearLayoutAddComment;
    this.pnlNoteDetail = pnlNoteDetail;
    this.textViewMakeComment = textViewMakeComment;
    this.textViewNoteContent = textViewNoteContent;
    this.textViewNoteDateTime = textViewNoteDateTime;
    this.textViewNoteOwner = textViewNoteOwner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SingleItemRmpNoteDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SingleItemRmpNoteDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned. The parent still supplies
    // layout params. If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.single_item_rmp_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SingleItemRmpNoteDetailBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks to the exception after this block. Because checks run in the order
    // written, only the first absent view is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayoutAddComment;
      LinearLayout linearLayoutAddComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAddComment == null) {
        break missingId;
      }

      // This is the root itself, not a child lookup, so id is left unchanged. A root of another
      // type fails here with ClassCastException.
      ConstraintLayout pnlNoteDetail = (ConstraintLayout) rootView;

      id = R.id.textViewMakeComment;
      AppCompatTextView textViewMakeComment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMakeComment == null) {
        break missingId;
      }

      id = R.id.textViewNoteContent;
      AppCompatTextView textViewNoteContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteContent == null) {
        break missingId;
      }

      id = R.id.textViewNoteDateTime;
      AppCompatTextView textViewNoteDateTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteDateTime == null) {
        break missingId;
      }

      id = R.id.textViewNoteOwner;
      AppCompatTextView textViewNoteOwner = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteOwner == null) {
        break missingId;
      }

      return new SingleItemRmpNoteDetailBinding((ConstraintLayout) rootView, imageView,
          linearLayoutAddComment, pnlNoteDetail, textViewMakeComment, textViewNoteContent,
          textViewNoteDateTime, textViewNoteOwner);
    }
    // For example, if only textViewNoteContent is missing, id holds R.id.textViewNoteContent when
    // the break happens. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
