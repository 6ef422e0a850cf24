/*
 * Connects the note list item layout to typed fields: an avatar image, a RelativeLayout and three
 * text views. Inflating goes through bind. bind looks up each child in turn, throws with the
 * resource name of the first missing one, and otherwise builds a holder whose fields are all
 * non-null.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SingleItemRpmNoteBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageViewAvatar;

  public final RelativeLayout packed;

  public final AppCompatTextView textViewDateTime;

  public final AppCompatTextView textViewNoteDescription;

  public final AppCompatTextView textViewNoteTitle;

  private SingleItemRpmNoteBinding(ConstraintLayout rootView,
      ImageView imageViewAvatar, RelativeLayout packed,
      AppCompatTextView textViewDateTime,
      AppCompatTextView textViewNoteDescription,
      AppCompatTextView textViewNoteTitle) {
    this.rootView = rootView;
    this.imageViewAvatar = imageViewAvatar;
    this.packed = packed;
    this.textViewDateTime = textViewDateTime;
    this.textViewNoteDescription = textViewNoteDescription;
    this.textViewNoteTitle = textViewNoteTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SingleItemRpmNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SingleItemRpmNoteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false to get the layout root back, then adds it to the parent
    // only on request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.single_item_rpm_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SingleItemRpmNoteBinding bind(View rootView) {
    int id;
    // The label gives all null checks one shared exit to the throw. Reaching the return means all
    // five lookups found their views.
    missingId: {
      id = R.id.imageViewAvatar;
      ImageView imageViewAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.packed;
      RelativeLayout packed = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (packed == null) {
        break missingId;
      }

      id = R.id.textViewDateTime;
      AppCompatTextView textViewDateTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDateTime == null) {
        break missingId;
      }

      id = R.id.textViewNoteDescription;
      AppCompatTextView textViewNoteDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteDescription == null) {
        break missingId;
      }

      id = R.id.textViewNoteTitle;
      AppCompatTextView textViewNoteTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, not earlier.
      return new SingleItemRpmNoteBinding((ConstraintLayout) rootView, imageViewAvatar, packed,
          textViewDateTime, textViewNoteDescription, textViewNoteTitle);
    }
    // For example, with packed absent, the imageViewAvatar check passes and id moves to
    // R.id.packed before the break. The message therefore names packed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
