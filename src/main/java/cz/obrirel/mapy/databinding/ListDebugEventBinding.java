/*
 * Declares the binding for the list_debug_event layout. It gives direct access to five views of a
 * debug event row (date and time, description, expand icon, title and type) and holds a
 * DebugViewActions handler and a DebugEventViewModel as bindable variables. The setters are
 * abstract and left to a concrete subclass; the getters return whatever was last set, possibly
 * null. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with the
 * list_debug_event layout id. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.debug.view.DebugViewActions;
import cz.obrirel.mapy.debug.viewmodel.DebugEventViewModel;

public abstract class ListDebugEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventDateTime;

  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final ImageView eventExpandIcon;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView eventType;

  /**
   * Event actions handler; stays null until a subclass's setViewActions stores one.
   */
  @Bindable
  protected DebugViewActions mViewActions;

  /**
   * Event data for the row; stays null until setViewModel is called.
   */
  @Bindable
  protected DebugEventViewModel mViewModel;

  /**
   * Stores the already located views once; the fields are final, so they cannot be replaced later.
   */
  protected ListDebugEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eventDateTime, TextView eventDescription, ImageView eventExpandIcon,
      TextView eventTitle, TextView eventType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDateTime = eventDateTime;
    this.eventDescription = eventDescription;
    this.eventExpandIcon = eventExpandIcon;
    this.eventTitle = eventTitle;
    this.eventType = eventType;
  }

  public abstract void setViewActions(@Nullable DebugViewActions viewActions);

  @Nullable
  public DebugViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable DebugEventViewModel viewModel);

  @Nullable
  public DebugEventViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListDebugEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDebugEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_debug_event with the given parent; the row is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ListDebugEventBinding>inflateInternal(inflater, R.layout.list_debug_event, root, attachToRoot, component);
  }

  @NonNull
  public static ListDebugEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDebugEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ListDebugEventBinding>inflateInternal(inflater, R.layout.list_debug_event, null, false, component);
  }

  public static ListDebugEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDebugEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using the list_debug_event layout id and casts the base result to
    // this type.
    return (ListDebugEventBinding)bind(component, view, R.layout.list_debug_event);
  }
}
