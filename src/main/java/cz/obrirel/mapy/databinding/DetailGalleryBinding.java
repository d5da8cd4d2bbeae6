/*
 * Binds the detail_gallery layout to a view model and a view-actions object, and exposes the
 * layout's ComposeView. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.detail_gallery. The concrete subclass supplies the setters that store the two variables
 * and schedule a rebind. The getters read the protected fields directly, so they return whatever
 * the last setter stored, or null before any set.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.GalleryViewModel;

public abstract class DetailGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * Written only through the abstract setViewActions, so the subclass decides how a change leads
   * to a rebind.
   */
  @Bindable
  protected IPoiDetailViewActions mViewActions;

  @Bindable
  protected GalleryViewModel mViewModel;

  /**
   * Receives the ComposeView the subclass already found in the inflated tree; _localFieldCount is
   * the number of observed fields the base class tracks.
   */
  protected DetailGalleryBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);

  public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

  @Nullable
  public GalleryViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static DetailGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailGalleryBinding>inflateInternal(inflater, R.layout.detail_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static DetailGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static DetailGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailGalleryBinding>inflateInternal(inflater, R.layout.detail_gallery, null, false, component);
  }

  public static DetailGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from detail_gallery.
   */
  @Deprecated
  public static DetailGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailGalleryBinding)bind(component, view, R.layout.detail_gallery);
  }
}
