/*
 * Gives typed access to the views of the fragment_system_report layout. These are a toolbar and
 * scroll view, email and free-text inputs with their wrapping layouts, an image strip with an add
 * button, two switch rows for including tracker logs and the user DB, and an expandable info text.
 * Callers get an instance from one of the static inflate or bind methods and then read the public
 * final view fields. This class declares no bindable variables, so nothing has to be set before
 * the views are used.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.widget.CustomScrollView;
import cz.obrirel.mapy.widget.MultiLineLayout;
import cz.obrirel.mapy.widget.search.SearchInputView;

/**
 * Abstract, so the data-binding library supplies the concrete subclass. Every view field is final
 * and set once in the constructor, so a binding always refers to the views of the one layout it
 * was created for.
 */
public abstract class FragmentSystemReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout includeTrackerLogsSection;

  @NonNull
  public final SwitchCompat includeTrackerLogsSwitch;

  @NonNull
  public final TextView includeTrackerLogsTitle;

  @NonNull
  public final LinearLayout includeUserDBSection;

  @NonNull
  public final SwitchCompat includeUserDBSwitch;

  @NonNull
  public final TextView includeUserDBTitle;

  @NonNull
  public final ImageView reportAddImage;

  @NonNull
  public final MultiLineLayout reportImages;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView systemReportInfo;

  @NonNull
  public final TextView systemReportInfoExpand;

  @NonNull
  public final SearchInputView systemReportUserEmail;

  @NonNull
  public final TextInputEditText systemReportUserInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The wrapping TextInputLayout carries the hint and error state, separately from the inner
   * TextInputEditText, so both are exposed.
   */
  @NonNull
  public final TextInputLayout userEmailLayout;

  @NonNull
  public final TextInputLayout userInputLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass may register. The view
   * arguments arrive already resolved from the inflated tree and are stored unchanged.
   */
  protected FragmentSystemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout includeTrackerLogsSection, SwitchCompat includeTrackerLogsSwitch,
      TextView includeTrackerLogsTitle, LinearLayout includeUserDBSection,
      SwitchCompat includeUserDBSwitch, TextView includeUserDBTitle, ImageView reportAddImage,
      MultiLineLayout reportImages, CustomScrollView scrollView, TextView systemReportInfo,
      TextView systemReportInfoExpand, SearchInputView systemReportUserEmail,
      TextInputEditText systemReportUserInput, Toolbar toolbar, TextInputLayout userEmailLayout,
      TextInputLayout userInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTrackerLogsSection = includeTrackerLogsSection;
    this.includeTrackerLogsSwitch = includeTrackerLogsSwitch;
    this.includeTrackerLogsTitle = includeTrackerLogsTitle;
    this.includeUserDBSection = includeUserDBSection;
    this.includeUserDBSwitch = includeUserDBSwitch;
    this.includeUserDBTitle = includeUserDBTitle;
    this.reportAddImage = reportAddImage;
    this.reportImages = reportImages;
    this.scrollView = scrollView;
    this.systemReportInfo = systemReportInfo;
    this.systemReportInfoExpand = systemReportInfoExpand;
    this.systemReportUserEmail = systemReportUserEmail;
    this.systemReportUserInput = systemReportUserInput;
    this.toolbar = toolbar;
    this.userEmailLayout = userEmailLayout;
    this.userInputLayout = userInputLayout;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true the
   * inflated view is added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentSystemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_system_report and returns the binding for it, typed
   * as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentSystemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemReportBinding>inflateInternal(inflater, R.layout.fragment_system_report, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentSystemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemReportBinding>inflateInternal(inflater, R.layout.fragment_system_report, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must be the root of a fragment_system_report
   * layout for the cast to this type to hold.
   */
  public static FragmentSystemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSystemReportBinding)bind(component, view, R.layout.fragment_system_report);
  }
}
