/*
 * Declares the views and the three variables of the folder header layout. A subclass sets the
 * variables and fills the views. The static inflate and bind methods create or attach the concrete
 * binding for R.layout.fragment_mymaps_folder_header, using DataBindingUtil's default component
 * when none is given. The constructor stores each view as it is passed, and each getter returns
 * what the matching abstract setter last stored.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mvvm.CardViewActions;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.viewmodel.screen.folder.IMyFolderViewModel;

public abstract class FragmentMymapsFolderHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton folderAction;

  @NonNull
  public final TextView folderStats;

  @NonNull
  public final TextView folderTitle;

  @NonNull
  public final Guideline guidelineBottomMargin;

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

  @Bindable
  protected IMyFolderViewModel mViewModel;

  @Bindable
  protected CardViewActions mViewActions;

  @Bindable
  protected IMyMapsActions mFavouriteActions;

  /**
   * _localFieldCount is the number of observed data slots the superclass reserves;
   * FragmentMymapsFolderHeaderBindingImpl passes 4.
   */
  protected FragmentMymapsFolderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton folderAction, TextView folderStats, TextView folderTitle,
      Guideline guidelineBottomMargin, ConstraintLayout header, ImageView headerImage,
      View sharedByDivider, FrameLayout sharedByInfo, TextView sharedByText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderAction = folderAction;
    this.folderStats = folderStats;
    this.folderTitle = folderTitle;
    this.guidelineBottomMargin = guidelineBottomMargin;
    this.header = header;
    this.headerImage = headerImage;
    this.sharedByDivider = sharedByDivider;
    this.sharedByInfo = sharedByInfo;
    this.sharedByText = sharedByText;
  }

  /**
   * The subclass decides whether setting this schedules a rebind.
   */
  public abstract void setViewModel(@Nullable IMyFolderViewModel viewModel);

  @Nullable
  public IMyFolderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable CardViewActions viewActions);

  @Nullable
  public CardViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setFavouriteActions(@Nullable IMyMapsActions favouriteActions);

  @Nullable
  public IMyMapsActions getFavouriteActions() {
    return mFavouriteActions;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated header is added to root.
   */
  @NonNull
  public static FragmentMymapsFolderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMymapsFolderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it.
    return ViewDataBinding.<FragmentMymapsFolderHeaderBinding>inflateInternal(inflater, R.layout.fragment_mymaps_folder_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMymapsFolderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMymapsFolderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is not part of any view hierarchy yet.
    return ViewDataBinding.<FragmentMymapsFolderHeaderBinding>inflateInternal(inflater, R.layout.fragment_mymaps_folder_header, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout.
   */
  public static FragmentMymapsFolderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMymapsFolderHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view.
    return (FragmentMymapsFolderHeaderBinding)bind(component, view, R.layout.fragment_mymaps_folder_header);
  }
}
