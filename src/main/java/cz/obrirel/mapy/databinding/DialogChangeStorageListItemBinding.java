/*
 * Holds typed references to the three text views of one storage-list row: name, free space and
 * total space. Static factories inflate the row layout, optionally into a parent, or bind an
 * existing row root. The overloads without a component delegate to deprecated twins with the
 * default component. Those twins let ViewDataBinding build the concrete subclass, whose
 * constructor sets the fields once.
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

public abstract class DialogChangeStorageListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView storageFreeSpace;

  @NonNull
  public final TextView storageName;

  @NonNull
  public final TextView storageTotalSpace;

  /**
   * The text views arrive in alphabetical order of field name, so the subclass passes
   * storageFreeSpace from slot 2 before storageName from slot 1.
   */
  protected DialogChangeStorageListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView storageFreeSpace, TextView storageName,
      TextView storageTotalSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storageFreeSpace = storageFreeSpace;
    this.storageName = storageName;
    this.storageTotalSpace = storageTotalSpace;
  }

  @NonNull
  public static DialogChangeStorageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, root is usually the list container with attachToRoot false, so the parent's
    // layout parameters apply and attaching is left to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeStorageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeStorageListItemBinding>inflateInternal(inflater, R.layout.dialog_change_storage_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeStorageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeStorageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root gets no layout parameters from a container.
    return ViewDataBinding.<DialogChangeStorageListItemBinding>inflateInternal(inflater, R.layout.dialog_change_storage_list_item, null, false, component);
  }

  public static DialogChangeStorageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeStorageListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view that is the root of dialog_change_storage_list_item,
    // because the layout id picks the class.
    return (DialogChangeStorageListItemBinding)bind(component, view, R.layout.dialog_change_storage_list_item);
  }
}
