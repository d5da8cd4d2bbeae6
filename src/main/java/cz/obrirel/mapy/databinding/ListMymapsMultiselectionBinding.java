/*
 * Declares the binding for one row of the multi-selection list layout. It holds the four views
 * that the layout exposes and two bindable variables: an actions object and an item view model.
 * The static inflate and bind methods are the entry points. They build or attach to the
 * list_mymaps_multiselection layout and return the concrete subclass, whose setters push those
 * variables into the views.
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
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.list.viewmodel.FavouriteItemViewModel;

public abstract class ListMymapsMultiselectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView poiImage;

  @NonNull
  public final TextView title;

  @Bindable
  protected IMyMapsActions mViewActions;

  @Bindable
  protected FavouriteItemViewModel mViewModel;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable slots the subclass may register, and its onFieldChange switch must cover each of
   * them.
   */
  protected ListMymapsMultiselectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, View divider, ImageView poiImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.divider = divider;
    this.poiImage = poiImage;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which decides whether the change marks anything dirty and whether
   * a rebind is scheduled.
   */
  public abstract void setViewActions(@Nullable IMyMapsActions viewActions);

  @Nullable
  public IMyMapsActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable FavouriteItemViewModel viewModel);

  @Nullable
  public FavouriteItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new row is added to root. With false, root only supplies layout
   * parameters, which is the usual form inside a list adapter.
   */
  @NonNull
  public static ListMymapsMultiselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMymapsMultiselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListMymapsMultiselectionBinding>inflateInternal(inflater, R.layout.list_mymaps_multiselection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, passing null and false, so no parent layout parameters are
   * resolved until the row is attached somewhere.
   */
  @NonNull
  public static ListMymapsMultiselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMymapsMultiselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListMymapsMultiselectionBinding>inflateInternal(inflater, R.layout.list_mymaps_multiselection, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the component overload holds only when the
   * view came from list_mymaps_multiselection.
   */
  public static ListMymapsMultiselectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListMymapsMultiselectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListMymapsMultiselectionBinding)bind(component, view, R.layout.list_mymaps_multiselection);
  }
}
