/*
 * Abstract binding for the list_search_history_query_suggestion layout. It exposes the icon,
 * divider and title views as public fields, holds the bindable query-suggestion view model and
 * view actions, and provides static inflate and bind factories for that layout. The setters are
 * abstract so a subclass can set dirty bits and schedule a rebind. The getters return the stored
 * fields.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.item.HistoryQuerySuggestionViewModel;

public abstract class ListSearchHistoryQuerySuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final View suggestionDivider;

  @NonNull
  public final TextView title;

  @Bindable
  protected HistoryQuerySuggestionViewModel mViewModel;

  @Bindable
  protected ISearchViewActions mViewActions;

  /**
   * The three views arrive already resolved from the subclass's bindings array, and this
   * constructor only stores them.
   */
  protected ListSearchHistoryQuerySuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, View suggestionDivider, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.suggestionDivider = suggestionDivider;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable HistoryQuerySuggestionViewModel viewModel);

  @Nullable
  public HistoryQuerySuggestionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable ISearchViewActions viewActions);

  @Nullable
  public ISearchViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static ListSearchHistoryQuerySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchHistoryQuerySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. Either way, parent
    // supplies the layout params.
    return ViewDataBinding.<ListSearchHistoryQuerySuggestionBinding>inflateInternal(inflater, R.layout.list_search_history_query_suggestion, parent, attachToParent, component);
  }

  @NonNull
  public static ListSearchHistoryQuerySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchHistoryQuerySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params until it is added to a container.
    return ViewDataBinding.<ListSearchHistoryQuerySuggestionBinding>inflateInternal(inflater, R.layout.list_search_history_query_suggestion, null, false, component);
  }

  @NonNull
  public static ListSearchHistoryQuerySuggestionBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this returns its binding instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchHistoryQuerySuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListSearchHistoryQuerySuggestionBinding)bind(component, view, R.layout.list_search_history_query_suggestion);
  }
}
