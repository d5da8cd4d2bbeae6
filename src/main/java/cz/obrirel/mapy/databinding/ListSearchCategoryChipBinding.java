/*
 * Declares the chip view and two bindable variables, a category-suggestion view model and the
 * search view actions, for the search category chip layout. A subclass supplies the setters.
 * Static helpers inflate the layout or bind an existing view, using either the default component
 * or a given one.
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
import cz.obrirel.mapy.search.view.ISearchViewActions;
import cz.obrirel.mapy.search.viewmodel.item.CategorySuggestionViewModel;
import cz.obrirel.mapy.widget.ChipView;

public abstract class ListSearchCategoryChipBinding extends ViewDataBinding {
  @NonNull
  public final ChipView chip;

  /**
   * Stores the last value passed to the subclass setter; getViewModel returns it directly.
   */
  @Bindable
  protected CategorySuggestionViewModel mViewModel;

  /**
   * Set by setViewActions in the subclass and read back by getViewActions.
   */
  @Bindable
  protected ISearchViewActions mViewActions;

  protected ListSearchCategoryChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipView chip) {
    // _localFieldCount reserves the observed-field slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  public abstract void setViewModel(@Nullable CategorySuggestionViewModel viewModel);

  @Nullable
  public CategorySuggestionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable ISearchViewActions viewActions);

  @Nullable
  public ISearchViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static ListSearchCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_search_category_chip, optionally attaching it to root.
    return ViewDataBinding.<ListSearchCategoryChipBinding>inflateInternal(inflater, R.layout.list_search_category_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ListSearchCategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the chip view is returned unattached.
    return ViewDataBinding.<ListSearchCategoryChipBinding>inflateInternal(inflater, R.layout.list_search_category_chip, null, false, component);
  }

  @NonNull
  public static ListSearchCategoryChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchCategoryChipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from list_search_category_chip.
    return (ListSearchCategoryChipBinding)bind(component, view, R.layout.list_search_category_chip);
  }
}
