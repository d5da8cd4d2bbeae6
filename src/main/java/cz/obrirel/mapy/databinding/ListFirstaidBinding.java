/*
 * Holds the single view reference of the first aid row binding; with no variables, it has no
 * setters or getters. Every inflate or bind factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.list_firstaid. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

/**
 * Binding for list_firstaid, one row of the first aid list. It has no variables.
 */
public abstract class ListFirstaidBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the binding's own passes never write to it.
   */
  @NonNull
  public final android.widget.TextView title;

  protected ListFirstaidBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ListFirstaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFirstaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListFirstaidBinding>inflateInternal(inflater, R.layout.list_firstaid, root, attachToRoot, component);
  }

  @NonNull
  public static ListFirstaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFirstaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back unattached to any parent, and its root's layout params are not applied.
    return ViewDataBinding.<ListFirstaidBinding>inflateInternal(inflater, R.layout.list_firstaid, null, false, component);
  }

  public static ListFirstaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFirstaidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ListFirstaidBinding)bind(component, view, R.layout.list_firstaid);
  }
}
