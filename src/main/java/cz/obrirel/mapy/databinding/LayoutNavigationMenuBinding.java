/*
 * Exposes typed references to the navigation menu's entries and to their container, plus static
 * factories that inflate R.layout.layout_navigation_menu or attach to a view already inflated from
 * it. Factory overloads without a component use DataBindingUtil.getDefaultComponent() and then
 * reach inflateInternal or the base bind. The subclass constructor fills the fields once, and they
 * never change after that.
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
 * Binding for layout_navigation_menu, the menu of the navigation card. NavigationView sets the
 * click listeners. It has no variables.
 */
public abstract class LayoutNavigationMenuBinding extends ViewDataBinding {
  /**
   * fakGpsMode and forceRecompute are menu entries like the other TextViews; all seven fields are
   * non-null because each one matches an id in the layout.
   */
  @NonNull
  public final android.widget.TextView fakGpsMode;

  @NonNull
  public final android.widget.TextView forceRecompute;

  @NonNull
  public final android.widget.TextView navigationExit;

  /**
   * navigationMenuGrid is the LinearLayout that holds the entries, not the binding root.
   */
  @NonNull
  public final android.widget.LinearLayout navigationMenuGrid;

  @NonNull
  public final android.widget.TextView navigationMenuMapChange;

  @NonNull
  public final android.widget.TextView navigationRoutePlanner;

  @NonNull
  public final android.widget.TextView navigationSettings;

  /**
   * The parameters follow the alphabetical order of the field names, so the subclass must cast and
   * pass its array slots in that same order.
   */
  protected LayoutNavigationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView fakGpsMode, android.widget.TextView forceRecompute, android.widget.TextView navigationExit, android.widget.LinearLayout navigationMenuGrid, android.widget.TextView navigationMenuMapChange, android.widget.TextView navigationRoutePlanner, android.widget.TextView navigationSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakGpsMode = fakGpsMode;
    this.forceRecompute = forceRecompute;
    this.navigationExit = navigationExit;
    this.navigationMenuGrid = navigationMenuGrid;
    this.navigationMenuMapChange = navigationMenuMapChange;
    this.navigationRoutePlanner = navigationRoutePlanner;
    this.navigationSettings = navigationSettings;
  }

  /**
   * With attachToRoot false the caller adds the menu itself; root then only supplies layout
   * params.
   */
  @NonNull
  public static LayoutNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationMenuBinding>inflateInternal(inflater, R.layout.layout_navigation_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must put the returned root into a parent.
    return ViewDataBinding.<LayoutNavigationMenuBinding>inflateInternal(inflater, R.layout.layout_navigation_menu, null, false, component);
  }

  public static LayoutNavigationMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind returning the binding class registered for this layout id.
   */
  @Deprecated
  public static LayoutNavigationMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNavigationMenuBinding)bind(component, view, R.layout.layout_navigation_menu);
  }
}
