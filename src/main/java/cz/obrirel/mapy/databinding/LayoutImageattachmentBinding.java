/*
 * Exposes the three views of one image attachment row, the delete button, the preview image and
 * the name text, plus the static ways to obtain the binding. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.layout_imageattachment. The overloads
 * without a component use DataBindingUtil's default component.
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
 * Binding for layout_imageattachment, one attached image of the system report: its preview,
 * name and delete button. It has no variables.
 */
public abstract class LayoutImageattachmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton delete;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView name;

  /**
   * Parameters come in the order delete, image, name; subclasses must pass views in this order
   * whatever slots they were mapped to.
   */
  protected LayoutImageattachmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton delete, android.widget.ImageView image, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static LayoutImageattachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageattachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<LayoutImageattachmentBinding>inflateInternal(inflater, R.layout.layout_imageattachment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageattachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageattachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the row's root view
    // itself.
    return ViewDataBinding.<LayoutImageattachmentBinding>inflateInternal(inflater, R.layout.layout_imageattachment, null, false, component);
  }

  public static LayoutImageattachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageattachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_imageattachment.
    return (LayoutImageattachmentBinding)bind(component, view, R.layout.layout_imageattachment);
  }
}
