/*
 * Declares the loading area's message view and view model, plus the static entry points that
 * inflate or bind fragment_mymaps_folder_loading. Every overload ends in ViewDataBinding with that
 * layout id, using DataBindingUtil's default component unless one is passed. The concrete subclass
 * implements setViewModel and fills folderMessage through the protected constructor.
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
import cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel;

public abstract class FragmentMymapsFolderLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView folderMessage;

  /**
   * Set by the enclosing folder binding, which passes its own view model down. getViewModel
   * returns the last value set, possibly null.
   */
  @Bindable
  protected IMyFolderViewModel mViewModel;

  protected FragmentMymapsFolderLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView folderMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderMessage = folderMessage;
  }

  public abstract void setViewModel(@Nullable IMyFolderViewModel viewModel);

  @Nullable
  public IMyFolderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMymapsFolderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMymapsFolderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to the given parent; with a null parent
    // nothing is attached.
    return ViewDataBinding.<FragmentMymapsFolderLoadingBinding>inflateInternal(inflater, R.layout.fragment_mymaps_folder_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMymapsFolderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMymapsFolderLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMymapsFolderLoadingBinding>inflateInternal(inflater, R.layout.fragment_mymaps_folder_loading, null, false, component);
  }

  @NonNull
  public static FragmentMymapsFolderLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMymapsFolderLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view and casts it to this type.
    return (FragmentMymapsFolderLoadingBinding)bind(component, view, R.layout.fragment_mymaps_folder_loading);
  }
}
