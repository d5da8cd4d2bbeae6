/*
 * Exposes autoAppButton from activity_auto_support together with the static factories: inflate
 * builds a fresh view tree from R.layout.activity_auto_support, and bind wraps an existing one.
 * The deprecated overloads take an explicit binding component; the others forward
 * DataBindingUtil's default component to them.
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
 * Binding for activity_auto_support, the screen shown on the phone while Android Auto runs.
 * Its one button leaves the Auto app. It has no variables.
 */
public abstract class ActivityAutoSupportBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the implementing class takes it from slot 1 of the mapped views.
   */
  @NonNull
  public final android.widget.Button autoAppButton;

  protected ActivityAutoSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button autoAppButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoAppButton = autoAppButton;
  }

  @NonNull
  public static ActivityAutoSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoSupportBinding>inflateInternal(inflater, R.layout.activity_auto_support, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the root view.
    return ViewDataBinding.<ActivityAutoSupportBinding>inflateInternal(inflater, R.layout.activity_auto_support, null, false, component);
  }

  public static ActivityAutoSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes data binding create an ActivityAutoSupportBinding for the view, so the
    // cast holds.
    return (ActivityAutoSupportBinding)bind(component, view, R.layout.activity_auto_support);
  }
}
