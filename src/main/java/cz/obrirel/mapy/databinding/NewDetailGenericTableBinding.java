/*
 * Declares the binding for the generic table item of the new POI detail. It has a bindable table
 * view model and a bindable set of view actions, each with a getter and an abstract setter. Static
 * factories either inflate the layout or bind an existing view. It holds no view references, and
 * the factories without a component use the default binding component.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NewDetailGenericTableBinding extends ViewDataBinding {

  /**
   * Protected so the implementing class can store it in its setter; the getter returns the last
   * value set, or null before any.
   */
  @Bindable
  protected cz.obrirel.mapy.newpoidetail.viewmodel.item.GenericTableViewModel mViewModel;
  @Bindable
  protected cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions mViewActions;

  /**
   * The local field count goes straight to the base class; no views are assigned here.
   */
  protected NewDetailGenericTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable cz.obrirel.mapy.newpoidetail.viewmodel.item.GenericTableViewModel ViewModel);

  @Nullable
  public cz.obrirel.mapy.newpoidetail.viewmodel.item.GenericTableViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions ViewActions);

  @Nullable
  public cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static NewDetailGenericTableBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDetailGenericTableBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<NewDetailGenericTableBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.new_detail_generic_table, root, attachToRoot, component);
  }

  @NonNull
  public static NewDetailGenericTableBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDetailGenericTableBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<NewDetailGenericTableBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.new_detail_generic_table, null, false, component);
  }

  @NonNull
  public static NewDetailGenericTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewDetailGenericTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (NewDetailGenericTableBinding)bind(component, view, cz.obrirel.mapy.R.layout.new_detail_generic_table);
  }
}
