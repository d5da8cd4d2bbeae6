/*
 * Holds typed references to every view of the detail_header layout and to the nested photo-upload
 * binding, plus four bindable variables: a header view model, a weather view model, view actions
 * and a view controller. Callers obtain an instance through one of the static inflate or bind
 * factories, which hand the layout resource to ViewDataBinding and return the concrete subclass it
 * builds. That subclass supplies the views through the protected constructor and implements the
 * abstract setters, which write the protected m-prefixed fields that the getters read back.
 * Variables are null until their setter is called.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewController;
import cz.obrirel.mapy.poidetail.viewmodel.item.FullHeaderViewModel;
import cz.obrirel.mapy.poidetail.viewmodel.item.WeatherViewModel;
import cz.obrirel.mapy.widget.ClipableRelativeLayout;
import cz.obrirel.mapy.widget.CustomImageView;

public abstract class DetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView advertFlag;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final CustomImageView detailHeaderImage;

  @NonNull
  public final TextView detailHeaderOrigTitle;

  @NonNull
  public final TextView detailHeaderPoiType;

  @NonNull
  public final ProgressBar detailHeaderProgress;

  @NonNull
  public final ClipableRelativeLayout detailHeaderScrolling;

  @NonNull
  public final TextView detailHeaderSubtitle;

  @NonNull
  public final TextView detailHeaderTitle;

  @NonNull
  public final LinearLayout detailPanorama3dLayout;

  @NonNull
  public final MaterialButton detailPanoramaButton;

  @NonNull
  public final MaterialButton detailThreeDButton;

  @NonNull
  public final Guideline guidelineTopPadding;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final Barrier headerButtonsBarrier;

  /**
   * Binding of the included photo-upload layout, so its own views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final DetailHeaderPhotouploadBinding photoUploadLayout;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherTemp;

  @NonNull
  public final LinearLayout weatherWidget;

  /**
   * Bindable state shared with the subclass: its setters assign these fields, and the getters
   * below return whatever was last set, or null before any set.
   */
  @Bindable
  protected FullHeaderViewModel mViewModel;

  @Bindable
  protected WeatherViewModel mWeatherViewModel;

  @Bindable
  protected IPoiDetailViewActions mViewActions;

  @Bindable
  protected IPoiDetailViewController mViewController;

  /**
   * The subclass passes the views already located in the inflated hierarchy, in the order of these
   * parameters, and _localFieldCount tells the base class how many observable fields it will
   * track.
   */
  protected DetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advertFlag, ConstraintLayout descriptionContainer, CustomImageView detailHeaderImage,
      TextView detailHeaderOrigTitle, TextView detailHeaderPoiType, ProgressBar detailHeaderProgress,
      ClipableRelativeLayout detailHeaderScrolling, TextView detailHeaderSubtitle,
      TextView detailHeaderTitle, LinearLayout detailPanorama3dLayout,
      MaterialButton detailPanoramaButton, MaterialButton detailThreeDButton,
      Guideline guidelineTopPadding, RelativeLayout header, Barrier headerButtonsBarrier,
      DetailHeaderPhotouploadBinding photoUploadLayout, ImageView weatherIcon, TextView weatherTemp,
      LinearLayout weatherWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertFlag = advertFlag;
    this.descriptionContainer = descriptionContainer;
    this.detailHeaderImage = detailHeaderImage;
    this.detailHeaderOrigTitle = detailHeaderOrigTitle;
    this.detailHeaderPoiType = detailHeaderPoiType;
    this.detailHeaderProgress = detailHeaderProgress;
    this.detailHeaderScrolling = detailHeaderScrolling;
    this.detailHeaderSubtitle = detailHeaderSubtitle;
    this.detailHeaderTitle = detailHeaderTitle;
    this.detailPanorama3dLayout = detailPanorama3dLayout;
    this.detailPanoramaButton = detailPanoramaButton;
    this.detailThreeDButton = detailThreeDButton;
    this.guidelineTopPadding = guidelineTopPadding;
    this.header = header;
    this.headerButtonsBarrier = headerButtonsBarrier;
    this.photoUploadLayout = photoUploadLayout;
    this.weatherIcon = weatherIcon;
    this.weatherTemp = weatherTemp;
    this.weatherWidget = weatherWidget;
  }

  /**
   * Implemented by the concrete binding, which stores the value and schedules a rebind; passing
   * null clears the model.
   */
  public abstract void setViewModel(@Nullable FullHeaderViewModel viewModel);

  @Nullable
  public FullHeaderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWeatherViewModel(@Nullable WeatherViewModel weatherViewModel);

  @Nullable
  public WeatherViewModel getWeatherViewModel() {
    return mWeatherViewModel;
  }

  public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);

  @Nullable
  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewController(@Nullable IPoiDetailViewController viewController);

  @Nullable
  public IPoiDetailViewController getViewController() {
    return mViewController;
  }

  /**
   * Convenience overload that uses the process-wide default binding component.
   */
  @NonNull
  public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent root only supplies layout parameters; with true the
    // inflated view is added to root as well.
    return ViewDataBinding.<DetailHeaderBinding>inflateInternal(inflater, R.layout.detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<DetailHeaderBinding>inflateInternal(inflater, R.layout.detail_header, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from detail_header instead of inflating a new one.
   */
  public static DetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for this layout id, and the result is cast to this
    // class.
    return (DetailHeaderBinding)bind(component, view, R.layout.detail_header);
  }
}
