/*
 * Gives the photo-upload card typed handles to its eight views, plus static factories that inflate
 * fragment_photouploader or wrap a view already inflated from it. Each factory ends in the data
 * binding library, which builds the concrete subclass and returns it as this abstract type. The
 * layout declares no variables, so callers fill in the texts and attach listeners through the
 * handles themselves.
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
 * Binding for fragment_photouploader: a card with the title, the login hint, the gallery and
 * camera buttons and the licence text. It has no variables.
 */
public abstract class FragmentPhotouploaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cameraUpload;

  @NonNull
  public final cz.telsavan.cardlayout.view.CardLayout cardLayout;

  @NonNull
  public final android.widget.LinearLayout content;

  @NonNull
  public final android.widget.TextView galleryUpload;

  @NonNull
  public final android.widget.TextView licenceAgree;

  @NonNull
  public final android.widget.TextView login;

  @NonNull
  public final android.widget.TextView title;

  /**
   * A plain View rather than a widget, so callers get only the generic View API for it, such as
   * touch and click listeners.
   */
  @NonNull
  public final android.view.View touchableZone;

  /**
   * Assigns each handle once. The parameters come in alphabetical order of the field names, and
   * five of them are TextViews, so a subclass that swapped two of those arguments would still
   * compile but would bind the wrong views.
   */
  protected FragmentPhotouploaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cameraUpload, cz.telsavan.cardlayout.view.CardLayout cardLayout, android.widget.LinearLayout content, android.widget.TextView galleryUpload, android.widget.TextView licenceAgree, android.widget.TextView login, android.widget.TextView title, android.view.View touchableZone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraUpload = cameraUpload;
    this.cardLayout = cardLayout;
    this.content = content;
    this.galleryUpload = galleryUpload;
    this.licenceAgree = licenceAgree;
    this.login = login;
    this.title = title;
    this.touchableZone = touchableZone;
  }

  @NonNull
  public static FragmentPhotouploaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated tree is added to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotouploaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotouploaderBinding>inflateInternal(inflater, R.layout.fragment_photouploader, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotouploaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotouploaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<FragmentPhotouploaderBinding>inflateInternal(inflater, R.layout.fragment_photouploader, null, false, component);
  }

  /**
   * Wraps an existing view from fragment_photouploader without inflating a new tree, using the
   * default component.
   */
  public static FragmentPhotouploaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotouploaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhotouploaderBinding)bind(component, view, R.layout.fragment_photouploader);
  }
}
