/*
 * Declares typed references to the views of a description block: two custom text views, a barrier,
 * an expand icon, and the ConstraintLayout that contains them. No bindable variables are declared,
 * so the binding only hands out views and exposes no setters. Every static inflate and bind method
 * resolves to R.layout.layout_detail_description. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one. The view fields
 * are final and set once from the constructor arguments.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.CustomTextView;

public abstract class LayoutDetailDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final Barrier descriptionBarrier;

  @NonNull
  public final CustomTextView detailDescription;

  @NonNull
  public final CustomTextView detailDescriptionCollapsedCopy;

  @NonNull
  public final ConstraintLayout detailDescriptionContainer;

  @NonNull
  public final ImageView detailDescriptionExpandIcon;

  protected LayoutDetailDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier descriptionBarrier, CustomTextView detailDescription,
      CustomTextView detailDescriptionCollapsedCopy, ConstraintLayout detailDescriptionContainer,
      ImageView detailDescriptionExpandIcon) {
    // Passes the local field count through; the implementing class gives 0, since this layout
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is kept exactly as mapped by the subclass; the container passed in is the
    // layout's root view.
    this.descriptionBarrier = descriptionBarrier;
    this.detailDescription = detailDescription;
    this.detailDescriptionCollapsedCopy = detailDescriptionCollapsedCopy;
    this.detailDescriptionContainer = detailDescriptionContainer;
    this.detailDescriptionExpandIcon = detailDescriptionExpandIcon;
  }

  @NonNull
  public static LayoutDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets callers inflate without handling components, while the work stays
    // in the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params for it.
    return ViewDataBinding.<LayoutDetailDescriptionBinding>inflateInternal(inflater, R.layout.layout_detail_description, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is unattached and has no parent-derived
    // layout params.
    return ViewDataBinding.<LayoutDetailDescriptionBinding>inflateInternal(inflater, R.layout.layout_detail_description, null, false, component);
  }

  @NonNull
  public static LayoutDetailDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_detail_description, since the library builds the binding by
    // that layout id and the cast relies on it.
    return (LayoutDetailDescriptionBinding)bind(component, view, R.layout.layout_detail_description);
  }
}
