/*
 * Gives typed access to the seven views of the layout_search_toolbar layout: the floating toolbar
 * container, the icon, the InputView and the clear, close, search and voice-search ImageButtons.
 * The static inflate and bind methods mirror one another. The overloads without a component pass
 * DataBindingUtil's default component on, and the ones with a component hand layout_search_toolbar
 * to ViewDataBinding's inflateInternal or bind. A concrete subclass resolves the views and passes
 * them to the protected constructor in the order its parameters list them.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.InputView;

public abstract class LayoutSearchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout floatingToolbar;

  @NonNull
  public final ImageButton icon;

  @NonNull
  public final InputView input;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final ImageButton voiceSearchButton;

  /**
   * Parameter order matters because five of the seven are ImageButtons: a caller that swaps two of
   * them still compiles but wires the wrong button to the field.
   */
  protected LayoutSearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton clearButton, ImageButton closeButton, LinearLayout floatingToolbar,
      ImageButton icon, InputView input, ImageButton searchButton, ImageButton voiceSearchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.closeButton = closeButton;
    this.floatingToolbar = floatingToolbar;
    this.icon = icon;
    this.input = input;
    this.searchButton = searchButton;
    this.voiceSearchButton = voiceSearchButton;
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends its layout parameters; with true, the
    // inflated view is also added to root.
    return ViewDataBinding.<LayoutSearchToolbarBinding>inflateInternal(inflater, R.layout.layout_search_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchToolbarBinding>inflateInternal(inflater, R.layout.layout_search_toolbar, null, false, component);
  }

  public static LayoutSearchToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSearchToolbarBinding)bind(component, view, R.layout.layout_search_toolbar);
  }
}
