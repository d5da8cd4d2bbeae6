/*
 * Gives typed access to the two views of the layout_search_filter_selectbox layout, a
 * TabSelectionWidget and a title TextView, through final fields, and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Each inflate overload
 * without a component passes DataBindingUtil's default component to the overload that takes one,
 * and that overload hands the layout id to ViewDataBinding.inflateInternal. bind does the same
 * through ViewDataBinding's bind. A concrete subclass supplies the views through the protected
 * constructor.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.TabSelectionWidget;

public abstract class LayoutSearchFilterSelectboxBinding extends ViewDataBinding {
  @NonNull
  public final TabSelectionWidget tabSelection;

  @NonNull
  public final TextView title;

  protected LayoutSearchFilterSelectboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabSelectionWidget tabSelection, TextView title) {
    // The views are stored as given. The subclass decides which instances they are, and the fields
    // never change after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSelection = tabSelection;
    this.title = title;
  }

  @NonNull
  public static LayoutSearchFilterSelectboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchFilterSelectboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchFilterSelectboxBinding>inflateInternal(inflater, R.layout.layout_search_filter_selectbox, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchFilterSelectboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchFilterSelectboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached and gets no layout parameters from a
    // container, so the caller must add it to a view tree.
    return ViewDataBinding.<LayoutSearchFilterSelectboxBinding>inflateInternal(inflater, R.layout.layout_search_filter_selectbox, null, false, component);
  }

  public static LayoutSearchFilterSelectboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchFilterSelectboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSearchFilterSelectboxBinding)bind(component, view, R.layout.layout_search_filter_selectbox);
  }
}
