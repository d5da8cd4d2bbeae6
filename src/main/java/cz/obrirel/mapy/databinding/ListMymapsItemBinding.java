/*
 * Declares typed view handles and three bindable variables for the list_mymaps_item row layout,
 * plus static factories that either inflate that layout or bind a view already inflated from it.
 * The setters are abstract: the concrete subclass stores each value, marks it dirty and later
 * copies view-model data into these views. Callers get an instance through inflate or bind, then
 * set the view model, the actions handler and the dragged flag. The getters only return what was
 * last stored.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel;

public abstract class ListMymapsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  /**
   * Layout helper with no bound values; the subclass finds it by resource id rather than by a
   * binding tag.
   */
  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final ImageView dragHolder;

  @NonNull
  public final TextView isInactive;

  @NonNull
  public final ImageButton moreButton;

  /**
   * Binding of the included image layout, not a plain view. The subclass invalidates it, gives it
   * the lifecycle owner and executes it together with this binding.
   */
  @NonNull
  public final LayoutListImageBinding poiImage;

  @NonNull
  public final ImageButton publicButton;

  @NonNull
  public final ImageButton saveButton;

  @NonNull
  public final TextView title;

  /**
   * Read both when views are refreshed and when a click arrives, so replacing it through
   * setViewModel rebinds the whole row.
   */
  @Bindable
  protected IItemViewModel mViewModel;

  @Bindable
  protected IMyMapsActions mViewActions;

  /**
   * Nullable on purpose: the subclass unboxes it so that null behaves like false.
   */
  @Bindable
  protected Boolean mDragged;

  protected ListMymapsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, View divider, Barrier dividerBarrier, ImageView dragHolder,
      TextView isInactive, ImageButton moreButton, LayoutListImageBinding poiImage,
      ImageButton publicButton, ImageButton saveButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.divider = divider;
    this.dividerBarrier = dividerBarrier;
    this.dragHolder = dragHolder;
    this.isInactive = isInactive;
    this.moreButton = moreButton;
    this.poiImage = poiImage;
    this.publicButton = publicButton;
    this.saveButton = saveButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable IItemViewModel viewModel);

  @Nullable
  public IItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable IMyMapsActions viewActions);

  @Nullable
  public IMyMapsActions getViewActions() {
    return mViewActions;
  }

  public abstract void setDragged(@Nullable Boolean dragged);

  @Nullable
  public Boolean getDragged() {
    return mDragged;
  }

  @NonNull
  public static ListMymapsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil, so custom binding adapters are
    // applied without passing one here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ListMymapsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, as in
    // LayoutInflater.inflate.
    return (ListMymapsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_mymaps_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListMymapsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ListMymapsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no layout parameters from a container and stays
    // detached.
    return (ListMymapsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_mymaps_item, null, false, component);
  }

  @NonNull
  public static ListMymapsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ListMymapsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_mymaps_item layout; the result is cast to this type.
    return (ListMymapsItemBinding)bind(component, view, R.layout.list_mymaps_item);
  }
}
