/*
 * Declares the typed binding for the fragment_firstaid_list layout. It exposes the layout's help
 * list, scroll view, toolbar and two buttons as final fields, and it holds the view-actions and
 * view-model variables that the layout reads. The setters are abstract, so a concrete subclass
 * decides how a new value leads to a rebind, while the getters only return the stored fields. Each
 * inflate or bind overload that takes no component passes DataBindingUtil's default component to
 * the overload that does, and that overload names R.layout.fragment_firstaid_list.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.firstaid.list.view.IFirstAidListViewActions;
import cz.obrirel.mapy.firstaid.list.viewmodel.IFirstAidListViewModel;
import cz.obrirel.mapy.widget.CustomScrollView;

public abstract class FragmentFirstaidListBinding extends ViewDataBinding {
  public final LinearLayout helpList;

  public final MaterialButton phoneButton;

  public final CustomScrollView scrollView;

  public final MaterialButton searchHelpButton;

  public final Toolbar toolbar;

  /**
   * Marked bindable so the layout can refer to it. The subclass setter writes this field and then
   * requests a rebind.
   */
  @Bindable
  protected IFirstAidListViewActions mViewActions;

  @Bindable
  protected IFirstAidListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and it goes straight
   * to ViewDataBinding. The view arguments are the views found in the inflated layout.
   */
  protected FragmentFirstaidListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout helpList, MaterialButton phoneButton, CustomScrollView scrollView,
      MaterialButton searchHelpButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpList = helpList;
    this.phoneButton = phoneButton;
    this.scrollView = scrollView;
    this.searchHelpButton = searchHelpButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewActions(IFirstAidListViewActions viewActions);

  public IFirstAidListViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(IFirstAidListViewModel viewModel);

  public IFirstAidListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFirstaidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to root or only
    // uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstaidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFirstaidListBinding>inflateInternal(inflater, R.layout.fragment_firstaid_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstaidListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstaidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and the parent's layout parameters are
    // not applied.
    return ViewDataBinding.<FragmentFirstaidListBinding>inflateInternal(inflater, R.layout.fragment_firstaid_list, null, false, component);
  }

  @NonNull
  public static FragmentFirstaidListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstaidListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_firstaid_list, because bind looks up
    // the binding class by that layout id.
    return (FragmentFirstaidListBinding)bind(component, view, R.layout.fragment_firstaid_list);
  }
}
