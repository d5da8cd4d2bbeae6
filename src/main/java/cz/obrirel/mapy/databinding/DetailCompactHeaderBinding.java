/*
 * Holds typed references to the views of the detail_compact_header layout together with three
 * bound inputs: a CompactHeaderViewModel, an IPoiDetailViewActions handler and a nullable Boolean
 * for visibility. Two members, icon and navigationControls, are bindings of included layouts
 * rather than plain views, so their own views and variables are reached through them. Callers
 * create it through the static inflate or bind factories, which pass
 * R.layout.detail_compact_header to the data binding library. The setters are abstract and left to
 * a subclass, while the getters return the protected fields.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.CompactHeaderViewModel;
import cz.obrirel.mapy.poidetail.widget.ActionButtonsWidget;
import cz.obrirel.mapy.widget.RatingBadgeView;

public abstract class DetailCompactHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ActionButtonsWidget actionButtons;

  @NonNull
  public final View cardDragHolderCompact;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final ConstraintLayout headerContent;

  /**
   * A nested binding for an included layout; its views and root are reached through this object,
   * not as direct views of the header.
   */
  @NonNull
  public final LayoutListImageBinding icon;

  @NonNull
  public final DetailNavigationControlsBinding navigationControls;

  @NonNull
  public final Button panoramaButton;

  @NonNull
  public final RatingBadgeView ratingBadge;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected IPoiDetailViewActions mViewActions;

  @Bindable
  protected CompactHeaderViewModel mViewModel;

  /**
   * Boxed Boolean, so besides true and false it can be null, which callers of getVisible must
   * handle.
   */
  @Bindable
  protected Boolean mVisible;

  /**
   * Each argument is stored unchanged in the field of the same name. subtitle and title share a
   * type, so swapping them in a subclass call would compile but bind the wrong text views.
   */
  protected DetailCompactHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionButtonsWidget actionButtons, View cardDragHolderCompact,
      ImageButton closeButton, Barrier headerBarrier, ConstraintLayout headerContent,
      LayoutListImageBinding icon, DetailNavigationControlsBinding navigationControls,
      Button panoramaButton, RatingBadgeView ratingBadge, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.cardDragHolderCompact = cardDragHolderCompact;
    this.closeButton = closeButton;
    this.headerBarrier = headerBarrier;
    this.headerContent = headerContent;
    this.icon = icon;
    this.navigationControls = navigationControls;
    this.panoramaButton = panoramaButton;
    this.ratingBadge = ratingBadge;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);

  /**
   * Returns whatever the subclass last stored in mViewActions, or null before any assignment.
   */
  @Nullable
  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable CompactHeaderViewModel viewModel);

  @Nullable
  public CompactHeaderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static DetailCompactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailCompactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with the other inflate overloads, the explicit component argument is deprecated in favour
    // of DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<DetailCompactHeaderBinding>inflateInternal(inflater, R.layout.detail_compact_header, root, attachToRoot, component);
  }

  @NonNull
  public static DetailCompactHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailCompactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailCompactHeaderBinding>inflateInternal(inflater, R.layout.detail_compact_header, null, false, component);
  }

  @NonNull
  public static DetailCompactHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailCompactHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from detail_compact_header; the cast assumes the library maps
    // that layout id to this binding class.
    return (DetailCompactHeaderBinding)bind(component, view, R.layout.detail_compact_header);
  }
}
