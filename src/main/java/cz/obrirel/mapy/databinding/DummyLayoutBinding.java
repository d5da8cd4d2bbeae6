/*
 * Base binding for dummy_layout. It holds an IViewActions and an IViewModel with public getters,
 * leaves their setters to a subclass, and offers static factories to inflate the layout or bind an
 * existing view of it. Factories without a component use DataBindingUtil's default one.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.kommons.mvvm.IViewActions;
import cz.obrirel.kommons.mvvm.IViewModel;
import cz.obrirel.mapy.R;

public abstract class DummyLayoutBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setters. The getters return whatever was last set, which may be
   * null.
   */
  protected IViewActions mViewActions;

  protected IViewModel mViewModel;

  /**
   * There are no view fields to assign; only the local field count is passed on.
   */
  protected DummyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewActions(@Nullable IViewActions viewActions);

  @Nullable
  public IViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable IViewModel viewModel);

  @Nullable
  public IViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DummyLayoutBinding>inflateInternal(inflater, R.layout.dummy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the result stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<DummyLayoutBinding>inflateInternal(inflater, R.layout.dummy_layout, null, false, component);
  }

  public static DummyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DummyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dummy_layout.
    return (DummyLayoutBinding)bind(component, view, R.layout.dummy_layout);
  }
}
