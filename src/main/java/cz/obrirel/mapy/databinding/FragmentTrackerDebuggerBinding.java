/*
 * Declares the typed views and two bindable variables of the fragment_tracker_debugger layout. The
 * views are a toolbar, close, pick-file and speed buttons, and a track list. A caller inflates or
 * binds it, then supplies a CardViewActions and an ITrackerDebuggerViewModel through the abstract
 * setters, and the subclass uses them for click handling and view state. The getters return
 * whatever was last set, which may be null.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.mvvm.CardViewActions;
import cz.obrirel.mapy.tracker.debugger.viewmodel.ITrackerDebuggerViewModel;

public abstract class FragmentTrackerDebuggerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton pickFileButton;

  @NonNull
  public final ImageButton speedButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView tracks;

  @Bindable
  protected CardViewActions mViewActions;

  @Bindable
  protected ITrackerDebuggerViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
   */
  protected FragmentTrackerDebuggerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, ImageButton pickFileButton,
      ImageButton speedButton, Toolbar toolbar, RecyclerView tracks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.pickFileButton = pickFileButton;
    this.speedButton = speedButton;
    this.toolbar = toolbar;
    this.tracks = tracks;
  }

  /**
   * Abstract, so the concrete binding can mark itself dirty and request a rebind as well as
   * storing the value.
   */
  public abstract void setViewActions(@Nullable CardViewActions viewActions);

  @Nullable
  public CardViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setViewModel(@Nullable ITrackerDebuggerViewModel viewModel);

  @Nullable
  public ITrackerDebuggerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Resolves R.layout.fragment_tracker_debugger with the default component. With attachToRoot true
   * the result is added to root.
   */
  @NonNull
  public static FragmentTrackerDebuggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackerDebuggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrackerDebuggerBinding>inflateInternal(inflater, R.layout.fragment_tracker_debugger, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrackerDebuggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackerDebuggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentTrackerDebuggerBinding>inflateInternal(inflater, R.layout.fragment_tracker_debugger, null, false, component);
  }

  /**
   * The view must be the root of a fragment_tracker_debugger layout for the returned binding to be
   * of this type.
   */
  public static FragmentTrackerDebuggerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackerDebuggerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrackerDebuggerBinding)bind(component, view, R.layout.fragment_tracker_debugger);
  }
}
