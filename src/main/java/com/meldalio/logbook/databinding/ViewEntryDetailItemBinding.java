/*
 * Wraps the entry detail item layout, exposing its note icon and note text as typed fields over a
 * ConstraintLayout root. Both inflate methods end in bind, which also accepts a view inflated
 * elsewhere. bind looks up each child by id and throws if one is absent, so an instance never
 * holds a null field.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;

public final class ViewEntryDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView entryDetailNoteIcon;

  @NonNull
  public final AppCompatTextView entryDetailNoteText;

  private ViewEntryDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView entryDetailNoteIcon, @NonNull AppCompatTextView entryDetailNoteText) {
    this.rootView = rootView;
    this.entryDetailNoteIcon = entryDetailNoteIcon;
    this.entryDetailNoteText = entryDetailNoteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEntryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEntryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns the layout root rather than the parent, while passing
    // parent still gives the root its layout params; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.view_entry_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEntryDetailItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A break leaves id at the lookup that failed and skips the return, so control reaches the
    // throw below.
    missingId: {
      id = R.id.entry_detail_note_icon;
      ImageView entryDetailNoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (entryDetailNoteIcon == null) {
        break missingId;
      }

      id = R.id.entry_detail_note_text;
      AppCompatTextView entryDetailNoteText = ViewBindings.findChildViewById(rootView, id);
      if (entryDetailNoteText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ViewEntryDetailItemBinding((ConstraintLayout) rootView, entryDetailNoteIcon,
          entryDetailNoteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
