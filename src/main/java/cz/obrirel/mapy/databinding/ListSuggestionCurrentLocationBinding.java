/*
 * Declares the view holder for the current-location suggestion row. It exposes the row's divider,
 * icon and title views and one boolean layout variable. Static factories inflate the
 * list_suggestion_current_location layout or bind an existing view of it, and they return the
 * concrete subclass. The deprecated overloads take an explicit binding component; the others use
 * the default one.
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

public abstract class ListSuggestionCurrentLocationBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected boolean mWithDivider;

  protected ListSuggestionCurrentLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.title = title;
  }

  /**
   * The subclass supplies the body, including whether setting the value schedules a rebind.
   */
  public abstract void setWithDivider(boolean withDivider);

  public boolean getWithDivider() {
    return mWithDivider;
  }

  @NonNull
  public static ListSuggestionCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, giving the same binding as the deprecated
    // four-argument overload called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSuggestionCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSuggestionCurrentLocationBinding>inflateInternal(inflater, R.layout.list_suggestion_current_location, root, attachToRoot, component);
  }

  @NonNull
  public static ListSuggestionCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSuggestionCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row with no parent and without attaching it, for callers that add the root
    // themselves.
    return ViewDataBinding.<ListSuggestionCurrentLocationBinding>inflateInternal(inflater, R.layout.list_suggestion_current_location, null, false, component);
  }

  @NonNull
  public static ListSuggestionCurrentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSuggestionCurrentLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns a ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (ListSuggestionCurrentLocationBinding)bind(component, view, R.layout.list_suggestion_current_location);
  }
}
