/*
 * Declares the typed holder for the fragment_mymaps_path layout. It exposes a collapsing app bar
 * with header image, toolbar and close button, title and date text, an activity icon and more
 * button, divider views, a share button and a scrollable content area. Four fields are nested
 * bindings for included layouts rather than plain views, so their own views and variables are
 * reached through them. Three bindable references are held here, the path view model, the path
 * view actions and the favourite actions, and the subclass setters write them into the views.
 * Static inflate and bind overloads create an instance or attach one to an existing view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.screen.path.view.IPathViewActions;
import cz.obrirel.mapy.mymaps.screen.path.viewmodel.IPathViewModel;

public abstract class FragmentMymapsPathBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final ImageButton activityMoreButton;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is a nested binding object, not a view. Its root and its own bindable variables are
   * reached through it, and the same holds for cardHeader, gpxExport and trackOverview.
   */
  @NonNull
  public final LayoutCardActionsBinding bottomActions;

  @NonNull
  public final LayoutCardHeaderBinding cardHeader;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final NestedScrollView content;

  /**
   * Typed only as View, so only generic View operations are available on it; trackOverviewDivider
   * is the same.
   */
  @NonNull
  public final View gpxDivider;

  @NonNull
  public final LayoutExportGpxBinding gpxExport;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView trackDate;

  @NonNull
  public final LayoutActivityOverviewBinding trackOverview;

  @NonNull
  public final View trackOverviewDivider;

  @NonNull
  public final MaterialButton trackShare;

  @NonNull
  public final TextView trackTitle;

  /**
   * Changed only through setViewModel. getViewModel returns the last value set, which is null
   * until a model is set.
   */
  @Bindable
  protected IPathViewModel mViewModel;

  @Bindable
  protected IPathViewActions mViewActions;

  /**
   * Kept apart from mViewActions with its own abstract setter, so it can be set independently of
   * the path actions.
   */
  @Bindable
  protected IMyMapsActions mFavouriteActions;

  /**
   * The base constructor runs first with the root and the observed-field count. Then each of the
   * eighteen views and nested bindings is stored in a final field.
   */
  protected FragmentMymapsPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityIcon, ImageButton activityMoreButton, AppBarLayout appBar,
      LayoutCardActionsBinding bottomActions, LayoutCardHeaderBinding cardHeader,
      ImageButton closeButton, CollapsingToolbarLayout collapsingLayout, NestedScrollView content,
      View gpxDivider, LayoutExportGpxBinding gpxExport, ConstraintLayout header,
      ImageView headerImage, Toolbar toolbar, TextView trackDate,
      LayoutActivityOverviewBinding trackOverview, View trackOverviewDivider,
      MaterialButton trackShare, TextView trackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIcon = activityIcon;
    this.activityMoreButton = activityMoreButton;
    this.appBar = appBar;
    this.bottomActions = bottomActions;
    this.cardHeader = cardHeader;
    this.closeButton = closeButton;
    this.collapsingLayout = collapsingLayout;
    this.content = content;
    this.gpxDivider = gpxDivider;
    this.gpxExport = gpxExport;
    this.header = header;
    this.headerImage = headerImage;
    this.toolbar = toolbar;
    this.trackDate = trackDate;
    this.trackOverview = trackOverview;
    this.trackOverviewDivider = trackOverviewDivider;
    this.trackShare = trackShare;
    this.trackTitle = trackTitle;
  }

  /**
   * Abstract: the subclass decides which dirty bits a new model marks and which views it
   * refreshes.
   */
  public abstract void setViewModel(@Nullable IPathViewModel viewModel);

  @Nullable
  public IPathViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable IPathViewActions viewActions);

  @Nullable
  public IPathViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setFavouriteActions(@Nullable IMyMapsActions favouriteActions);

  @Nullable
  public IMyMapsActions getFavouriteActions() {
    return mFavouriteActions;
  }

  @NonNull
  public static FragmentMymapsPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the overload that inflates this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMymapsPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mymaps_path under root, attaches it only when attachToRoot
    // is true, and returns the binding cast to this type.
    return ViewDataBinding.<FragmentMymapsPathBinding>inflateInternal(inflater, R.layout.fragment_mymaps_path, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMymapsPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMymapsPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<FragmentMymapsPathBinding>inflateInternal(inflater, R.layout.fragment_mymaps_path, null, false, component);
  }

  @NonNull
  public static FragmentMymapsPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMymapsPathBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout and casts it to this type.
    return (FragmentMymapsPathBinding)bind(component, view, R.layout.fragment_mymaps_path);
  }
}
