/*
 * Binds one list item that shows a title, a description and an included image layout. It holds two
 * variables: an item view model and an action handler. The setters are abstract, and a subclass
 * stores their values in the protected fields that the getters read. Static factories inflate
 * page_mymaps_item or wrap an existing view, with the short overloads using DataBindingUtil's
 * default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel;

public abstract class PageMymapsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * This is a nested binding for the included image layout rather than a plain view, so it has its
   * own bindings and pending state.
   */
  @NonNull
  public final LayoutListImageBinding image;

  @NonNull
  public final TextView title;

  protected PageMymapsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, LayoutListImageBinding image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.title = title;
  }

  /**
   * A subclass must store the value in mViewActions and schedule a rebind. The getter only reads
   * that field.
   */
  public abstract void setViewActions(@Nullable IMyMapsActions viewActions);

  @Nullable
  public IMyMapsActions getViewActions() {
    // Returns null until a handler has been set.
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable IItemViewModel viewModel);

  @Nullable
  public IItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Written by the subclass setters and read by the getters. They are null until first set.
   */
  protected IMyMapsActions mViewActions;

  protected IItemViewModel mViewModel;

  @NonNull
  public static PageMymapsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageMymapsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated item.
    return ViewDataBinding.<PageMymapsItemBinding>inflateInternal(inflater, R.layout.page_mymaps_item, root, attachToRoot, component);
  }

  @NonNull
  public static PageMymapsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageMymapsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageMymapsItemBinding>inflateInternal(inflater, R.layout.page_mymaps_item, null, false, component);
  }

  public static PageMymapsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageMymapsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a page_mymaps_item layout, because the lookup uses that id
    // before the cast.
    return (PageMymapsItemBinding)bind(component, view, R.layout.page_mymaps_item);
  }
}
