/*
 * Declares the typed binding for the first-aid layout. It holds final references to the content
 * container, scroll view, toolbar and toolbar shadow, and offers static inflate and bind entry
 * points. Every entry point ends in ViewDataBinding, which returns the concrete binding for this
 * layout id. The overloads without a component pass the default binding component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.CustomScrollView;
import cz.obrirel.mapy.widget.ToolbarShadow;

public abstract class FragmentFirstaidBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToolbarShadow toolbarShadow;

  /**
   * The subclass finds the views and passes them in, so these fields are set once here and never
   * change. _localFieldCount tells the base how many observed-field slots to keep.
   */
  protected FragmentFirstaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, CustomScrollView scrollView, Toolbar toolbar,
      ToolbarShadow toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarShadow = toolbarShadow;
  }

  @NonNull
  public static FragmentFirstaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, and when attachToRoot is false the root only
    // supplies layout params.
    return ViewDataBinding.<FragmentFirstaidBinding>inflateInternal(inflater, R.layout.fragment_firstaid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is inflated detached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentFirstaidBinding>inflateInternal(inflater, R.layout.fragment_firstaid, null, false, component);
  }

  public static FragmentFirstaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstaidBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, and the cast holds because this layout id
    // maps to a subtype of this class.
    return (FragmentFirstaidBinding)bind(component, view, R.layout.fragment_firstaid);
  }
}
