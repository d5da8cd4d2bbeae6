/*
 * Declares the typed binding for one detail_location_row row. It holds two TextViews and two
 * nullable bindable variables: a LocationViewModel.GpsEntry item and a LocationViewModel. Static
 * inflate and bind factories resolve R.layout.detail_location_row through the data binding library
 * and return the concrete subclass. That subclass implements both setters, while the getters here
 * only return the stored fields.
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

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.viewmodel.item.LocationViewModel;

public abstract class DetailLocationRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView coords;

  @NonNull
  public final TextView formatType;

  /**
   * The subclass shows this entry's value in coords and its label in formatType.
   */
  @Bindable
  protected LocationViewModel.GpsEntry mItem;

  /**
   * Not shown in any view; the subclass reads it when the row is clicked and hands it the item.
   */
  @Bindable
  protected LocationViewModel mViewModel;

  protected DetailLocationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coords, TextView formatType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coords = coords;
    this.formatType = formatType;
  }

  public abstract void setItem(@Nullable LocationViewModel.GpsEntry item);

  @Nullable
  public LocationViewModel.GpsEntry getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable LocationViewModel viewModel);

  @Nullable
  public LocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailLocationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailLocationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent as root with attachToRoot false gives the row that parent's layout
    // parameters without adding it as a child.
    return ViewDataBinding.<DetailLocationRowBinding>inflateInternal(inflater, R.layout.detail_location_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailLocationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailLocationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout parameters declared on the row's root element are not resolved
    // against any parent.
    return ViewDataBinding.<DetailLocationRowBinding>inflateInternal(inflater, R.layout.detail_location_row, null, false, component);
  }

  @NonNull
  public static DetailLocationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailLocationRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from detail_location_row instead of inflating a new one.
    return (DetailLocationRowBinding)bind(component, view, R.layout.detail_location_row);
  }
}
