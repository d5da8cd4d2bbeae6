/*
 * Holds the offline catalogue screen's views, four of which are nested bindings for included
 * layouts, together with factories that inflate or bind fragment_offlinecatalogue. The concrete
 * subclass builds the nested bindings and passes everything to the protected constructor. It also
 * includes the nested bindings in its own invalidation, lifecycle and rebind passes. There are no
 * variables, so callers work with these fields and the nested bindings directly.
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
 * Binding for fragment_offlinecatalogue, the offline maps catalogue: toolbar, search input,
 * region header, list of regions, space indicator and update panel. It has no variables.
 */
public abstract class FragmentOfflinecatalogueBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; its views and its own pending bindings are reached through this
   * object.
   */
  @NonNull
  public final cz.obrirel.mapy.databinding.LayoutCatalogueUpdateBinding catalogueUpdate;

  @NonNull
  public final android.widget.ProgressBar loadingIndicator;

  @NonNull
  public final android.widget.TextView noResultsMessage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView offlineCatalogueList;

  @NonNull
  public final android.widget.ProgressBar overallProgress;

  /**
   * Also nested; the search input and space indicator fields follow the same pattern.
   */
  @NonNull
  public final cz.obrirel.mapy.databinding.LayoutCatalogueHeaderBinding regionHeader;

  @NonNull
  public final cz.obrirel.mapy.databinding.ActionSearchBinding searchInput;

  @NonNull
  public final cz.obrirel.mapy.databinding.LayoutOfflineSpaceBinding spaceIndicator;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Parameters follow the field names in sorted order; loadingIndicator and overallProgress are
   * both ProgressBars, so swapping them would still compile.
   */
  protected FragmentOfflinecatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount, cz.obrirel.mapy.databinding.LayoutCatalogueUpdateBinding catalogueUpdate, android.widget.ProgressBar loadingIndicator, android.widget.TextView noResultsMessage, androidx.recyclerview.widget.RecyclerView offlineCatalogueList, android.widget.ProgressBar overallProgress, cz.obrirel.mapy.databinding.LayoutCatalogueHeaderBinding regionHeader, cz.obrirel.mapy.databinding.ActionSearchBinding searchInput, cz.obrirel.mapy.databinding.LayoutOfflineSpaceBinding spaceIndicator, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogueUpdate = catalogueUpdate;
    this.loadingIndicator = loadingIndicator;
    this.noResultsMessage = noResultsMessage;
    this.offlineCatalogueList = offlineCatalogueList;
    this.overallProgress = overallProgress;
    this.regionHeader = regionHeader;
    this.searchInput = searchInput;
    this.spaceIndicator = spaceIndicator;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOfflinecatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflinecatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfflinecatalogueBinding>inflateInternal(inflater, R.layout.fragment_offlinecatalogue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfflinecatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflinecatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentOfflinecatalogueBinding>inflateInternal(inflater, R.layout.fragment_offlinecatalogue, null, false, component);
  }

  public static FragmentOfflinecatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflinecatalogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class created for the view; a view from another layout
    // does not give this type.
    return (FragmentOfflinecatalogueBinding)bind(component, view, R.layout.fragment_offlinecatalogue);
  }
}
