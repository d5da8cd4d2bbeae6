/*
 * Declares typed references to a point-detail header: a title, a subtitle, an icon, a rating bar,
 * close and panorama buttons, a barrier, a content container, and two included layouts that have
 * bindings of their own. Two bindable variables, a card header view model and an image source, are
 * stored in protected fields. Their getters return those fields and their setters are left to a
 * subclass. Every static inflate and bind method resolves to R.layout.layout_poidetail_header,
 * with the component-free overloads supplying DataBindingUtil's default component. The constructor
 * registers both included bindings as contained by this one.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.imgloading.model.IImageSource;
import cz.obrirel.mapy.poidetail.viewmodel.CardHeaderViewModel;

public abstract class LayoutPoidetailHeaderBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, for an included layout; it is registered with
   * setContainedBinding in the constructor.
   */
  @NonNull
  public final DetailActionButtonsBinding actionButtons;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final ConstraintLayout headerContent;

  @NonNull
  public final RatingBar headerPoiRating;

  @NonNull
  public final ImageView icon;

  /**
   * Also a nested binding for an included layout, registered as contained just like actionButtons.
   */
  @NonNull
  public final DetailNavigationControlsBinding navigationControls;

  @NonNull
  public final Button panoramaButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected CardHeaderViewModel mViewModel;

  /**
   * The second bindable variable, kept separate from the view model; its getter and setter mirror
   * those of mViewModel.
   */
  @Bindable
  protected IImageSource mHeaderImageSource;

  protected LayoutPoidetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailActionButtonsBinding actionButtons, ImageButton closeButton, Barrier headerBarrier,
      ConstraintLayout headerContent, RatingBar headerPoiRating, ImageView icon,
      DetailNavigationControlsBinding navigationControls, Button panoramaButton, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    // Links the included binding to this one, so rebind requests from the included binding are
    // passed up through this binding.
    setContainedBinding(this.actionButtons);
    this.closeButton = closeButton;
    this.headerBarrier = headerBarrier;
    this.headerContent = headerContent;
    this.headerPoiRating = headerPoiRating;
    this.icon = icon;
    this.navigationControls = navigationControls;
    // Same registration for the second included binding; each of the two nested bindings is
    // registered right after its field is assigned.
    setContainedBinding(this.navigationControls);
    this.panoramaButton = panoramaButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Abstract so the implementing class can choose the dirty bit and whether a change triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CardHeaderViewModel viewModel);

  @Nullable
  public CardHeaderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract for the same reason as setViewModel; each of the two variables has its own setter.
   */
  public abstract void setHeaderImageSource(@Nullable IImageSource headerImageSource);

  @Nullable
  public IImageSource getHeaderImageSource() {
    return mHeaderImageSource;
  }

  @NonNull
  public static LayoutPoidetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so this call ends in the same inflateInternal path as the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPoidetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPoidetailHeaderBinding>inflateInternal(inflater, R.layout.layout_poidetail_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPoidetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPoidetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller gets a detached header view to
    // place itself.
    return ViewDataBinding.<LayoutPoidetailHeaderBinding>inflateInternal(inflater, R.layout.layout_poidetail_header, null, false, component);
  }

  @NonNull
  public static LayoutPoidetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPoidetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_poidetail_header, since the library
    // builds the binding from that layout id.
    return (LayoutPoidetailHeaderBinding)bind(component, view, R.layout.layout_poidetail_header);
  }
}
