/*
 * Exposes the navigation command card: two child bindings for included layouts, the command panel
 * and the finish panel, plus the LinearLayout that holds the lanes. It also provides the static
 * ways to obtain the binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_navigation_command_card. The
 * overloads without a component use DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

/**
 * Binding for layout_navigation_command_card: the navigation command panel, the lane
 * container and the finish panel. It has no variables.
 */
public abstract class LayoutNavigationCommandCardBinding extends ViewDataBinding {
  /**
   * A full binding for the included command panel, not a plain view; its own state and rebinds are
   * driven by the card.
   */
  @NonNull
  public final cz.obrirel.mapy.databinding.LayoutNavigationCommandPanelBinding command;

  /**
   * A full binding for the included finish panel, handled like command.
   */
  @NonNull
  public final cz.obrirel.mapy.databinding.NavigationFinishPanelBinding finishPanel;

  @NonNull
  public final android.widget.LinearLayout lanesContainer;

  /**
   * Subclasses pass the two included bindings already created from their slots, then the lanes
   * container.
   */
  protected LayoutNavigationCommandCardBinding(Object _bindingComponent, View _root, int _localFieldCount, cz.obrirel.mapy.databinding.LayoutNavigationCommandPanelBinding command, cz.obrirel.mapy.databinding.NavigationFinishPanelBinding finishPanel, android.widget.LinearLayout lanesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.command = command;
    this.finishPanel = finishPanel;
    this.lanesContainer = lanesContainer;
  }

  @NonNull
  public static LayoutNavigationCommandCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationCommandCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<LayoutNavigationCommandCardBinding>inflateInternal(inflater, R.layout.layout_navigation_command_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNavigationCommandCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationCommandCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the card's root view
    // itself.
    return ViewDataBinding.<LayoutNavigationCommandCardBinding>inflateInternal(inflater, R.layout.layout_navigation_command_card, null, false, component);
  }

  public static LayoutNavigationCommandCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavigationCommandCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_navigation_command_card.
    return (LayoutNavigationCommandCardBinding)bind(component, view, R.layout.layout_navigation_command_card);
  }
}
