/*
 * Holds typed references to the three LinearLayout containers of the storage-change dialog: an
 * outer wrapper, one for the selected storage and one for the available storages. Static factories
 * inflate that layout or bind an existing root. The overloads without a component pass the default
 * one to deprecated twins, which give the layout id to ViewDataBinding so it creates the concrete
 * subclass. That subclass's constructor assigns the fields once.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class DialogChangeStorageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout availableStorageWrapper;

  @NonNull
  public final LinearLayout layoutWrapper;

  @NonNull
  public final LinearLayout selectedStorageWrapper;

  /**
   * The parameters are in alphabetical order of field name, not in the order the views appear in
   * the layout. The subclass therefore picks slots out of order, for example
   * availableStorageWrapper from slot 3.
   */
  protected DialogChangeStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout availableStorageWrapper, LinearLayout layoutWrapper,
      LinearLayout selectedStorageWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableStorageWrapper = availableStorageWrapper;
    this.layoutWrapper = layoutWrapper;
    this.selectedStorageWrapper = selectedStorageWrapper;
  }

  @NonNull
  public static DialogChangeStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<DialogChangeStorageBinding>inflateInternal(inflater, R.layout.dialog_change_storage, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are not applied against any
    // container.
    return ViewDataBinding.<DialogChangeStorageBinding>inflateInternal(inflater, R.layout.dialog_change_storage, null, false, component);
  }

  public static DialogChangeStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, so the cast relies on the view
    // being the root of dialog_change_storage.
    return (DialogChangeStorageBinding)bind(component, view, R.layout.dialog_change_storage);
  }
}
