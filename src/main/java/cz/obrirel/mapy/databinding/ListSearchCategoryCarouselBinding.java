/*
 * Exposes the RecyclerView of the search category carousel layout, plus static helpers to inflate
 * that layout or bind an existing view. It declares no bindable variables.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.obrirel.mapy.R;

public abstract class ListSearchCategoryCarouselBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categories;

  protected ListSearchCategoryCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categories) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept final so the reference cannot be replaced after binding; code outside the class can
    // read it directly.
    this.categories = categories;
  }

  @NonNull
  public static ListSearchCategoryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchCategoryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_search_category_carousel, optionally attaching it to root, and
    // returns the typed binding.
    return ViewDataBinding.<ListSearchCategoryCarouselBinding>inflateInternal(inflater, R.layout.list_search_category_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ListSearchCategoryCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchCategoryCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the inflated view is returned unattached.
    return ViewDataBinding.<ListSearchCategoryCarouselBinding>inflateInternal(inflater, R.layout.list_search_category_carousel, null, false, component);
  }

  @NonNull
  public static ListSearchCategoryCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchCategoryCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from list_search_category_carousel.
    return (ListSearchCategoryCarouselBinding)bind(component, view, R.layout.list_search_category_carousel);
  }
}
