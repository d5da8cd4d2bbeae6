/*
 * Declares the binding for the R.layout.stuff layout, with two bindable slots: a view model and a
 * view actions object, whose setters subclasses implement. Every static inflate and bind method
 * ends in a ViewDataBinding call with that layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), and the overloads that take one are deprecated.
 */
package cz.obrirel.kommons.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.kommons.mvvm.IViewActions;
import cz.obrirel.kommons.mvvm.IViewModel;
import cz.obrirel.kommons.mvvm.R;

public abstract class StuffBinding extends ViewDataBinding {
  /**
   * Read back through getViewModel; only the subclass setter writes it.
   */
  @Bindable
  protected IViewModel mViewModel;

  @Bindable
  protected IViewActions mViewActions;

  protected StuffBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable IViewModel viewModel);

  public abstract void setViewActions(@Nullable IViewActions viewActions);

  public IViewModel getViewModel() {
    return mViewModel;
  }

  public IViewActions getViewActions() {
    return mViewActions;
  }

  /**
   * Inflates R.layout.stuff under root; when attachToRoot is true the inflated view is also added
   * to root.
   */
  public static StuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static StuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (StuffBinding)ViewDataBinding.<StuffBinding>inflateInternal(inflater, R.layout.stuff, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching the result anywhere.
   */
  public static StuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static StuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (StuffBinding)ViewDataBinding.<StuffBinding>inflateInternal(inflater, R.layout.stuff, null, false, bindingComponent);
  }

  /**
   * Binds a view that already exists instead of inflating a new one.
   */
  public static StuffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static StuffBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (StuffBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.stuff);
  }
}
