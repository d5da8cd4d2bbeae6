/*
 * Declares the views and the two variables of the offer row layout, plus the static entry points
 * that inflate or bind that layout. A caller gets an instance from inflate or bind, then passes an
 * OfferData and a LiveData holding the view actions through the abstract setters.
 * DetailOfferRowBindingImpl implements those setters, and the getters return the values they last
 * stored.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.viewmodel.item.OfferData;

public abstract class DetailOfferRowBinding extends ViewDataBinding {
  /**
   * View references handed in by the constructor and fixed for the binding's lifetime; the icon,
   * the texts and the title colour are rewritten from the current item on each rebind.
   */
  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView text;

  /**
   * Held as LiveData so the implementation can observe it; its current value is read only when the
   * row is clicked and never affects what the row shows.
   */
  @Bindable
  protected LiveData<IPoiDetailViewActions> mViewActions;

  @Bindable
  protected OfferData mItem;

  protected DetailOfferRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonIcon, Guideline guidelineEnd, Guideline guidelineStart, TextView note,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIcon = buttonIcon;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.note = note;
    this.text = text;
  }

  /**
   * Implemented to observe the new LiveData, store it and schedule a rebind.
   */
  public abstract void setViewActions(@Nullable LiveData<IPoiDetailViewActions> viewActions);

  @Nullable
  public LiveData<IPoiDetailViewActions> getViewActions() {
    return mViewActions;
  }

  public abstract void setItem(@Nullable OfferData item);

  @Nullable
  public OfferData getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static DetailOfferRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailOfferRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailOfferRowBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_offer_row, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied and the caller must
   * attach the returned root.
   */
  @NonNull
  public static DetailOfferRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailOfferRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailOfferRowBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.detail_offer_row, null, false, component);
  }

  /**
   * Binds a view already inflated from detail_offer_row; the cast in the explicit-component
   * variant assumes the view comes from that layout.
   */
  @NonNull
  public static DetailOfferRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailOfferRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailOfferRowBinding)bind(component, view, cz.obrirel.mapy.R.layout.detail_offer_row);
  }
}
