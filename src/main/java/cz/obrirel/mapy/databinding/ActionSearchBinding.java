/*
 * Holds the SearchView of action_search and the static ways to obtain this binding: inflate
 * creates a new view tree from R.layout.action_search, and bind wraps one already inflated from
 * it. Forms without a component use DataBindingUtil's default one.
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

/**
 * Binding for action_search: the search view that the offline catalogue includes as its
 * search input. It has no variables.
 */
public abstract class ActionSearchBinding extends ViewDataBinding {
  @NonNull
  public final cz.obrirel.mapy.widget.search.SearchView actionSearch;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected ActionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, cz.obrirel.mapy.widget.search.SearchView actionSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSearch = actionSearch;
  }

  @NonNull
  public static ActionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionSearchBinding>inflateInternal(inflater, R.layout.action_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActionSearchBinding>inflateInternal(inflater, R.layout.action_search, null, false, component);
  }

  public static ActionSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Data binding chooses the binding class to create from the layout id, which is what makes
    // this cast hold.
    return (ActionSearchBinding)bind(component, view, R.layout.action_search);
  }
}
