/*
 * Gives typed, non-null access to the views of the fragment_bottom_app_menu layout: a
 * RelativeLayout root, a CardLayout, a LinearLayout content container and two plain views used as
 * a status bar placeholder and a touchable zone. The static inflate methods build the tree from
 * the layout resource and the bind methods wrap an existing tree. Both paths end in the
 * ViewDataBinding base class, which creates the concrete subclass that fills these fields.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.telsavan.cardlayout.view.CardLayout;
import cz.obrirel.mapy.R;

public abstract class FragmentBottomAppMenuBinding extends ViewDataBinding {

  @NonNull
  public final CardLayout cardLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View statusBarPlaceholder;

  @NonNull
  public final View touchableZone;

  /**
   * Assigns the final fields once, in the same order the subclass passes its views. Keep both in
   * step when the layout changes.
   */
  protected FragmentBottomAppMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardLayout cardLayout, LinearLayout content, RelativeLayout root,
      View statusBarPlaceholder, View touchableZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.content = content;
    this.root = root;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.touchableZone = touchableZone;
  }

  @NonNull
  public static FragmentBottomAppMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomAppMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<FragmentBottomAppMenuBinding>inflateInternal(inflater, R.layout.fragment_bottom_app_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomAppMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomAppMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentBottomAppMenuBinding>inflateInternal(inflater, R.layout.fragment_bottom_app_menu, null, false, component);
  }

  public static FragmentBottomAppMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomAppMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class create this layout's binding for an already inflated view.
    // The result is cast to the abstract type.
    return (FragmentBottomAppMenuBinding)bind(component, view, R.layout.fragment_bottom_app_menu);
  }
}
