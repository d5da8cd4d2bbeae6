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
 * Binding for layout_navigation_command_panel. Its root, commandPanel, gets its background from
 * NavigationView. It has no variables.
 */
public abstract class LayoutNavigationCommandPanelBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout commandPanel;

  protected LayoutNavigationCommandPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout commandPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commandPanel = commandPanel;
  }

  @NonNull
  public static LayoutNavigationCommandPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationCommandPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationCommandPanelBinding>inflateInternal(inflater, R.layout.layout_navigation_command_panel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNavigationCommandPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationCommandPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationCommandPanelBinding>inflateInternal(inflater, R.layout.layout_navigation_command_panel, null, false, component);
  }

  public static LayoutNavigationCommandPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavigationCommandPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNavigationCommandPanelBinding)bind(component, view, R.layout.layout_navigation_command_panel);
  }
}
