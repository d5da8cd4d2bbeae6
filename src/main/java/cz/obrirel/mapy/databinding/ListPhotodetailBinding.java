/*
 * Declares the typed view handles and static factory methods for the R.layout.list_photodetail
 * layout. The concrete work is left to a subclass that implements setViewModel. Each inflate
 * overload and each bind call passes that layout id to ViewDataBinding's inflateInternal or bind.
 * The constructor only stores the eight view references it is handed. mViewModel is the one
 * bindable variable, and the subclass shares it with this class.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.gallery.viewmodel.GalleryItemViewModel;
import cz.obrirel.mapy.widget.CustomImageView;

public abstract class ListPhotodetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout likeButton;

  @NonNull
  public final ImageView likeButtonImage;

  @NonNull
  public final TextView likeButtonText;

  @NonNull
  public final CustomImageView photoDetailImage;

  @NonNull
  public final ProgressBar photoDetailProgress;

  @NonNull
  public final LinearLayout photoInfo;

  /**
   * setViewModel in the subclass stores into this field, and getViewModel returns it as is, so it
   * stays null until a view model is set.
   */
  @Bindable
  protected GalleryItemViewModel mViewModel;

  protected ListPhotodetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, TextView date, LinearLayout likeButton, ImageView likeButtonImage,
      TextView likeButtonText, CustomImageView photoDetailImage, ProgressBar photoDetailProgress,
      LinearLayout photoInfo) {
    // _localFieldCount tells the base class how many observable slots to keep for change
    // callbacks; the subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.date = date;
    this.likeButton = likeButton;
    this.likeButtonImage = likeButtonImage;
    this.likeButtonText = likeButtonText;
    this.photoDetailImage = photoDetailImage;
    this.photoDetailProgress = photoDetailProgress;
    this.photoInfo = photoInfo;
  }

  public abstract void setViewModel(@Nullable GalleryItemViewModel viewModel);

  @Nullable
  public GalleryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListPhotodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component; the four-argument overload takes an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPhotodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListPhotodetailBinding>inflateInternal(inflater, R.layout.list_photodetail, root, attachToRoot, component);
  }

  @NonNull
  public static ListPhotodetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root view's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPhotodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListPhotodetailBinding>inflateInternal(inflater, R.layout.list_photodetail, null, false, component);
  }

  public static ListPhotodetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPhotodetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind uses the layout id to pick the binding class for list_photodetail, and the cast assumes
    // the view was inflated from that layout.
    return (ListPhotodetailBinding)bind(component, view, R.layout.list_photodetail);
  }
}
