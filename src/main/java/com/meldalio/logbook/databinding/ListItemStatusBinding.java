/*
 * Declares the binding type for the list_item_status layout. It exposes two text views, statusName
 * and statusDetails, and a StatusInfo item that subclasses set through setItem. The static inflate
 * and bind factories create that layout or attach to an existing one. The factories without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the overloads that take one,
 * and each result is cast to this type.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalio.logbook.R;
import com.meldalio.logbook.status.StatusInfo;

public abstract class ListItemStatusBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusDetails;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusName;
    /**
     * Item shown in the row; getItem reads it back, and the subclass's setItem writes it.
     */
    @Bindable
    protected StatusInfo mItem;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the two views are
     * stored once and never change.
     */
    protected ListItemStatusBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull androidx.appcompat.widget.AppCompatTextView statusDetails, @NonNull androidx.appcompat.widget.AppCompatTextView statusName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusDetails = statusDetails;
        this.statusName = statusName;
    }

    @Nullable
    public StatusInfo getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable StatusInfo item);

    @NonNull
    public static ListItemStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ListItemStatusBinding)ViewDataBinding.<ListItemStatusBinding>inflateInternal(inflater, R.layout.list_item_status, root, attachToRoot, component));
    }
    @NonNull
    public static ListItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller places the returned root itself.
        return ((ListItemStatusBinding)ViewDataBinding.<ListItemStatusBinding>inflateInternal(inflater, R.layout.list_item_status, null, false, component));
    }
    @NonNull
    public static ListItemStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view from list_item_status, whose layout id is passed so that the
        // matching binding is made.
        return (ListItemStatusBinding)bind(component, view, R.layout.list_item_status);
    }
}
