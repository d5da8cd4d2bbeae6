/*
 * Declares the typed binding for the detail_anonymous_contact layout. It exposes the root button
 * and its icon and text, and has no bindable variables, so callers fill or wire these views
 * themselves. The inflate overloads build the tree from the layout, and the bind overloads wrap an
 * existing view. The component-free overloads use DataBindingUtil's default.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class DetailAnonymousContactBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, taken from slot 0 in DetailAnonymousContactBindingImpl.
   */
  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  /**
   * 0 local fields are passed by the subclass, because nothing is observed.
   */
  protected DetailAnonymousContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout button, ImageView buttonIcon, TextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
  }

  @NonNull
  public static DetailAnonymousContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailAnonymousContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.detail_anonymous_contact fixes which view tree is inflated for this binding.
    return ViewDataBinding.<DetailAnonymousContactBinding>inflateInternal(inflater, R.layout.detail_anonymous_contact, root, attachToRoot, component);
  }

  @NonNull
  public static DetailAnonymousContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailAnonymousContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached; the caller must add it to a parent.
    return ViewDataBinding.<DetailAnonymousContactBinding>inflateInternal(inflater, R.layout.detail_anonymous_contact, null, false, component);
  }

  public static DetailAnonymousContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailAnonymousContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for views inflated from
    // detail_anonymous_contact.
    return (DetailAnonymousContactBinding)bind(component, view, R.layout.detail_anonymous_contact);
  }
}
