/*
 * Declares the typed views and the two bindable variables of the search action-header layout, and
 * leaves the setters to a subclass. Its static helpers inflate that layout or bind an existing
 * view through ViewDataBinding. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.item.ActionHeaderViewModel;

public abstract class ListSearchActionheaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView title;

  /**
   * Holds the last value given to the subclass setter; getViewModel returns it without any lookup.
   */
  @Bindable
  protected ActionHeaderViewModel mViewModel;

  /**
   * Like mViewModel, this is stored by the subclass setter and read back by getViewActions.
   */
  @Bindable
  protected ISearchViewActions mViewActions;

  protected ListSearchActionheaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, View divider, TextView empty, TextView title) {
    // _localFieldCount tells ViewDataBinding how many observed-field slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.divider = divider;
    this.empty = empty;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ActionHeaderViewModel viewModel);

  @Nullable
  public ActionHeaderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable ISearchViewActions viewActions);

  @Nullable
  public ISearchViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static ListSearchActionheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null and attachToRoot false, the inflated view is returned without being added to
    // any parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchActionheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_search_actionheader and returns its binding typed as
    // this class.
    return ViewDataBinding.<ListSearchActionheaderBinding>inflateInternal(inflater, R.layout.list_search_actionheader, root, attachToRoot, component);
  }

  @NonNull
  public static ListSearchActionheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchActionheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is never attached.
    return ViewDataBinding.<ListSearchActionheaderBinding>inflateInternal(inflater, R.layout.list_search_actionheader, null, false, component);
  }

  @NonNull
  public static ListSearchActionheaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchActionheaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from list_search_actionheader.
    return (ListSearchActionheaderBinding)bind(component, view, R.layout.list_search_actionheader);
  }
}
