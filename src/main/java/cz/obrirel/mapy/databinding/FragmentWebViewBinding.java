/*
 * Declares typed references to the views of a screen built from a toolbar, a web view, a progress
 * indicator, an error message and a retry button, plus one bindable view-actions variable whose
 * setter a subclass implements. Every static inflate and bind method resolves to
 * R.layout.fragment_web_view. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one. The view fields are final and
 * set once in the constructor, so they keep pointing at the views found when the binding was made.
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
import cz.obrirel.mapy.web.webview.view.IWebViewActions;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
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
  protected IWebViewActions mViewActions;

  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMessage, ProgressBar progressIndicator, Button retryButton, Toolbar toolbar,
      WebView webView) {
    // The local field count goes to ViewDataBinding; the subclass passes 0, so no observable
    // fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.progressIndicator = progressIndicator;
    this.retryButton = retryButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Abstract so the implementing class can decide what a change marks dirty and whether it
   * requests a rebind.
   */
  public abstract void setViewActions(@Nullable IWebViewActions viewActions);

  @Nullable
  public IWebViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps the caller free of component handling while still
    // reaching the single inflation path below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not
    // attached anywhere and the caller must add it.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library builds for this view and layout id; the view must come from
    // fragment_web_view for the cast to hold.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
