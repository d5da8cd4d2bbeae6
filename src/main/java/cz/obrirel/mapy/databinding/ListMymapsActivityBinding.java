/*
 * Declares the abstract binding for the list_mymaps_activity layout. It holds public final
 * references to six of the layout's views, the bindable ActivityItemViewModel and IMyMapsActions
 * variables, and static factories that inflate or bind that layout. The concrete subclass passes
 * the views found by `mapBindings` into the constructor and implements the two setters. Factories
 * lacking a component argument fill in `DataBindingUtil.getDefaultComponent()`.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.list.viewmodel.ActivityItemViewModel;

public abstract class ListMymapsActivityBinding extends ViewDataBinding {
  /**
   * Shows the view model's activityIcon as an image resource.
   */
  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final TextView date;

  /**
   * Receives the view model's headerImageSource through `setImageSource`.
   */
  @NonNull
  public final ImageView image;

  /**
   * Gets a context menu built from contextMenuRes and a listener obtained from viewActions for the
   * item source.
   */
  @NonNull
  public final ImageButton moreButton;

  /**
   * Visible according to viewModel.public; its click passes the item's favourite to `editPublic`.
   */
  @NonNull
  public final ImageButton publicButton;

  @NonNull
  public final TextView title;

  @Bindable
  protected IMyMapsActions mViewActions;

  @Bindable
  protected ActivityItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * ListMymapsActivityBindingImpl passes 1, for the description LiveData.
   */
  protected ListMymapsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityIcon, TextView date, ImageView image, ImageButton moreButton,
      ImageButton publicButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIcon = activityIcon;
    this.date = date;
    this.image = image;
    this.moreButton = moreButton;
    this.publicButton = publicButton;
    this.title = title;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; views change only in the
   * following `executeBindings` pass.
   */
  public abstract void setViewModel(ActivityItemViewModel viewModel);

  public ActivityItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(IMyMapsActions viewActions);

  public IMyMapsActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static ListMymapsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ListMymapsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on ViewDataBinding resolving R.layout.list_mymaps_activity to this type's
    // subclass.
    return (ListMymapsActivityBinding)ViewDataBinding.<ListMymapsActivityBinding>inflateInternal(inflater, R.layout.list_mymaps_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ListMymapsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ListMymapsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListMymapsActivityBinding)ViewDataBinding.<ListMymapsActivityBinding>inflateInternal(inflater, R.layout.list_mymaps_activity, null, false, component);
  }

  public static ListMymapsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ListMymapsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_mymaps_activity layout.
    return (ListMymapsActivityBinding)bind(component, view, R.layout.list_mymaps_activity);
  }
}
