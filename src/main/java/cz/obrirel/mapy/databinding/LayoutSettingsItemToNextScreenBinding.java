/*
 * Declares the bindable state of the layout_settings_item_to_next_screen layout: a title, a
 * subtitle and an isNavigationRunning flag, plus the one exposed view, unitSystemSettingsTitle.
 * The getters return the stored fields directly. The setters are abstract, so the concrete
 * subclass can record which value changed and schedule a rebind that pushes the values into the
 * views. Static inflate and bind methods create or attach the binding for that layout, and the
 * component-free overloads use DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class LayoutSettingsItemToNextScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView unitSystemSettingsTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * Starts false, so until the setter runs, the first full rebind picks the sizes for the
   * not-running case: TextSizeMedium for the title and TextSizeSmall for the subtitle.
   */
  @Bindable
  protected boolean mIsNavigationRunning;

  protected LayoutSettingsItemToNextScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView unitSystemSettingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unitSystemSettingsTitle = unitSystemSettingsTitle;
  }

  /**
   * Writing mTitle directly does not mark the binding dirty, so the view only catches up when some
   * other change triggers a rebind.
   */
  public abstract void setTitle(String title);

  /**
   * Returns the last value set, which may not be on screen yet if the rebind has not run.
   */
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(String subtitle);

  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setIsNavigationRunning(boolean isNavigationRunning);

  public boolean getIsNavigationRunning() {
    return mIsNavigationRunning;
  }

  @NonNull
  public static LayoutSettingsItemToNextScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsItemToNextScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsItemToNextScreenBinding>inflateInternal(inflater, R.layout.layout_settings_item_to_next_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsItemToNextScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsItemToNextScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsItemToNextScreenBinding>inflateInternal(inflater, R.layout.layout_settings_item_to_next_screen, null, false, component);
  }

  public static LayoutSettingsItemToNextScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsItemToNextScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSettingsItemToNextScreenBinding)bind(component, view, R.layout.layout_settings_item_to_next_screen);
  }
}
