/*
 * Binds one basal setting list row to typed fields: a LinearLayout root, a CompanionEditText, a
 * LinearLayout and two AppCompatTextView children. inflate reads the row layout and bind looks up
 * the four children by id. The binding is built only when all four are found; the first absent one
 * ends the search with a NullPointerException that names it.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.R;
import com.meldalio.logbook.views.CompanionEditText;

public final class BasalSettingListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CompanionEditText basalListItemEditText;

    @NonNull
    public final LinearLayout basalListItemFoot;

    @NonNull
    public final AppCompatTextView basalListItemHead;

    @NonNull
    public final AppCompatTextView basalListItemTime;

    /**
     * Private, so only bind creates rows, and every view passed in has been checked non-null
     * first.
     */
    private BasalSettingListItemBinding(@NonNull LinearLayout rootView,
            @NonNull CompanionEditText basalListItemEditText,
            @NonNull LinearLayout basalListItemFoot, @NonNull AppCompatTextView basalListItemHead,
            @NonNull AppCompatTextView basalListItemTime) {
        this.rootView = rootView;
        this.basalListItemEditText = basalListItemEditText;
        this.basalListItemFoot = basalListItemFoot;
        this.basalListItemHead = basalListItemHead;
        this.basalListItemTime = basalListItemTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BasalSettingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BasalSettingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. A list adapter can pass its parent with
        // attachToParent false, and the row stays unattached.
        View root = inflater.inflate(R.layout.basal_setting_list_item, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BasalSettingListItemBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the constructor and lands on the error code,
        // with id naming the lookup that returned null.
        missingId: {
            // Lookups run in the order editText, foot, head, time. A null at any step stops the
            // search, so a later missing view is not reported until the earlier one exists.
            id = R.id.basal_list_item_editText;
            CompanionEditText basalListItemEditText = ViewBindings.findChildViewById(rootView, id);
            if (basalListItemEditText == null) {
                break missingId;
            }

            id = R.id.basal_list_item_foot;
            LinearLayout basalListItemFoot = ViewBindings.findChildViewById(rootView, id);
            if (basalListItemFoot == null) {
                break missingId;
            }

            id = R.id.basal_list_item_head;
            AppCompatTextView basalListItemHead = ViewBindings.findChildViewById(rootView, id);
            if (basalListItemHead == null) {
                break missingId;
            }

            id = R.id.basal_list_item_time;
            AppCompatTextView basalListItemTime = ViewBindings.findChildViewById(rootView, id);
            if (basalListItemTime == null) {
                break missingId;
            }

            // The row root must be a LinearLayout, or this cast throws ClassCastException after
            // all lookups have passed.
            return new BasalSettingListItemBinding((LinearLayout) rootView, basalListItemEditText,
                    basalListItemFoot, basalListItemHead, basalListItemTime);
        }
        // For example, a row missing only basal_list_item_head passes two lookups, breaks at the
        // third, and reports that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
