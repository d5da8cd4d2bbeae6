/*
 * Declares the four text views of the rate-later dialog layout and static factories that inflate
 * layout_dialog_rate_later or bind an existing view of it. Overloads without a component pass
 * DataBindingUtil's default component, and the others hand the given one to ViewDataBinding. No
 * variables are declared, so callers work through the view fields directly.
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

public abstract class LayoutDialogRateLaterBinding extends ViewDataBinding {
  @NonNull
  public final TextView doNotRemind;

  @NonNull
  public final TextView laterCancel;

  @NonNull
  public final TextView remindLater;

  @NonNull
  public final TextView unknownPlace;

  /**
   * Each view is set once here and the fields are final, so they point at the same views for the
   * binding's lifetime.
   */
  protected LayoutDialogRateLaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView doNotRemind, TextView laterCancel, TextView remindLater,
      TextView unknownPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doNotRemind = doNotRemind;
    this.laterCancel = laterCancel;
    this.remindLater = remindLater;
    this.unknownPlace = unknownPlace;
  }

  @NonNull
  public static LayoutDialogRateLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogRateLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogRateLaterBinding>inflateInternal(inflater, R.layout.layout_dialog_rate_later, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogRateLaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogRateLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller places the root.
    return ViewDataBinding.<LayoutDialogRateLaterBinding>inflateInternal(inflater, R.layout.layout_dialog_rate_later, null, false, component);
  }

  public static LayoutDialogRateLaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogRateLaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views from this layout.
    return (LayoutDialogRateLaterBinding)bind(component, view, R.layout.layout_dialog_rate_later);
  }
}
