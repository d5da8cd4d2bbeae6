/*
 * Binding for the rich home/work row. It exposes the nested LayoutRouteDestinationBinding for home
 * and for work, the moreButton ImageButton, and two bindable variables: the ISearchViewActions
 * handler and the HomeWorkViewModel. Subclasses implement the setters, and the getters return the
 * last stored values. Every static inflate and bind overload targets list_search_home_work_rich,
 * with DataBindingUtil.getDefaultComponent() supplied when no component is given.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.item.HomeWorkViewModel;

@SuppressWarnings("unused")
public abstract class ListSearchHomeWorkRichBinding extends ViewDataBinding {
  /**
   * Holds an included layout's binding rather than a view; it has its own variables, which the
   * subclass fills from this binding's variables.
   */
  @NonNull
  public final LayoutRouteDestinationBinding home;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final LayoutRouteDestinationBinding work;

  @Bindable
  protected ISearchViewActions mViewActions;

  /**
   * Null until setViewModel is called; the home and work nested bindings receive sub-models taken
   * from it.
   */
  @Bindable
  protected HomeWorkViewModel mViewModel;

  protected ListSearchHomeWorkRichBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRouteDestinationBinding home, ImageButton moreButton,
      LayoutRouteDestinationBinding work) {
    super(_bindingComponent, _root, _localFieldCount);
    this.home = home;
    this.moreButton = moreButton;
    this.work = work;
  }

  public abstract void setViewModel(@Nullable HomeWorkViewModel viewModel);

  @Nullable
  public HomeWorkViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable ISearchViewActions viewActions);

  @Nullable
  public ISearchViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static ListSearchHomeWorkRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchHomeWorkRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for this layout resource, with root and attachToRoot
    // passed through unchanged.
    return ViewDataBinding.<ListSearchHomeWorkRichBinding>inflateInternal(inflater, R.layout.list_search_home_work_rich, root, attachToRoot, component);
  }

  @NonNull
  public static ListSearchHomeWorkRichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchHomeWorkRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the inflated view comes back detached.
    return ViewDataBinding.<ListSearchHomeWorkRichBinding>inflateInternal(inflater, R.layout.list_search_home_work_rich, null, false, component);
  }

  public static ListSearchHomeWorkRichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSearchHomeWorkRichBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so the view is expected to come
    // from list_search_home_work_rich.
    return (ListSearchHomeWorkRichBinding)bind(component, view, R.layout.list_search_home_work_rich);
  }
}
