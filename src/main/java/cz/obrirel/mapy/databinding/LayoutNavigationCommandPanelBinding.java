/*
 * Holds typed references to the views of the navigation command panel layout, and static factories
 * that either inflate that layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.layout_navigation_command_panel.
 * The overloads without a component first fetch DataBindingUtil.getDefaultComponent() and then
 * delegate. The subclass sets the final view fields once in its constructor, and callers read them
 * directly after that.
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
 * Binding for layout_navigation_command_panel. Its root, commandPanel, gets its background from
 * NavigationView. It has no variables.
 */
public abstract class LayoutNavigationCommandPanelBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton backOnRoad;

  @NonNull
  public final android.widget.TextView changeDistance;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout commandPanel;

  @NonNull
  public final android.widget.LinearLayout commandSentence;

  @NonNull
  public final android.widget.ImageView directionIcon;

  @NonNull
  public final android.widget.TextView directionLabel;

  @NonNull
  public final android.widget.TextView directionName;

  @NonNull
  public final android.widget.LinearLayout nextCommand;

  @NonNull
  public final android.widget.ImageView nextCommandIcon;

  /**
   * _localFieldCount tells the base class how many observed slots to track;
   * LayoutNavigationCommandPanelBindingImpl passes 0 because this panel observes nothing.
   */
  protected LayoutNavigationCommandPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton backOnRoad, android.widget.TextView changeDistance, androidx.constraintlayout.widget.ConstraintLayout commandPanel, android.widget.LinearLayout commandSentence, android.widget.ImageView directionIcon, android.widget.TextView directionLabel, android.widget.TextView directionName, android.widget.LinearLayout nextCommand, android.widget.ImageView nextCommandIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backOnRoad = backOnRoad;
    this.changeDistance = changeDistance;
    this.commandPanel = commandPanel;
    this.commandSentence = commandSentence;
    this.directionIcon = directionIcon;
    this.directionLabel = directionLabel;
    this.directionName = directionName;
    this.nextCommand = nextCommand;
    this.nextCommandIcon = nextCommandIcon;
  }

  /**
   * With attachToRoot true the panel is added to root; with false, root only supplies layout
   * params and may be null.
   */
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
    // This path inflates with no parent, so the returned root is detached and the caller must add
    // it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavigationCommandPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNavigationCommandPanelBinding>inflateInternal(inflater, R.layout.layout_navigation_command_panel, null, false, component);
  }

  /**
   * Wraps an existing view that must be the root of this layout, instead of inflating a new one.
   */
  public static LayoutNavigationCommandPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavigationCommandPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding class registered for this layout id.
    return (LayoutNavigationCommandPanelBinding)bind(component, view, R.layout.layout_navigation_command_panel);
  }
}
