/*
 * Declares the binding for layout_card_header. It exposes title and description TextViews, a close
 * ImageButton and a POI ImageView, plus five bindable properties: title, subtitle, image source,
 * card actions and a visibility flag. Each property has a getter returning its field and an
 * abstract setter that the concrete subclass implements. The static inflate and bind factories
 * resolve R.layout.layout_card_header with the default or given component and return that
 * subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.imgloading.model.IImageSource;
import cz.obrirel.mapy.mvvm.ICardViewActions;

public abstract class LayoutCardHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageButton headerCloseButton;

  @NonNull
  public final ImageView poiImage;

  @NonNull
  public final TextView titleView;

  /**
   * Title text. It is null until setTitle is called, like the other reference properties below.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * The image description read by the concrete binding; its interpretation is defined by
   * IImageSource.
   */
  @Bindable
  protected IImageSource mImageSource;

  /**
   * Actions interface for the card view, read by the concrete binding.
   */
  @Bindable
  protected ICardViewActions mActions;

  /**
   * A primitive, so it defaults to false rather than null until setVisible is called.
   */
  @Bindable
  protected boolean mVisible;

  /**
   * The four views arrive already resolved so the fields can stay final; none of the bindable
   * properties is set here.
   */
  protected LayoutCardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageButton headerCloseButton, ImageView poiImage, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.headerCloseButton = headerCloseButton;
    this.poiImage = poiImage;
    this.titleView = titleView;
  }

  /**
   * Implemented by the concrete binding; null is permitted by the annotation.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setImageSource(@Nullable IImageSource imageSource);

  @Nullable
  public IImageSource getImageSource() {
    return mImageSource;
  }

  public abstract void setActions(@Nullable ICardViewActions actions);

  @Nullable
  public ICardViewActions getActions() {
    return mActions;
  }

  /**
   * Takes a primitive, so unlike the other setters it cannot receive null.
   */
  public abstract void setVisible(boolean visible);

  /**
   * Returns false until setVisible has been called.
   */
  public boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static LayoutCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the inflated header.
    return ViewDataBinding.<LayoutCardHeaderBinding>inflateInternal(inflater, R.layout.layout_card_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<LayoutCardHeaderBinding>inflateInternal(inflater, R.layout.layout_card_header, null, false, component);
  }

  @NonNull
  public static LayoutCardHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated layout_card_header; the result is cast to this type.
    return (LayoutCardHeaderBinding)bind(component, view, R.layout.layout_card_header);
  }
}
