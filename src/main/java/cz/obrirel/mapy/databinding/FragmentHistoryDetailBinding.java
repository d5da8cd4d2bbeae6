/*
 * Declares the typed binding for the search-history detail layout. It holds final references to
 * the delete-all button, two empty-state texts, the item list, the toolbar and its shadow, plus
 * two bindable variables: a view model and view callbacks. The setters are abstract so the
 * concrete binding can record dirty state and request a rebind, while the getters just return the
 * protected fields those setters fill. The static inflate and bind methods all go to
 * ViewDataBinding with this layout's id, and the short overloads pass the default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.history.viewmodel.ISearchHistoryDetailViewModel;
import cz.obrirel.mapy.tracker.overview.view.ITrackerOverviewViewCallbacks;
import cz.obrirel.mapy.widget.ToolbarShadow;

public abstract class FragmentHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton deleteAllButton;

  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToolbarShadow toolbarShadow;

  /**
   * Protected so the concrete binding's setter can write it, and null until set.
   */
  protected ITrackerOverviewViewCallbacks mViewCallbacks;

  /**
   * Read by the concrete binding when it binds, and null until a model is set.
   */
  protected ISearchHistoryDetailViewModel mViewModel;

  protected FragmentHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton deleteAllButton, TextView emptyStateMessage,
      TextView emptyStateTitle, RecyclerView itemList, Toolbar toolbar,
      ToolbarShadow toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAllButton = deleteAllButton;
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateTitle = emptyStateTitle;
    this.itemList = itemList;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
  }

  /**
   * Implemented in the concrete binding, and null is allowed.
   */
  public abstract void setViewCallbacks(@Nullable ITrackerOverviewViewCallbacks viewCallbacks);

  @Nullable
  public ITrackerOverviewViewCallbacks getViewCallbacks() {
    return mViewCallbacks;
  }

  /**
   * Setting a model must also trigger a rebind, so the concrete binding owns this setter.
   */
  public abstract void setViewModel(@Nullable ISearchHistoryDetailViewModel viewModel);

  @Nullable
  public ISearchHistoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call, and when attachToRoot is false the root only supplies layout
    // params.
    return ViewDataBinding.<FragmentHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_history_detail, null, false, component);
  }

  public static FragmentHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout, and the cast relies on this layout id mapping
    // to this type.
    return (FragmentHistoryDetailBinding)bind(component, view, R.layout.fragment_history_detail);
  }
}
