/*
 * Exposes the views of the list_mymaps_folder_header layout as typed fields and holds three
 * bindable inputs: an actions handler, a folder screen view model and a UI constants object. The
 * concrete subclass decides how those inputs reach the views, through the abstract setters. Static
 * factories inflate the layout or bind an existing view and return this type. Overloads without a
 * component fall back to the default binding component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel;

/**
 * Thirteen view references fixed at construction sit beside three variables that can change;
 * callers set the variables and let the framework rebind.
 */
public abstract class ListMymapsFolderHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final MaterialButton folderAction;

  @NonNull
  public final TextView folderStats;

  @NonNull
  public final TextView folderTitle;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final View sharedByDivider;

  @NonNull
  public final FrameLayout sharedByInfo;

  @NonNull
  public final TextView sharedByText;

  @NonNull
  public final MaterialButton showOnMap;

  @NonNull
  public final Space statusSpace;

  @NonNull
  public final Space titleSpace;

  @NonNull
  public final Space toolbarSpace;

  /**
   * Handler for user actions in the header; the setter accepts null.
   */
  @Bindable
  protected IMyMapsActions mViewActions;

  /**
   * Typed by the interface, so any implementation of the folder screen view model can be bound.
   */
  @Bindable
  protected IMyFolderViewModel mViewModel;

  /**
   * Like the other variables it is nullable and is returned unchanged by its getter.
   */
  @Bindable
  protected AppUiConstants mAppUiConstants;

  /**
   * Stores views the subclass has already located; the parameter order, from bottomSpace to
   * toolbarSpace, must match what the subclass passes.
   */
  protected ListMymapsFolderHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space bottomSpace, MaterialButton folderAction, TextView folderStats,
      TextView folderTitle, ConstraintLayout header, ImageView headerImage, View sharedByDivider,
      FrameLayout sharedByInfo, TextView sharedByText, MaterialButton showOnMap, Space statusSpace,
      Space titleSpace, Space toolbarSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.folderAction = folderAction;
    this.folderStats = folderStats;
    this.folderTitle = folderTitle;
    this.header = header;
    this.headerImage = headerImage;
    this.sharedByDivider = sharedByDivider;
    this.sharedByInfo = sharedByInfo;
    this.sharedByText = sharedByText;
    this.showOnMap = showOnMap;
    this.statusSpace = statusSpace;
    this.titleSpace = titleSpace;
    this.toolbarSpace = toolbarSpace;
  }

  public abstract void setViewActions(@Nullable IMyMapsActions viewActions);

  @Nullable
  public IMyMapsActions getViewActions() {
    return mViewActions;
  }

  /**
   * The getter returns whatever the subclass setter last stored in mViewModel; no default is
   * applied.
   */
  public abstract void setViewModel(@Nullable IMyFolderViewModel viewModel);

  @Nullable
  public IMyFolderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAppUiConstants(@Nullable AppUiConstants appUiConstants);

  @Nullable
  public AppUiConstants getAppUiConstants() {
    return mAppUiConstants;
  }

  @NonNull
  public static ListMymapsFolderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMymapsFolderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; root receives the view only when attachToRoot is true.
    return ViewDataBinding.<ListMymapsFolderHeaderBinding>inflateInternal(inflater, R.layout.list_mymaps_folder_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListMymapsFolderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMymapsFolderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to place the header view.
    return ViewDataBinding.<ListMymapsFolderHeaderBinding>inflateInternal(inflater, R.layout.list_mymaps_folder_header, null, false, component);
  }

  @NonNull
  public static ListMymapsFolderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListMymapsFolderHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_mymaps_folder_header, the layout
    // id passed to bind.
    return (ListMymapsFolderHeaderBinding)bind(component, view, R.layout.list_mymaps_folder_header);
  }
}
