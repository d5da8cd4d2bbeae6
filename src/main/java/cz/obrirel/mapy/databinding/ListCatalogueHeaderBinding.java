/*
 * Declares the binding for the list_catalogue_header layout. It holds a header callbacks object
 * and a header data object as bindable variables and exposes getters for them. The concrete
 * subclass, ListCatalogueHeaderBindingImpl, implements the setters, which store a value and
 * schedule a rebind. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal
 * or bind with that layout id, so callers get an instance without naming the subclass. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.offlinemanager.catalogue.view.IHeaderCallbacks;
import cz.obrirel.mapy.offlinemanager.catalogue.view.adapter.CatalogueHeader;

public abstract class ListCatalogueHeaderBinding extends ViewDataBinding {
  /**
   * Stored by setCallbacks in the subclass; null until set, and getCallbacks returns it unchanged.
   */
  @Bindable
  protected IHeaderCallbacks mCallbacks;

  /**
   * Header model the subclass reads on rebind to fill the title, the action title and the button
   * visibility.
   */
  @Bindable
  protected CatalogueHeader mData;

  protected ListCatalogueHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallbacks(@Nullable IHeaderCallbacks callbacks);

  @Nullable
  public IHeaderCallbacks getCallbacks() {
    return mCallbacks;
  }

  public abstract void setData(@Nullable CatalogueHeader data);

  @Nullable
  public CatalogueHeader getData() {
    return mData;
  }

  @NonNull
  public static ListCatalogueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCatalogueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_catalogue_header under the given parent, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ListCatalogueHeaderBinding>inflateInternal(inflater, R.layout.list_catalogue_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListCatalogueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListCatalogueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<ListCatalogueHeaderBinding>inflateInternal(inflater, R.layout.list_catalogue_header, null, false, component);
  }

  public static ListCatalogueHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListCatalogueHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using the list_catalogue_header layout id and casts the base
    // result to this type.
    return (ListCatalogueHeaderBinding)bind(component, view, R.layout.list_catalogue_header);
  }
}
