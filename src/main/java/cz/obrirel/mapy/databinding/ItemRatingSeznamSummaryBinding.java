/*
 * Base type for the item_rating_seznam_summary layout binding. It exposes the average-rating text,
 * the rating bar and the count text, and holds three bindable variables: view actions, a PoiRating
 * and a view controller. A concrete subclass must supply the setters for those variables. Static
 * factories inflate the layout or bind an existing view, defaulting to DataBindingUtil's default
 * component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions;
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewController;
import cz.obrirel.mapy.poirating.data.PoiRating;

public abstract class ItemRatingSeznamSummaryBinding extends ViewDataBinding {

  @NonNull
  public final TextView averageRating;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingCount;

  // variables
  @Bindable
  protected IPoiDetailViewActions mViewActions;

  /**
   * The getters below return these fields as they are, so each reads null until a value is stored.
   */
  @Bindable
  protected PoiRating mPoiRating;

  @Bindable
  protected IPoiDetailViewController mViewController;

  protected ItemRatingSeznamSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView averageRating, RatingBar ratingBar, TextView ratingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageRating = averageRating;
    this.ratingBar = ratingBar;
    this.ratingCount = ratingCount;
  }

  /**
   * The setters are abstract, so the concrete binding decides how a new value is stored and
   * rebound.
   */
  public abstract void setViewActions(@Nullable IPoiDetailViewActions viewActions);

  @Nullable
  public IPoiDetailViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setPoiRating(@Nullable PoiRating poiRating);

  @Nullable
  public PoiRating getPoiRating() {
    return mPoiRating;
  }

  public abstract void setViewController(@Nullable IPoiDetailViewController viewController);

  @Nullable
  public IPoiDetailViewController getViewController() {
    return mViewController;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root; the default binding component
   * is used.
   */
  @NonNull
  public static ItemRatingSeznamSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRatingSeznamSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_rating_seznam_summary and returns the binding created
    // for it.
    return ViewDataBinding.<ItemRatingSeznamSummaryBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.item_rating_seznam_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRatingSeznamSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRatingSeznamSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ItemRatingSeznamSummaryBinding>inflateInternal(inflater, cz.obrirel.mapy.R.layout.item_rating_seznam_summary, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ItemRatingSeznamSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRatingSeznamSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_rating_seznam_summary.
    return (ItemRatingSeznamSummaryBinding)bind(component, view, cz.obrirel.mapy.R.layout.item_rating_seznam_summary);
  }
}
