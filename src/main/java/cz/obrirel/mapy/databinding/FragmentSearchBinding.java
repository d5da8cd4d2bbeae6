/*
 * Declares the search screen's binding. It holds public references to the close button, divider,
 * guideline, map-controls container, result list and show button. It also holds a @Bindable view
 * model and view actions whose setters a subclass must implement. Every inflate and bind overload
 * resolves to R.layout.fragment_search; the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final View emptyGuideline;

  @NonNull
  public final ConstraintLayout searchCardMapControls;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView showButton;

  @Bindable
  protected ISearchViewModel mViewModel;

  @Bindable
  protected ISearchViewActions mViewActions;

  /**
   * The base class receives the observable-slot count, and each view reference is stored exactly
   * as passed.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, View divider, View emptyGuideline,
      ConstraintLayout searchCardMapControls, RecyclerView searchList, TextView showButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.divider = divider;
    this.emptyGuideline = emptyGuideline;
    this.searchCardMapControls = searchCardMapControls;
    this.searchList = searchList;
    this.showButton = showButton;
  }

  /**
   * The getters return whatever a subclass last stored in the protected fields; nothing here
   * writes them.
   */
  public abstract void setViewModel(@Nullable ISearchViewModel viewModel);

  @Nullable
  public ISearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable ISearchViewActions viewActions);

  @Nullable
  public ISearchViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated views are added to root; otherwise
   * root, when given, only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent and no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree inflated from fragment_search and casts the resulting binding to
   * this type.
   */
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
