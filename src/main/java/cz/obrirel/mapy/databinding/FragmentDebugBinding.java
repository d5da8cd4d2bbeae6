/*
 * Declares the debug screen binding: handles for its action rows, event filter spinner, event list
 * and scroll-to-top button, two bindable variables (DebugViewModel and DebugViewActions) with
 * setters left to the implementing class, and static factories for the fragment_debug layout. The
 * inflate and bind overloads that use the default component delegate to the deprecated overloads
 * taking an explicit component, and those call ViewDataBinding's helpers.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.debug.view.DebugViewActions;
import cz.obrirel.mapy.debug.viewmodel.DebugViewModel;

public abstract class FragmentDebugBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout debugActionButtons;

  @NonNull
  public final LinearLayout debugActions;

  @NonNull
  public final Spinner debugEventFilter;

  @NonNull
  public final RecyclerView debugEventList;

  @NonNull
  public final ImageButton debugScrollTop;

  /**
   * Protected so the implementation's setters can store values; the getters return them as set,
   * possibly null.
   */
  @Bindable
  protected DebugViewModel mViewModel;

  @Bindable
  protected DebugViewActions mViewActions;

  /**
   * ViewDataBinding receives only the component, root and local field count; the views arrive
   * already unpacked and are stored here.
   */
  protected FragmentDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout debugActionButtons, LinearLayout debugActions, Spinner debugEventFilter,
      RecyclerView debugEventList, ImageButton debugScrollTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugActionButtons = debugActionButtons;
    this.debugActions = debugActions;
    this.debugEventFilter = debugEventFilter;
    this.debugEventList = debugEventList;
    this.debugScrollTop = debugScrollTop;
  }

  public abstract void setViewModel(@Nullable DebugViewModel viewModel);

  @Nullable
  public DebugViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable DebugViewActions viewActions);

  @Nullable
  public DebugViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged, with the same meaning as in LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugBinding>inflateInternal(inflater, R.layout.fragment_debug, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugBinding>inflateInternal(inflater, R.layout.fragment_debug, null, false, component);
  }

  public static FragmentDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding ViewDataBinding returns for this view and the fragment_debug layout to
   * this type.
   */
  @Deprecated
  public static FragmentDebugBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDebugBinding)bind(component, view, R.layout.fragment_debug);
  }
}
