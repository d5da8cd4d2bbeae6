/*
 * Gives typed access to the layout_tooltip views: the message TextView, the tooltip
 * ConstraintLayout and the arrow ImageView. Static inflate overloads create the binding by handing
 * layout_tooltip to ViewDataBinding.inflateInternal, and bind overloads attach one to a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component on, and the concrete subclass passes the views to the protected constructor.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class LayoutTooltipBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolTipMessage;

  /**
   * The concrete subclass fills this from slot 0, so it is the layout's root view rather than a
   * child.
   */
  @NonNull
  public final ConstraintLayout tooltip;

  @NonNull
  public final ImageView tooltipArrow;

  protected LayoutTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toolTipMessage, ConstraintLayout tooltip, ImageView tooltipArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolTipMessage = toolTipMessage;
    this.tooltip = tooltip;
    this.tooltipArrow = tooltipArrow;
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTooltipBinding>inflateInternal(inflater, R.layout.layout_tooltip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout parameters from a container and is returned
    // unattached.
    return ViewDataBinding.<LayoutTooltipBinding>inflateInternal(inflater, R.layout.layout_tooltip, null, false, component);
  }

  public static LayoutTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTooltipBinding)bind(component, view, R.layout.layout_tooltip);
  }
}
