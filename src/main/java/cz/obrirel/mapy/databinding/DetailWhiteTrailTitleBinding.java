/*
 * Binds the white-trail title layout to a WhiteTrailTitleViewModel and an IPoiDetailViewActions.
 * It exposes the close button as a fixed reference. Static inflate and bind methods create or
 * attach an instance for R.layout.detail_white_trail_title, with the shorter overloads supplying
 * the default component. Subclasses implement the setters and the click wiring.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.WhiteTrailTitleViewModel;

public abstract class DetailWhiteTrailTitleBinding extends ViewDataBinding {
  /**
   * The only view exposed here. The title text stays inside the implementation and is driven
   * solely by the view model.
   */
  @NonNull
  public final ImageButton closeButton;

  /**
   * Source of the title text. Null leaves the title empty after the next pass.
   */
  @Bindable
  protected WhiteTrailTitleViewModel mViewModel;

  /**
   * Target of the close button's click. It is read when the click happens, not when the views are
   * bound.
   */
  @Bindable
  protected IPoiDetailViewActions mViewActions;

  /**
   * The button comes from the subclass's mapped array and is assigned once.
   */
  protected DetailWhiteTrailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  /**
   * Implementations should request a rebind so the title follows the new model.
   */
  public abstract void setViewModel(@Nullable WhiteTrailTitleViewModel viewModel);

  @Nullable
  public WhiteTrailTitleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);

  @Nullable
  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static DetailWhiteTrailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the component straight to inflateInternal. A null root with attachToRoot false gives a
   * detached tree.
   */
  @NonNull
  @Deprecated
  public static DetailWhiteTrailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailWhiteTrailTitleBinding>inflateInternal(inflater, R.layout.detail_white_trail_title, root, attachToRoot, component);
  }

  @NonNull
  public static DetailWhiteTrailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailWhiteTrailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailWhiteTrailTitleBinding>inflateInternal(inflater, R.layout.detail_white_trail_title, null, false, component);
  }

  /**
   * Attaches to a view already inflated from detail_white_trail_title; any other layout fails the
   * cast below.
   */
  public static DetailWhiteTrailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailWhiteTrailTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailWhiteTrailTitleBinding)bind(component, view, R.layout.detail_white_trail_title);
  }
}
