/*
 * Gives typed access to the views of the GPS detail layout: the accuracy text, the detailOpening
 * layout with its detailOpeningDays container and detailOpeningToday text, two image views and the
 * table header. It declares no bindable variables, so it only maps views. Static factories inflate
 * or bind R.layout.detail_gps. The overloads without a component pass DataBindingUtil's default
 * one to those that take it, and ViewDataBinding creates the concrete binding.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.ClipableRelativeLayout;

public abstract class DetailGpsBinding extends ViewDataBinding {
  @NonNull
  public final TextView accuracy;

  @NonNull
  public final ClipableRelativeLayout detailOpening;

  @NonNull
  public final LinearLayout detailOpeningDays;

  @NonNull
  public final TextView detailOpeningToday;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout tableHeader;

  /**
   * Receives the seven views located in the inflated layout and keeps them in final fields.
   */
  protected DetailGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accuracy, ClipableRelativeLayout detailOpening, LinearLayout detailOpeningDays,
      TextView detailOpeningToday, ImageView expandIcon, ImageView icon,
      RelativeLayout tableHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accuracy = accuracy;
    this.detailOpening = detailOpening;
    this.detailOpeningDays = detailOpeningDays;
    this.detailOpeningToday = detailOpeningToday;
    this.expandIcon = expandIcon;
    this.icon = icon;
    this.tableHeader = tableHeader;
  }

  @NonNull
  public static DetailGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<DetailGpsBinding>inflateInternal(inflater, R.layout.detail_gps, root, attachToRoot, component);
  }

  @NonNull
  public static DetailGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the root view itself.
    return ViewDataBinding.<DetailGpsBinding>inflateInternal(inflater, R.layout.detail_gps, null, false, component);
  }

  @NonNull
  public static DetailGpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailGpsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of a view already inflated from this layout and casts it to this type.
    return (DetailGpsBinding)bind(component, view, R.layout.detail_gps);
  }
}
