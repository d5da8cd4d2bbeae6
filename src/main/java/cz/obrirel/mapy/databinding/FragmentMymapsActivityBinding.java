/*
 * Declares the view fields and bindable variables of the single My Maps activity detail screen,
 * and static factories that inflate or bind R.layout.fragment_mymaps_activity. The constructor
 * only stores the views it is handed. A subclass looks those views up, implements the three
 * abstract setters for the view model, card actions and favourite actions, and writes the views.
 * Three fields (card header, GPX export, track overview) hold bindings of included layouts rather
 * than plain views, so their contents are reached through those bindings.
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
import cz.obrirel.mapy.mvvm.CardViewActions;
import cz.obrirel.mapy.mymaps.IMyMapsActions;
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.IMyActivityViewModel;

public abstract class FragmentMymapsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final ImageButton activityMoreButton;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Binding of an included layout, so the card header's own views are fields of
   * LayoutCardHeaderBinding.
   */
  @NonNull
  public final LayoutCardHeaderBinding cardHeader;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final View gpxDivider;

  /**
   * Also an included layout binding, like trackOverview below, rather than a single view.
   */
  @NonNull
  public final LayoutExportGpxBinding gpxExport;

  /**
   * Here header is a plain ConstraintLayout, while in the activities list binding the field of
   * that name is an included binding.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView moodImage;

  @NonNull
  public final TextView savedInFolder;

  @NonNull
  public final View savedInFolderDivider;

  @NonNull
  public final View sharedByDivider;

  @NonNull
  public final TextView sharedByInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView trackDate;

  @NonNull
  public final TextView trackNote;

  @NonNull
  public final View trackNoteDivider;

  @NonNull
  public final LayoutActivityOverviewBinding trackOverview;

  @NonNull
  public final View trackOverviewDivider;

  @NonNull
  public final MaterialButton trackShare;

  @NonNull
  public final TextView trackTitle;

  /**
   * The three bindable fields are written by the subclass setters. The getters return them as last
   * set, or null before any set.
   */
  @Bindable
  protected IMyActivityViewModel mViewModel;

  @Bindable
  protected CardViewActions mViewActions;

  /**
   * Favourite actions use the My Maps actions type, kept apart from the card actions in
   * mViewActions.
   */
  @Bindable
  protected IMyMapsActions mFavouriteActions;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable sources the
   * subclass tracks. Every view argument is assigned unchanged to its final field of the same
   * name.
   */
  protected FragmentMymapsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityIcon, ImageButton activityMoreButton, AppBarLayout appBar,
      LayoutCardHeaderBinding cardHeader, ImageButton closeButton,
      CollapsingToolbarLayout collapsingLayout, NestedScrollView content, View gpxDivider,
      LayoutExportGpxBinding gpxExport, ConstraintLayout header, ImageView headerImage,
      ImageView moodImage, TextView savedInFolder, View savedInFolderDivider, View sharedByDivider,
      TextView sharedByInfo, Toolbar toolbar, TextView trackDate, TextView trackNote,
      View trackNoteDivider, LayoutActivityOverviewBinding trackOverview,
      View trackOverviewDivider, MaterialButton trackShare, TextView trackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIcon = activityIcon;
    this.activityMoreButton = activityMoreButton;
    this.appBar = appBar;
    this.cardHeader = cardHeader;
    this.closeButton = closeButton;
    this.collapsingLayout = collapsingLayout;
    this.content = content;
    this.gpxDivider = gpxDivider;
    this.gpxExport = gpxExport;
    this.header = header;
    this.headerImage = headerImage;
    this.moodImage = moodImage;
    this.savedInFolder = savedInFolder;
    this.savedInFolderDivider = savedInFolderDivider;
    this.sharedByDivider = sharedByDivider;
    this.sharedByInfo = sharedByInfo;
    this.toolbar = toolbar;
    this.trackDate = trackDate;
    this.trackNote = trackNote;
    this.trackNoteDivider = trackNoteDivider;
    this.trackOverview = trackOverview;
    this.trackOverviewDivider = trackOverviewDivider;
    this.trackShare = trackShare;
    this.trackTitle = trackTitle;
  }

  /**
   * Implemented by the subclass, which owns the dirty bits and decides which views to refresh when
   * the view model changes.
   */
  public abstract void setViewModel(@Nullable IMyActivityViewModel viewModel);

  @Nullable
  public IMyActivityViewModel getViewModel() {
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

  @NonNull
  public static FragmentMymapsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With a parent and attachToRoot false, the root
    // gets layout parameters from that parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMymapsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMymapsActivityBinding>inflateInternal(inflater, R.layout.fragment_mymaps_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMymapsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMymapsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout parameters are not generated against any
    // container and the root stays detached.
    return ViewDataBinding.<FragmentMymapsActivityBinding>inflateInternal(inflater, R.layout.fragment_mymaps_activity, null, false, component);
  }

  @NonNull
  public static FragmentMymapsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMymapsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's bind for this layout id, so the view must be the root
    // inflated from fragment_mymaps_activity.
    return (FragmentMymapsActivityBinding)bind(component, view, R.layout.fragment_mymaps_activity);
  }
}
