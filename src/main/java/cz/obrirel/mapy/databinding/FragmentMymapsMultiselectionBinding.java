/*
 * Declares the typed holder for the fragment_mymaps_multiselection layout. It exposes the counter
 * text, the items list and the toolbar as final fields, and keeps the bindable view model and view
 * actions that a subclass writes into those views. Static inflate and bind overloads create a new
 * instance or attach one to an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiselectionViewActions;
import cz.obrirel.mapy.mymaps.screen.selection.viewmodel.IMultiselectionViewModel;

public abstract class FragmentMymapsMultiselectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView counter;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Changed only through the abstract setViewModel, whose subclass decides which views refresh.
   * The getter returns the last reference set, and that may be null.
   */
  @Bindable
  protected IMultiselectionViewModel mViewModel;

  @Bindable
  protected IMultiselectionViewActions mViewActions;

  /**
   * The base constructor receives the root and the number of observed fields before the views are
   * stored. The three views arrive already located in the inflated hierarchy.
   */
  protected FragmentMymapsMultiselectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView counter, RecyclerView items, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.items = items;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable IMultiselectionViewModel viewModel);

  @Nullable
  public IMultiselectionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable IMultiselectionViewActions viewActions);

  @Nullable
  public IMultiselectionViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static FragmentMymapsMultiselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMymapsMultiselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaches it only when attachToRoot is true,
    // and returns its binding typed as this class.
    return ViewDataBinding.<FragmentMymapsMultiselectionBinding>inflateInternal(inflater, R.layout.fragment_mymaps_multiselection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMymapsMultiselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMymapsMultiselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root is not attached and must be added by the caller.
    return ViewDataBinding.<FragmentMymapsMultiselectionBinding>inflateInternal(inflater, R.layout.fragment_mymaps_multiselection, null, false, component);
  }

  @NonNull
  public static FragmentMymapsMultiselectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMymapsMultiselectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout and casts it to this type.
    return (FragmentMymapsMultiselectionBinding)bind(component, view, R.layout.fragment_mymaps_multiselection);
  }
}
