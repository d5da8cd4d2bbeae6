/*
 * Declares the binding for layout_card_actions, exposing save and share MaterialButtons. It holds
 * one bindable ICardActions property that receives button clicks. The static factories resolve
 * R.layout.layout_card_actions and the default or given component through ViewDataBinding and
 * return the concrete subclass, which implements setActions.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.ICardActions;

public abstract class LayoutCardActionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * The actions target read when a button is clicked. It is null until setActions is called, and
   * clicks are ignored while it is null.
   */
  @Bindable
  protected ICardActions mActions;

  /**
   * Both buttons arrive already resolved so the fields can stay final.
   */
  protected LayoutCardActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, MaterialButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.shareButton = shareButton;
  }

  /**
   * Null is allowed and makes both button clicks do nothing.
   */
  public abstract void setActions(@Nullable ICardActions actions);

  @Nullable
  public ICardActions getActions() {
    return mActions;
  }

  @NonNull
  public static LayoutCardActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<LayoutCardActionsBinding>inflateInternal(inflater, R.layout.layout_card_actions, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutCardActionsBinding>inflateInternal(inflater, R.layout.layout_card_actions, null, false, component);
  }

  @NonNull
  public static LayoutCardActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated layout_card_actions; the result is cast to this type.
    return (LayoutCardActionsBinding)bind(component, view, R.layout.layout_card_actions);
  }
}
