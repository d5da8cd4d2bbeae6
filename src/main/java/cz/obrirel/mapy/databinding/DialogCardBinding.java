/*
 * Holds typed references to the views of the card dialog layout: a root RelativeLayout, a
 * CardLayout with its content and footer frames, and two plain views used as a status-bar
 * placeholder and a touchable zone. Static factories inflate the layout or bind an existing root.
 * The overloads without a component pass the default one to their deprecated twins, which give the
 * layout id to ViewDataBinding so it builds the concrete subclass. That subclass's constructor
 * sets every field once.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.telsavan.cardlayout.view.CardLayout;
import cz.obrirel.mapy.R;

public abstract class DialogCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardContent;

  @NonNull
  public final CardLayout cardLayout;

  @NonNull
  public final FrameLayout footer;

  /**
   * Unlike most bindings here, the layout root itself is exposed as a field. It is the same view
   * that the base class keeps as the binding's root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View statusBarPlaceholder;

  @NonNull
  public final View touchableZone;

  /**
   * The constructor's own root parameter is named _root, so this.root and the layout root passed
   * to the base class refer to the same view object by two routes.
   */
  protected DialogCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardContent, CardLayout cardLayout, FrameLayout footer, RelativeLayout root,
      View statusBarPlaceholder, View touchableZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContent = cardContent;
    this.cardLayout = cardLayout;
    this.footer = footer;
    this.root = root;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.touchableZone = touchableZone;
  }

  @NonNull
  public static DialogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCardBinding>inflateInternal(inflater, R.layout.dialog_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DialogCardBinding>inflateInternal(inflater, R.layout.dialog_card, null, false, component);
  }

  public static DialogCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library creates, so the cast holds only for
    // the root of dialog_card.
    return (DialogCardBinding)bind(component, view, R.layout.dialog_card);
  }
}
