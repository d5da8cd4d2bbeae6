/*
 * Holds typed references to the seven exposed views of the lanes panel layout
 * (R.layout.layout_navigation_panel_lanes). Its inflate and bind factories go through
 * ViewDataBinding, using the default component when none is given. It declares no bindable
 * variables, so nothing in the binding sets the content of these views.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.MultiLineLayout;

public abstract class LayoutNavigationPanelLanesBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeDistance;

  @NonNull
  public final ConstraintLayout commandPanel;

  @NonNull
  public final MultiLineLayout commandSentence;

  @NonNull
  public final ImageView directionIcon;

  @NonNull
  public final TextView directionIconText;

  @NonNull
  public final TextView directionName;

  @NonNull
  public final LinearLayout lanesContainer;

  /**
   * Stores the views the subclass has already located, each in its final field. _localFieldCount
   * is the number of observable fields the subclass will register.
   */
  protected LayoutNavigationPanelLanesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changeDistance, ConstraintLayout commandPanel,
      MultiLineLayout commandSentence, ImageView directionIcon, TextView directionIconText,
      TextView directionName, LinearLayout lanesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeDistance = changeDistance;
    this.commandPanel = commandPanel;
    this.commandSentence = commandSentence;
    this.directionIcon = directionIcon;
    this.directionIconText = directionIconText;
    this.directionName = directionName;
    this.lanesContainer = lanesContainer;
  }

  /**
   * root and attachToRoot follow LayoutInflater: when attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static LayoutNavigationPanelLanesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component. The overload above uses
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static LayoutNavigationPanelLanesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationPanelLanesBinding>inflateInternal(inflater, R.layout.layout_navigation_panel_lanes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), leaving the caller to add getRoot()
   * to a container.
   */
  @NonNull
  public static LayoutNavigationPanelLanesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationPanelLanesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationPanelLanesBinding>inflateInternal(inflater, R.layout.layout_navigation_panel_lanes, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating one, and casts the
   * result to this type.
   */
  public static LayoutNavigationPanelLanesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavigationPanelLanesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutNavigationPanelLanesBinding)bind(component, view, R.layout.layout_navigation_panel_lanes);
  }
}
