/*
 * Declares the view reference and the one bindable variable of this layout's binding, and leaves
 * the setter to a concrete subclass. Each static factory ends in one of two ViewDataBinding calls,
 * both keyed by R.layout.layout_search_empty_filters: inflateInternal for a fresh view, or bind
 * for a view that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, so each pair differs only in that argument.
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
 * Binding for layout_search_empty_filters, shown when a search with filters finds nothing.
 * Its button turns every filter off.
 */
public abstract class LayoutSearchEmptyFiltersBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views, so it stays the same for the life of the
   * binding.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton clearFiltersButton;

  /**
   * Written by the subclass setter, which also schedules a rebind; it may stay null.
   */
  @Bindable
  protected cz.obrirel.mapy.search.view.ISearchViewActions mViewActions;

  protected LayoutSearchEmptyFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton clearFiltersButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFiltersButton = clearFiltersButton;
  }

  /**
   * The shown implementation stores the value, marks it changed and requests a rebind; null is
   * accepted.
   */
  public abstract void setViewActions(@Nullable cz.obrirel.mapy.search.view.ISearchViewActions viewActions);

  @Nullable
  public cz.obrirel.mapy.search.view.ISearchViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static LayoutSearchEmptyFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchEmptyFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchEmptyFiltersBinding>inflateInternal(inflater, R.layout.layout_search_empty_filters, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchEmptyFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchEmptyFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back unattached and the layout params of its
    // root element are not applied.
    return ViewDataBinding.<LayoutSearchEmptyFiltersBinding>inflateInternal(inflater, R.layout.layout_search_empty_filters, null, false, component);
  }

  public static LayoutSearchEmptyFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchEmptyFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutSearchEmptyFiltersBinding)bind(component, view, R.layout.layout_search_empty_filters);
  }
}
