/*
 * Abstract binding for the topmenu_empty_space layout, whose only view is the emptySpace frame.
 * The static inflate and bind overloads resolve that layout through ViewDataBinding helpers,
 * filling in DataBindingUtil's default component when none is given. The inflater-only forms
 * inflate with no parent and without attaching, so the caller places the root.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class TopmenuEmptySpaceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptySpace;

  /**
   * The subclass passes its observed-slot count and the frame it located.
   */
  protected TopmenuEmptySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptySpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptySpace = emptySpace;
  }

  @NonNull
  public static TopmenuEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the result is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopmenuEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates topmenu_empty_space and returns the binding ViewDataBinding creates for it.
    return ViewDataBinding.<TopmenuEmptySpaceBinding>inflateInternal(inflater, R.layout.topmenu_empty_space, root, attachToRoot, component);
  }

  @NonNull
  public static TopmenuEmptySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopmenuEmptySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not yet in any view tree.
    return ViewDataBinding.<TopmenuEmptySpaceBinding>inflateInternal(inflater, R.layout.topmenu_empty_space, null, false, component);
  }

  public static TopmenuEmptySpaceBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopmenuEmptySpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as topmenu_empty_space and casts the base helper's result.
    return (TopmenuEmptySpaceBinding)bind(component, view, R.layout.topmenu_empty_space);
  }
}
