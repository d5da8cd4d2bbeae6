/*
 * Declares the binding for the list_mymaps_label layout: one typed handle for its show-on-map
 * button, a view-model variable and an actions variable. Static factories inflate the layout or
 * bind an existing view of it. The concrete subclass implements the two abstract setters, and the
 * getters return whatever was last stored.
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

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.list.viewmodel.PlacesTitleViewModel;

public abstract class ListMymapsLabelBinding extends ViewDataBinding {
  /**
   * The button whose click the subclass routes to the actions handler.
   */
  @NonNull
  public final MaterialButton showOnMapButton;

  @Bindable
  protected PlacesTitleViewModel mViewModel;

  /**
   * Read when the button is clicked rather than when it is bound, so a later change takes effect
   * without rebinding.
   */
  @Bindable
  protected IMyMapsActions mViewActions;

  protected ListMymapsLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton showOnMapButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showOnMapButton = showOnMapButton;
  }

  public abstract void setViewModel(@Nullable PlacesTitleViewModel viewModel);

  @Nullable
  public PlacesTitleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable IMyMapsActions viewActions);

  @Nullable
  public IMyMapsActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static ListMymapsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ListMymapsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, as in
    // LayoutInflater.inflate.
    return (ListMymapsLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_mymaps_label, root, attachToRoot, component);
  }

  @NonNull
  public static ListMymapsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ListMymapsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no container layout parameters and stays detached.
    return (ListMymapsLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_mymaps_label, null, false, component);
  }

  @NonNull
  public static ListMymapsLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ListMymapsLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_mymaps_label layout; the result is cast to this type.
    return (ListMymapsLabelBinding)bind(component, view, R.layout.list_mymaps_label);
  }
}
