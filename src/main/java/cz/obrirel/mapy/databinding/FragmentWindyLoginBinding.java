/*
 * Declares typed references to the views of a login screen laid out as a toolbar, a web view, a
 * progress indicator, an error message and a retry button, plus one bindable view-actions
 * variable. The setter is abstract, while the getter simply returns the stored field. Each static
 * inflate and bind method ends at R.layout.fragment_windy_login; the versions without a component
 * pass DataBindingUtil's default component on to the deprecated versions that accept one. All view
 * fields are final and assigned once, in the constructor, from the views the subclass maps.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.account.login.view.IWindyLoginViewActions;

public abstract class FragmentWindyLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected IWindyLoginViewActions mViewActions;

  protected FragmentWindyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMessage, ProgressBar progressIndicator, Button retryButton, Toolbar toolbar,
      WebView webView) {
    // The count of local fields is forwarded unchanged; the implementing class passes 0, so no
    // observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.progressIndicator = progressIndicator;
    this.retryButton = retryButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Left abstract so the implementing class controls which dirty bit a change raises and whether a
   * rebind is requested.
   */
  public abstract void setViewActions(@Nullable IWindyLoginViewActions viewActions);

  @Nullable
  public IWindyLoginViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static FragmentWindyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component routes this call into the same inflateInternal path as the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWindyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWindyLoginBinding>inflateInternal(inflater, R.layout.fragment_windy_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWindyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWindyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller has to
    // place in a hierarchy.
    return ViewDataBinding.<FragmentWindyLoginBinding>inflateInternal(inflater, R.layout.fragment_windy_login, null, false, component);
  }

  @NonNull
  public static FragmentWindyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWindyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from this class's layout resource; the library picks
    // the binding by that layout id.
    return (FragmentWindyLoginBinding)bind(component, view, R.layout.fragment_windy_login);
  }
}
