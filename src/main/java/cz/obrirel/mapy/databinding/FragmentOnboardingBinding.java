/*
 * Gives the onboarding screen typed handles to its view pager and its two buttons, plus static
 * factories that either inflate fragment_onboarding or wrap a view already inflated from it. Each
 * factory hands off to the data binding library, which builds the concrete subclass for the
 * current configuration and returns it as this abstract type. The view handles are final, so they
 * stay the same for the binding's whole life.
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
 * Binding for fragment_onboarding and its layout-land variant: the page pager and the two
 * buttons. It has no variables.
 */
public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button downloadMapsButton;

  @NonNull
  public final android.widget.Button goToMapButton;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Subclasses pass in the views they found in the inflated tree, along with the count of fields
   * to observe. Each handle is assigned once here.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button downloadMapsButton, android.widget.Button goToMapButton, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadMapsButton = downloadMapsButton;
    this.goToMapButton = goToMapButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_onboarding instead of inflating a new tree, using
   * the default component.
   */
  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
