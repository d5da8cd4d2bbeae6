/*
 * Base binding for the login row: it exposes a divider View and a login TextView, holds the bound
 * ISearchViewActions, and offers static inflate and bind factories for list_search_login that fall
 * back to the default binding component when none is given.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.search.view.ISearchViewActions;

public abstract class ListSearchLoginBinding extends ViewDataBinding {

  /**
   * Public so callers can reach the divider directly without a lookup by id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView login;

  @Bindable
  protected ISearchViewActions mViewActions;

  /**
   * The subclass passes the two views it found in the inflated layout.
   */
  protected ListSearchLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView login) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.login = login;
  }

  /**
   * Implemented by the subclass, which stores the value and asks for a rebind.
   */
  public abstract void setViewActions(@Nullable ISearchViewActions viewActions);

  @Nullable
  public ISearchViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static ListSearchLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSearchLoginBinding>inflateInternal(inflater, R.layout.list_search_login, root, attachToRoot, component);
  }

  @NonNull
  public static ListSearchLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent, so the caller adds the root view.
    return ViewDataBinding.<ListSearchLoginBinding>inflateInternal(inflater, R.layout.list_search_login, null, false, component);
  }

  @NonNull
  public static ListSearchLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves the binding for this layout id.
    return (ListSearchLoginBinding)bind(component, view, R.layout.list_search_login);
  }
}
