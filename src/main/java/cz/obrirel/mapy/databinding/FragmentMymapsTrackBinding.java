/*
 * Declares the views, the two included bindings and the three variables of the track screen layout
 * fragment_mymaps_track. A subclass sets the variables and fills the views. The static inflate and
 * bind methods build or attach the binding, using the default component when none is given. The
 * constructor stores each view as it is passed and links both included bindings to this one. Each
 * getter returns what the matching abstract setter last stored.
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
import cz.obrirel.mapy.mymaps.viewmodel.screen.activity.IMyActivityViewModel;

public abstract class FragmentMymapsTrackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final ImageButton activityMoreButton;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The binding of an included layout rather than a plain view; the constructor links it to this
   * binding.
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

  /**
   * A second included binding, linked in the same way as cardHeader.
   */
  @NonNull
  public final LayoutActivityOverviewBinding trackOverview;

  @NonNull
  public final View trackOverviewDivider;

  @NonNull
  public final MaterialButton trackShare;

  @NonNull
  public final TextView trackTitle;

  @Bindable
  protected IMyActivityViewModel mViewModel;

  @Bindable
  protected CardViewActions mViewActions;

  @Bindable
  protected IMyMapsActions mFavouriteActions;

  /**
   * _localFieldCount reserves observed data slots in the superclass. The view arguments arrive in
   * the same order as the fields they fill.
   */
  protected FragmentMymapsTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityIcon, ImageButton activityMoreButton, AppBarLayout appBar,
      LayoutCardHeaderBinding cardHeader, ImageButton closeButton,
      CollapsingToolbarLayout collapsingLayout, NestedScrollView content,
      ConstraintLayout header, ImageView headerImage, ImageView moodImage, TextView savedInFolder,
      View savedInFolderDivider, View sharedByDivider, TextView sharedByInfo, Toolbar toolbar,
      TextView trackDate, TextView trackNote, View trackNoteDivider,
      LayoutActivityOverviewBinding trackOverview, View trackOverviewDivider,
      MaterialButton trackShare, TextView trackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIcon = activityIcon;
    this.activityMoreButton = activityMoreButton;
    this.appBar = appBar;
    this.cardHeader = cardHeader;
    // setContainedBinding makes this binding the container of cardHeader, so a rebind that
    // cardHeader requests runs through this binding.
    setContainedBinding(this.cardHeader);
    this.closeButton = closeButton;
    this.collapsingLayout = collapsingLayout;
    this.content = content;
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
    // Links trackOverview the same way; without this, that binding would schedule its own passes
    // separately.
    setContainedBinding(this.trackOverview);
    this.trackOverviewDivider = trackOverviewDivider;
    this.trackShare = trackShare;
    this.trackTitle = trackTitle;
  }

  /**
   * The subclass decides how setting the view model updates the views.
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

  /**
   * With attachToRoot true, the inflated view is added to root; the default component is used.
   */
  @NonNull
  public static FragmentMymapsTrackBinding inflate(@NonNull LayoutInflater inflate,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMymapsTrackBinding inflate(@NonNull LayoutInflater inflate,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mymaps_track and returns the binding the library creates
    // for it.
    return ViewDataBinding.<FragmentMymapsTrackBinding>inflateInternal(inflate, R.layout.fragment_mymaps_track, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMymapsTrackBinding inflate(@NonNull LayoutInflater inflate) {
    return inflate(inflate, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMymapsTrackBinding inflate(@NonNull LayoutInflater inflate,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is not part of any hierarchy yet.
    return ViewDataBinding.<FragmentMymapsTrackBinding>inflateInternal(inflate, R.layout.fragment_mymaps_track, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_mymaps_track.
   */
  public static FragmentMymapsTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMymapsTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the library picks the binding class for view.
    return (FragmentMymapsTrackBinding)bind(component, view, R.layout.fragment_mymaps_track);
  }
}
