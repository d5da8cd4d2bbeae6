/*
 * Holds the two view references and the two bindable variables of the error layout's binding. The
 * setters are abstract, so a concrete subclass decides how a new value reaches the views. Each
 * inflate or bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_search_error. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() instead.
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

/**
 * Binding for layout_search_error, shown when a search fails: the error message and a button
 * that reports the error.
 */
public abstract class LayoutSearchErrorBinding extends ViewDataBinding {
  /**
   * Its text comes from the view model's error, which the subclass applies.
   */
  @NonNull
  public final android.widget.TextView errorMessage;

  /**
   * Set once from the mapped views; its clicks go to the view actions.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton reportButton;

  /**
   * May be null; the subclass reads it when the report button is clicked.
   */
  @Bindable
  protected cz.obrirel.mapy.search.view.ISearchViewActions mViewActions;

  /**
   * May be null; the message shown is read through it.
   */
  @Bindable
  protected cz.obrirel.mapy.search.viewmodel.ISearchViewModel mViewModel;

  protected LayoutSearchErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView errorMessage, com.google.android.material.button.MaterialButton reportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.reportButton = reportButton;
  }

  public abstract void setViewActions(@Nullable cz.obrirel.mapy.search.view.ISearchViewActions viewActions);

  @Nullable
  public cz.obrirel.mapy.search.view.ISearchViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.ISearchViewModel viewModel);

  @Nullable
  public cz.obrirel.mapy.search.viewmodel.ISearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSearchErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchErrorBinding>inflateInternal(inflater, R.layout.layout_search_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back unattached and its root's layout params
    // are not applied.
    return ViewDataBinding.<LayoutSearchErrorBinding>inflateInternal(inflater, R.layout.layout_search_error, null, false, component);
  }

  public static LayoutSearchErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutSearchErrorBinding)bind(component, view, R.layout.layout_search_error);
  }
}
