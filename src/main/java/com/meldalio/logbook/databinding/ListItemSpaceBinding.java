/*
 * Declares the binding type for the list_item_space layout. It holds a String item that subclasses
 * set through setItem, and offers static factories that either inflate that layout or bind an
 * existing view. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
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

public abstract class ListItemSpaceBinding extends ViewDataBinding {

    /**
     * Current item value; subclasses write it in setItem, and getItem returns it as is.
     */
    @Bindable
    protected String mItem;

    protected ListItemSpaceBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public String getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable String item);

    @NonNull
    public static ListItemSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ListItemSpaceBinding)ViewDataBinding.<ListItemSpaceBinding>inflateInternal(inflater, R.layout.list_item_space, root, attachToRoot, component));
    }
    @NonNull
    public static ListItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ListItemSpaceBinding)ViewDataBinding.<ListItemSpaceBinding>inflateInternal(inflater, R.layout.list_item_space, null, false, component));
    }
    @NonNull
    public static ListItemSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ListItemSpaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_space, whose layout id is passed
        // so that the matching binding is made.
        return (ListItemSpaceBinding)bind(component, view, R.layout.list_item_space);
    }
}
