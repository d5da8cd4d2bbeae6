/*
 * Holds typed references to the views of the app-news dialog layout, and offers static factories
 * that inflate that layout or attach to an already inflated root. Each overload without a
 * component hands the default binding component to its deprecated twin. That twin passes the
 * layout id to ViewDataBinding, which builds the concrete subclass whose constructor fills these
 * final fields once, so they are never reassigned afterwards.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.CustomScrollView;

public abstract class DialogAppNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appNewsTitle;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CustomScrollView contentScroll;

  @NonNull
  public final LinearLayout header;

  /**
   * Receives views already found in the inflated tree. The base constructor records the component,
   * the root and the count of observed local fields before the view fields are assigned.
   */
  protected DialogAppNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appNewsTitle, TextView appVersion, LinearLayout content,
      CustomScrollView contentScroll, LinearLayout header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNewsTitle = appNewsTitle;
    this.appVersion = appVersion;
    this.content = content;
    this.contentScroll = contentScroll;
    this.header = header;
  }

  @NonNull
  public static DialogAppNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppNewsBinding>inflateInternal(inflater, R.layout.dialog_app_news, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root view is not attached anywhere, and its XML layout
    // parameters are not resolved against a container.
    return ViewDataBinding.<DialogAppNewsBinding>inflateInternal(inflater, R.layout.dialog_app_news, null, false, component);
  }

  public static DialogAppNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class the library creates, so the cast holds only if the
    // view is the root of dialog_app_news.
    return (DialogAppNewsBinding)bind(component, view, R.layout.dialog_app_news);
  }
}
