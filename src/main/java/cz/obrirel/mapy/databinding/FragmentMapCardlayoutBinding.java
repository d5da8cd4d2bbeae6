/*
 * Holds typed references to five views of the map card layout and offers static factories that
 * either inflate that layout or bind an already inflated root. Each overload without a component
 * argument forwards to the one that takes it, passing DataBindingUtil's default component, and all
 * of them return the binding made for the fragment_map_cardlayout resource.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.telsavan.cardlayout.view.CardLayout;
import cz.obrirel.mapy.R;

/**
 * No bindable variables are declared: the card, card layout, fragment root, status bar placeholder
 * and touch zone are only exposed for direct use.
 */
public abstract class FragmentMapCardlayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final CardLayout cardLayout;

  @NonNull
  public final RelativeLayout cardMapFragmentRoot;

  @NonNull
  public final View statusBarPlaceholder;

  @NonNull
  public final View touchableZone;

  protected FragmentMapCardlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout card, CardLayout cardLayout, RelativeLayout cardMapFragmentRoot,
      View statusBarPlaceholder, View touchableZone) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardLayout = cardLayout;
    this.cardMapFragmentRoot = cardMapFragmentRoot;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.touchableZone = touchableZone;
  }

  @NonNull
  public static FragmentMapCardlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapCardlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root gets no layout params from a container until
    // the caller adds it somewhere.
    return ViewDataBinding.<FragmentMapCardlayoutBinding>inflateInternal(inflater, R.layout.fragment_map_cardlayout, null, false, component);
  }

  @NonNull
  public static FragmentMapCardlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapCardlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and a parent is given, the inflated root is added to that parent;
    // the binding is returned in both cases.
    return ViewDataBinding.<FragmentMapCardlayoutBinding>inflateInternal(inflater, R.layout.fragment_map_cardlayout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapCardlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapCardlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing root of this layout without inflating new views.
    return (FragmentMapCardlayoutBinding)bind(component, view, R.layout.fragment_map_cardlayout);
  }
}
