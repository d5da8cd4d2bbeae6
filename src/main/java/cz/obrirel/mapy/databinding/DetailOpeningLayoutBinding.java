/*
 * Holds typed references to the twelve views of detail_opening_layout: a header with two image
 * views, today's opening text, several message texts, a season spinner and a single-season text,
 * two day containers and a ClipableRelativeLayout. Static inflate and bind overloads create the
 * binding or attach it to an inflated view. Those without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one, which call
 * inflateInternal or bind with R.layout.detail_opening_layout.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.ClipableRelativeLayout;

public abstract class DetailOpeningLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout daysLayout;

  /**
   * Filled from slot 0 of the mapped views, the same slot the root occupies in the other bindings
   * here.
   */
  @NonNull
  public final ClipableRelativeLayout detailOpening;

  @NonNull
  public final LinearLayout detailOpeningDays;

  @NonNull
  public final TextView detailOpeningToday;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView globalMessage;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView holidayMessage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView seasonMessage;

  @NonNull
  public final Spinner seasons;

  @NonNull
  public final TextView singleSeason;

  /**
   * Fields are assigned in parameter order, which is alphabetical by field name rather than by
   * position in the layout. Any subclass must pass its views in exactly this order, or views land
   * in the wrong fields.
   */
  protected DetailOpeningLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout daysLayout, ClipableRelativeLayout detailOpening,
      LinearLayout detailOpeningDays, TextView detailOpeningToday, ImageView expandIcon,
      TextView globalMessage, RelativeLayout header, TextView holidayMessage, ImageView icon,
      TextView seasonMessage, Spinner seasons, TextView singleSeason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysLayout = daysLayout;
    this.detailOpening = detailOpening;
    this.detailOpeningDays = detailOpeningDays;
    this.detailOpeningToday = detailOpeningToday;
    this.expandIcon = expandIcon;
    this.globalMessage = globalMessage;
    this.header = header;
    this.holidayMessage = holidayMessage;
    this.icon = icon;
    this.seasonMessage = seasonMessage;
    this.seasons = seasons;
    this.singleSeason = singleSeason;
  }

  @NonNull
  public static DetailOpeningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailOpeningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged, so they keep their usual
    // LayoutInflater meaning.
    return ViewDataBinding.<DetailOpeningLayoutBinding>inflateInternal(inflater, R.layout.detail_opening_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DetailOpeningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailOpeningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent.
    return ViewDataBinding.<DetailOpeningLayoutBinding>inflateInternal(inflater, R.layout.detail_opening_layout, null, false, component);
  }

  public static DetailOpeningLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailOpeningLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from detail_opening_layout, the layout id given to
    // bind.
    return (DetailOpeningLayoutBinding)bind(component, view, R.layout.detail_opening_layout);
  }
}
