/*
 * Abstract binding for the tracker pre-start layout. It exposes eight non-null view references and
 * provides inflate and bind factories. Every factory resolves to inflateInternal or bind with the
 * fragment_tracker_prestart layout, using the default binding component when none is given. The
 * class declares no bindable variables, so the concrete subclass only maps views and keeps a dirty
 * flag.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.ClippableFrameLayout;

public abstract class FragmentTrackerPrestartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout autopauseSettings;

  @NonNull
  public final SwitchCompat autopauseSwitch;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ClippableFrameLayout clippableLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout prestartLayout;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final TextView title;

  /**
   * The constructor stores each view exactly as given, with no checks. The subclass supplies them
   * from its mapped slots, with the root clippableLayout at slot 0.
   */
  protected FragmentTrackerPrestartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout autopauseSettings, SwitchCompat autopauseSwitch, MaterialButton cancelButton,
      ClippableFrameLayout clippableLayout, TextView message, ConstraintLayout prestartLayout,
      MaterialButton startButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autopauseSettings = autopauseSettings;
    this.autopauseSwitch = autopauseSwitch;
    this.cancelButton = cancelButton;
    this.clippableLayout = clippableLayout;
    this.message = message;
    this.prestartLayout = prestartLayout;
    this.startButton = startButton;
    this.title = title;
  }

  @NonNull
  public static FragmentTrackerPrestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrackerPrestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into a binding. With attachToRoot false, the root only supplies layout
    // parameters, and the view is not added to it.
    return ViewDataBinding.<FragmentTrackerPrestartBinding>inflateInternal(inflater, R.layout.fragment_tracker_prestart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackerPrestartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTrackerPrestartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<FragmentTrackerPrestartBinding>inflateInternal(inflater, R.layout.fragment_tracker_prestart, null, false, component);
  }

  public static FragmentTrackerPrestartBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackerPrestartBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, since the library's bind returns the general binding type.
    return (FragmentTrackerPrestartBinding)bind(component, view, R.layout.fragment_tracker_prestart);
  }
}
