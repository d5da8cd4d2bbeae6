/*
 * Exposes the views of the navigation_finish_panel layout as typed final fields and provides
 * static factories that either inflate that layout or wrap a view that is already inflated. Each
 * short overload passes DataBindingUtil's default component to its deprecated counterpart. The
 * deprecated counterpart calls ViewDataBinding and casts the result to this type. No variable
 * setters are declared, so callers use the binding only to reach the finish texts and the rating
 * controls.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class NavigationFinishPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView finishDestination;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final ImageButton ratingBadButton;

  @NonNull
  public final ConstraintLayout ratingBar;

  @NonNull
  public final ImageButton ratingGoodButton;

  @NonNull
  public final TextView ratingQuestion;

  @NonNull
  public final TextView ratingThanks;

  @NonNull
  public final ImageView ratingThanksImage;

  /**
   * A subclass passes the views it found in the inflated layout. Each field is final, so it stays
   * tied to the same view for the life of the binding.
   */
  protected NavigationFinishPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView finishDestination, TextView finishText, ImageButton ratingBadButton,
      ConstraintLayout ratingBar, ImageButton ratingGoodButton, TextView ratingQuestion,
      TextView ratingThanks, ImageView ratingThanksImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishDestination = finishDestination;
    this.finishText = finishText;
    this.ratingBadButton = ratingBadButton;
    this.ratingBar = ratingBar;
    this.ratingGoodButton = ratingGoodButton;
    this.ratingQuestion = ratingQuestion;
    this.ratingThanks = ratingThanks;
    this.ratingThanksImage = ratingThanksImage;
  }

  @NonNull
  public static NavigationFinishPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationFinishPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater semantics apply. When attachToRoot is true, the panel is added to root.
    // Otherwise root only supplies layout parameters and the caller attaches binding.getRoot()
    // itself.
    return ViewDataBinding.<NavigationFinishPanelBinding>inflateInternal(inflater, R.layout.navigation_finish_panel, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationFinishPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationFinishPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // unattached.
    return ViewDataBinding.<NavigationFinishPanelBinding>inflateInternal(inflater, R.layout.navigation_finish_panel, null, false, component);
  }

  public static NavigationFinishPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationFinishPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a navigation_finish_panel layout, because the binding is looked
    // up by that layout id and then cast to this type.
    return (NavigationFinishPanelBinding)bind(component, view, R.layout.navigation_finish_panel);
  }
}
