/*
 * Declares the typed view holder for the web page layout, with its error message, progress
 * indicator, retry button, toolbar and web view as final fields. It carries one variable, the view
 * actions, which subclasses bind through the abstract setter. Its static inflate and bind entry
 * points all pass R.layout.fragment_windy_web_view to ViewDataBinding and cast the result to this
 * type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.web.view.IWindyWebViewActions;

public abstract class FragmentWindyWebViewBinding extends ViewDataBinding {
  /**
   * Null until a subclass setter stores one; there is no view model variable for this layout.
   */
  protected IWindyWebViewActions mViewActions;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final WebView webView;

  @Nullable
  public IWindyWebViewActions getViewActions() {
    return mViewActions;
  }

  /**
   * Keeps the views located by the subclass; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentWindyWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMessage, ProgressBar progressIndicator, Button retryButton,
      androidx.appcompat.widget.Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.progressIndicator = progressIndicator;
    this.retryButton = retryButton;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewActions(@Nullable IWindyWebViewActions viewActions);

  @NonNull
  public static FragmentWindyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot controls whether the new root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWindyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit-component variant; the cast relies on the binding for this layout being a
    // subclass of this type.
    return ((FragmentWindyWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_windy_web_view, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static FragmentWindyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWindyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ((FragmentWindyWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_windy_web_view, null, false, bindingComponent));
  }

  public static FragmentWindyWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWindyWebViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing hierarchy inflated from this layout rather than creating views.
    return ((FragmentWindyWebViewBinding)bind(bindingComponent, view, R.layout.fragment_windy_web_view));
  }
}
