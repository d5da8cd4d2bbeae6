/*
 * Declares the abstract binding for the offline notice layout: two view references, a bindable
 * text value, and static factories that inflate or bind the layout resource and return a binding
 * for it. A concrete subclass implements setText and the view updates.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class LayoutMymapsOfflineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImageOffline;

  @NonNull
  public final TextView textViewOffline;

  /**
   * getText returns whatever the subclass setter last stored here; the field starts null.
   */
  @Bindable
  protected String mText;

  protected LayoutMymapsOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImageOffline, TextView textViewOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageOffline = backgroundImageOffline;
    this.textViewOffline = textViewOffline;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static LayoutMymapsOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMymapsOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMymapsOfflineBinding>inflateInternal(inflater, R.layout.layout_mymaps_offline, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMymapsOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMymapsOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached and the caller adds
    // it.
    return ViewDataBinding.<LayoutMymapsOfflineBinding>inflateInternal(inflater, R.layout.layout_mymaps_offline, null, false, component);
  }

  public static LayoutMymapsOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMymapsOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (LayoutMymapsOfflineBinding)bind(component, view, R.layout.layout_mymaps_offline);
  }
}
