/*
 * Binds the weather tab layout to a TabData value and a selection flag. It exposes the day label,
 * the temperature label and the icon as fixed view references, and holds the two bindable inputs.
 * The static inflate and bind methods create or attach an instance for
 * R.layout.detail_weather_tab. Each shorter overload fills in the default binding component and
 * delegates to a longer one. Subclasses provide the setters that push the inputs into the views.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.viewmodel.item.TabData;

public abstract class DetailWeatherTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  @NonNull
  public final TextView degrees;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected TabData mData;

  @Bindable
  protected Boolean mSelected;

  /**
   * The subclass passes the three views it picked out of the mapped layout, so these fields are
   * set once and never reassigned.
   */
  protected DetailWeatherTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day, TextView degrees, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.degrees = degrees;
    this.icon = icon;
  }

  /**
   * Implementations must record the change and schedule a rebind; assigning mData directly would
   * leave the views stale.
   */
  public abstract void setData(@Nullable TabData data);

  @Nullable
  public TabData getData() {
    return mData;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static DetailWeatherTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged to inflateInternal. A null root with attachToRoot
   * false returns a detached tree.
   */
  @NonNull
  @Deprecated
  public static DetailWeatherTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailWeatherTabBinding>inflateInternal(inflater, R.layout.detail_weather_tab, root, attachToRoot, component);
  }

  @NonNull
  public static DetailWeatherTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailWeatherTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailWeatherTabBinding>inflateInternal(inflater, R.layout.detail_weather_tab, null, false, component);
  }

  /**
   * Attaches to an already inflated view instead of creating one. The view must come from
   * detail_weather_tab, or the cast below fails.
   */
  public static DetailWeatherTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailWeatherTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailWeatherTabBinding)bind(component, view, R.layout.detail_weather_tab);
  }
}
