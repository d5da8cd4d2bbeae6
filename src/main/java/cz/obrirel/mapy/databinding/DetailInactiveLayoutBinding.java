/*
 * Typed view holder for the detail_inactive_layout layout, exposing its clipping root, a header
 * with an icon and an expand icon, a closed label, a content container and a report button. Static
 * factories inflate the layout or wrap an existing view, and the concrete subclass supplies every
 * view to the protected constructor. With no bindable variables, callers drive these views
 * directly.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class DetailInactiveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView closed;

  /**
   * Root view of the layout, a ClipableRelativeLayout.
   */
  @NonNull
  public final ClipableRelativeLayout detailInActive;

  @NonNull
  public final ImageView expandIcon;

  /**
   * Header row that holds icon and expandIcon in the layout.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout inactiveContent;

  @NonNull
  public final Button reportInactivePoi;

  /**
   * The subclass passes the views found in the inflated tree; their order here differs from their
   * slot order in the subclass.
   */
  protected DetailInactiveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closed, ClipableRelativeLayout detailInActive, ImageView expandIcon,
      RelativeLayout header, ImageView icon, LinearLayout inactiveContent,
      Button reportInactivePoi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closed = closed;
    this.detailInActive = detailInActive;
    this.expandIcon = expandIcon;
    this.header = header;
    this.icon = icon;
    this.inactiveContent = inactiveContent;
    this.reportInactivePoi = reportInactivePoi;
  }

  /**
   * Default-component overload; with attachToRoot false the root only lends layout parameters.
   */
  @NonNull
  public static DetailInactiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailInactiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the detail_inactive_layout id to inflateInternal, which creates the matching binding.
    return ViewDataBinding.<DetailInactiveLayoutBinding>inflateInternal(inflater, R.layout.detail_inactive_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DetailInactiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailInactiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent container.
    return ViewDataBinding.<DetailInactiveLayoutBinding>inflateInternal(inflater, R.layout.detail_inactive_layout, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from detail_inactive_layout.
   */
  public static DetailInactiveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailInactiveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for this layout id is cast to this type.
    return (DetailInactiveLayoutBinding)bind(component, view, R.layout.detail_inactive_layout);
  }
}
