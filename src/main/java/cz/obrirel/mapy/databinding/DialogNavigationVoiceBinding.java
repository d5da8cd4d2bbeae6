/*
 * Declares the typed binding for the dialog_navigation_voice layout, exposing a progress bar, the
 * toolbar and the voice RecyclerView. It has no data variable. The static factories inflate or
 * bind through ViewDataBinding with this layout id, and the concrete subclass handles the toolbar
 * refresh.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.obrirel.mapy.R;

public abstract class DialogNavigationVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView voiceList;

  protected DialogNavigationVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, Toolbar toolbar, RecyclerView voiceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.toolbar = toolbar;
    this.voiceList = voiceList;
  }

  /**
   * Uses the default binding component. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogNavigationVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNavigationVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNavigationVoiceBinding>inflateInternal(inflater, R.layout.dialog_navigation_voice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static DialogNavigationVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNavigationVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNavigationVoiceBinding>inflateInternal(inflater, R.layout.dialog_navigation_voice, null, false, component);
  }

  /**
   * The view is expected to be the root of a dialog_navigation_voice layout, and the result is
   * cast to this type.
   */
  public static DialogNavigationVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNavigationVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNavigationVoiceBinding)bind(component, view, R.layout.dialog_navigation_voice);
  }
}
