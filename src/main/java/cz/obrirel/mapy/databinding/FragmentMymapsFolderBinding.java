/*
 * Declares the view handles and the two bindable variables for the folder screen layout, plus the
 * static entry points that create its binding. Every inflate and bind overload ends in
 * ViewDataBinding with the fragment_mymaps_folder layout id. They use DataBindingUtil's default
 * component unless one is passed. The concrete subclass fills the view fields through the
 * protected constructor and implements the two setters; the getters return the protected fields as
 * last set.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel;

public abstract class FragmentMymapsFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ComposeView emptyView;

  @NonNull
  public final ImageButton folderMoreButton;

  @NonNull
  public final RecyclerView items;

  /**
   * A binding of the included loading layout, not a plain view. The subclass attaches it as a
   * contained binding, so it is executed as part of this one.
   */
  @NonNull
  public final FragmentMymapsFolderLoadingBinding loadingViews;

  @NonNull
  public final ConstraintLayout mainCard;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Null until setViewModel is called; getViewModel returns the last value set, possibly null.
   */
  @Bindable
  protected IMyFolderViewModel mViewModel;

  @Bindable
  protected IMyMapsActions mViewActions;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass may register.
   * The view arguments arrive already cast from the mapped bindings array.
   */
  protected FragmentMymapsFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ComposeView emptyView, ImageButton folderMoreButton,
      RecyclerView items, FragmentMymapsFolderLoadingBinding loadingViews,
      ConstraintLayout mainCard, ViewPager pager, TextView title, Toolbar toolbar,
      FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.emptyView = emptyView;
    this.folderMoreButton = folderMoreButton;
    this.items = items;
    this.loadingViews = loadingViews;
    this.mainCard = mainCard;
    this.pager = pager;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  public abstract void setViewModel(@Nullable IMyFolderViewModel viewModel);

  @Nullable
  public IMyFolderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable IMyMapsActions viewActions);

  @Nullable
  public IMyMapsActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static FragmentMymapsFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMymapsFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMymapsFolderBinding>inflateInternal(inflater, R.layout.fragment_mymaps_folder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMymapsFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMymapsFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMymapsFolderBinding>inflateInternal(inflater, R.layout.fragment_mymaps_folder, null, false, component);
  }

  @NonNull
  public static FragmentMymapsFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMymapsFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and casts it to this
    // type.
    return (FragmentMymapsFolderBinding)bind(component, view, R.layout.fragment_mymaps_folder);
  }
}
