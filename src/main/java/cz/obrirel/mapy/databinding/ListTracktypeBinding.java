/*
 * Exposes the single TintableStateImageView of the list_tracktype layout as tractTypeIcon, set
 * once in the constructor; there are no bindable variables. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.list_tracktype. The bind overloads wrap a view
 * already inflated from that layout, and both substitute DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.TintableStateImageView;

public abstract class ListTracktypeBinding extends ViewDataBinding {
  /**
   * Callers update this view directly, since no variable drives it.
   */
  @NonNull
  public final TintableStateImageView tractTypeIcon;

  protected ListTracktypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TintableStateImageView tractTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tractTypeIcon = tractTypeIcon;
  }

  /**
   * Passes the default component. root is also the parent to attach to when attachToRoot is true.
   */
  @NonNull
  public static ListTracktypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTracktypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListTracktypeBinding>inflateInternal(inflater, R.layout.list_tracktype, root, attachToRoot, component);
  }

  /**
   * Inflates unattached with no parent, so the caller places the returned root.
   */
  @NonNull
  public static ListTracktypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTracktypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListTracktypeBinding>inflateInternal(inflater, R.layout.list_tracktype, null, false, component);
  }

  /**
   * Wraps an existing list_tracktype view instead of inflating one.
   */
  public static ListTracktypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTracktypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListTracktypeBinding)bind(component, view, R.layout.list_tracktype);
  }
}
