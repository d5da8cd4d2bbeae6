/*
 * Gives typed, non-null access to the fifteen id-bearing views of the fragment_applicationwindow
 * layout. These include several floating action buttons, location and label buttons, a
 * notification snackbar view, map-style switch parts, an outline text view and a zoom level
 * widget. The root ConstraintLayout is not exposed as a field. The static inflate methods build
 * the tree from the layout resource and the bind methods wrap an existing tree. Every path ends in
 * the ViewDataBinding base class, which creates the concrete subclass that supplies these views.
 * The class is abstract, so callers get instances only through these factories.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.libmapy.widget.ZoomLevelWidget;
import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.LabelButton;
import cz.obrirel.mapy.widget.LocationButton;
import cz.obrirel.mapy.widget.NotificationSnackBarView;
import cz.obrirel.mapy.widget.OutlineTextView;
import cz.obrirel.mapy.widget.fab.FloatingActionButton;

public abstract class FragmentApplicationwindowBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout actionButtons;

  @NonNull
  public final TextView distance;

  @NonNull
  public final FloatingActionButton exitFullScreenButton;

  @NonNull
  public final LocationButton locationButton;

  @NonNull
  public final NotificationSnackBarView mainNotificationSnackbar;

  @NonNull
  public final FloatingActionButton mapStyleSwitch;

  @NonNull
  public final FrameLayout mapStyleSwitchButtons;

  @NonNull
  public final ConstraintLayout mapStyleSwitchExtended;

  @NonNull
  public final FloatingActionButton menuButton;

  @NonNull
  public final OutlineTextView ortofotoDate;

  @NonNull
  public final ImageView styleSwitchIcon;

  @NonNull
  public final View styleSwitchIconBg;

  @NonNull
  public final TextView styleSwitchText;

  @NonNull
  public final LabelButton trackerStartButton;

  @NonNull
  public final ZoomLevelWidget zoomLevelWidget;

  /**
   * Assigns each final field once. The subclass passes the views in exactly this parameter order,
   * casting each one from its slot. Adding, removing or reordering a view means changing the
   * parameter list, the assignments and the subclass call together, or a view lands in the wrong
   * field or fails its cast.
   */
  protected FragmentApplicationwindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionButtons, TextView distance,
      FloatingActionButton exitFullScreenButton, LocationButton locationButton,
      NotificationSnackBarView mainNotificationSnackbar, FloatingActionButton mapStyleSwitch,
      FrameLayout mapStyleSwitchButtons, ConstraintLayout mapStyleSwitchExtended,
      FloatingActionButton menuButton, OutlineTextView ortofotoDate, ImageView styleSwitchIcon,
      View styleSwitchIconBg, TextView styleSwitchText, LabelButton trackerStartButton,
      ZoomLevelWidget zoomLevelWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.distance = distance;
    this.exitFullScreenButton = exitFullScreenButton;
    this.locationButton = locationButton;
    this.mainNotificationSnackbar = mainNotificationSnackbar;
    this.mapStyleSwitch = mapStyleSwitch;
    this.mapStyleSwitchButtons = mapStyleSwitchButtons;
    this.mapStyleSwitchExtended = mapStyleSwitchExtended;
    this.menuButton = menuButton;
    this.ortofotoDate = ortofotoDate;
    this.styleSwitchIcon = styleSwitchIcon;
    this.styleSwitchIconBg = styleSwitchIconBg;
    this.styleSwitchText = styleSwitchText;
    this.trackerStartButton = trackerStartButton;
    this.zoomLevelWidget = zoomLevelWidget;
  }

  @NonNull
  public static FragmentApplicationwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The common entry point. It fills in the default binding component from DataBindingUtil,
    // which may be null, and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplicationwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters. In both cases the binding for the layout's root view is returned.
    return ViewDataBinding.<FragmentApplicationwindowBinding>inflateInternal(inflater, R.layout.fragment_applicationwindow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplicationwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload without a parent. It adds the default component and delegates to the
    // two-argument variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplicationwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentApplicationwindowBinding>inflateInternal(inflater, R.layout.fragment_applicationwindow, null, false, component);
  }

  public static FragmentApplicationwindowBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout. It adds the default component and
    // delegates to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplicationwindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding type to create for the view. The result is
    // cast to this abstract type.
    return (FragmentApplicationwindowBinding)bind(component, view, R.layout.fragment_applicationwindow);
  }
}
