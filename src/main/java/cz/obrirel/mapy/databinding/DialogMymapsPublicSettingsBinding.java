/*
 * Declares the typed binding for the dialog_mymaps_public_settings layout. It holds four views as
 * final fields and a PublicDialogViewModel variable, and offers static factories that either
 * inflate the layout or bind a view that already exists. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The concrete subclass implements
 * setViewModel and the refresh of the views.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.favourite.viewmodel.PublicDialogViewModel;

public abstract class DialogMymapsPublicSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final SwitchCompat shareSwitch;

  @NonNull
  public final TextView shareSwitchTitle;

  @NonNull
  public final TextView titleHint;

  /**
   * Read by getViewModel; the subclass's setViewModel assigns it, so it is null until a model is
   * set.
   */
  @Bindable
  protected PublicDialogViewModel mViewModel;

  protected DialogMymapsPublicSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, SwitchCompat shareSwitch,
      TextView shareSwitchTitle, TextView titleHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.shareSwitch = shareSwitch;
    this.shareSwitchTitle = shareSwitchTitle;
    this.titleHint = titleHint;
  }

  public abstract void setViewModel(@Nullable PublicDialogViewModel viewModel);

  @Nullable
  public PublicDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned view itself.
   */
  @NonNull
  public static DialogMymapsPublicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMymapsPublicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMymapsPublicSettingsBinding>inflateInternal(inflater, R.layout.dialog_mymaps_public_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any view group.
   */
  @NonNull
  public static DialogMymapsPublicSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMymapsPublicSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMymapsPublicSettingsBinding>inflateInternal(inflater, R.layout.dialog_mymaps_public_settings, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated dialog_mymaps_public_settings layout, and
   * the result is cast to this type.
   */
  public static DialogMymapsPublicSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMymapsPublicSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMymapsPublicSettingsBinding)bind(component, view, R.layout.dialog_mymaps_public_settings);
  }
}
