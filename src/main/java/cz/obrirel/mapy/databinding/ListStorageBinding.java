/*
 * Exposes the four views of the list_storage layout, a RadioButton and three TextViews, as final
 * fields assigned once in the constructor; there are no bindable variables. Callers get an
 * instance from the inflate overloads, which resolve to ViewDataBinding.inflateInternal with
 * R.layout.list_storage, or from bind for a view already inflated from that layout. They then
 * write to the views directly.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class ListStorageBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton storageCheck;

  @NonNull
  public final TextView storageFreeSpace;

  @NonNull
  public final TextView storageName;

  @NonNull
  public final TextView storageTotalSpace;

  /**
   * Stores the arguments as given; the concrete binding decides which located view goes into each
   * parameter.
   */
  protected ListStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton storageCheck, TextView storageFreeSpace, TextView storageName,
      TextView storageTotalSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storageCheck = storageCheck;
    this.storageFreeSpace = storageFreeSpace;
    this.storageName = storageName;
    this.storageTotalSpace = storageTotalSpace;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ListStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListStorageBinding>inflateInternal(inflater, R.layout.list_storage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static ListStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListStorageBinding>inflateInternal(inflater, R.layout.list_storage, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one, with the default component.
   */
  public static ListStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListStorageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListStorageBinding)bind(component, view, R.layout.list_storage);
  }
}
