/*
 * Exposes the views of the list_mymaps_folder layout as typed fields and holds three bindable
 * inputs for one folder row: an actions handler, a dragged flag and a folder item view model.
 * Static factories either inflate that layout or attach to a view already inflated from it, and
 * each returns the concrete subclass built for it. The setters are abstract. The subclass stores
 * each value and schedules a rebind that pushes it into the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.list.viewmodel.FolderItemViewModel;

/**
 * Callers set the three variables and then let the framework run pending bindings; the seven view
 * fields stay the same for the life of the instance.
 */
public abstract class ListMymapsFolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView dragHolder;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ImageView poiImage;

  @NonNull
  public final ImageButton publicButton;

  @NonNull
  public final TextView title;

  /**
   * Receives row clicks and supplies the context menu listener; it is read afresh on every binding
   * pass and every click.
   */
  @Bindable
  protected IMyMapsActions mViewActions;

  /**
   * A nullable wrapper rather than a primitive; the row treats null the same as false when it
   * decides whether the divider is shown.
   */
  @Bindable
  protected Boolean mDragged;

  @Bindable
  protected FolderItemViewModel mViewModel;

  /**
   * Receives child views the subclass has already located, in the listed order, and only stores
   * them; the local field count is zero for this row because it observes no fields.
   */
  protected ListMymapsFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, View divider, ImageView dragHolder, ImageButton moreButton,
      ImageView poiImage, ImageButton publicButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.dragHolder = dragHolder;
    this.moreButton = moreButton;
    this.poiImage = poiImage;
    this.publicButton = publicButton;
    this.title = title;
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

  public abstract void setViewModel(@Nullable FolderItemViewModel viewModel);

  @Nullable
  public FolderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListMymapsFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMymapsFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; when attachToRoot is true the new view is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ListMymapsFolderBinding>inflateInternal(inflater, R.layout.list_mymaps_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ListMymapsFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMymapsFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that place the row view
    // themselves.
    return ViewDataBinding.<ListMymapsFolderBinding>inflateInternal(inflater, R.layout.list_mymaps_folder, null, false, component);
  }

  @NonNull
  public static ListMymapsFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMymapsFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from list_mymaps_folder; the cast relies on
    // that layout id.
    return (ListMymapsFolderBinding)bind(component, view, R.layout.list_mymaps_folder);
  }
}
