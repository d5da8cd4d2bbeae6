/*
 * Declares the dependency-injection component tree for the application as abstract classes, one
 * per Android scope: SingletonC, ServiceC, ActivityRetainedC, ActivityC, ViewModelC, FragmentC,
 * ViewC and ViewWithFragmentC. A parent reaches its children only through builder accessors.
 * SingletonC hands out the service and retained-activity builders, and ActivityRetainedC hands out
 * the activity builder. ActivityC hands out the view-model, fragment and view builders, and
 * FragmentC hands out the view-with-fragment builder. Each component also implements the injector
 * and entry-point interfaces of the classes in its scope, so one component object can fill all of
 * them. Where a builder takes an Android object (service, activity, fragment, view or
 * SavedStateHandle), that object is passed in before build() is called.
 */
package cz.obrirel.mapy;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import cz.obrirel.mapy.about.AboutFragment_GeneratedInjector;
import cz.obrirel.mapy.app.SystemEventsBroadcastReceiver_GeneratedInjector;
import cz.obrirel.mapy.appmenu.BottomMenuFragment_GeneratedInjector;
import cz.obrirel.mapy.appwindow.ApplicationWindowFragment_GeneratedInjector;
import cz.obrirel.mapy.auto.AutoNavigationService_GeneratedInjector;
import cz.obrirel.mapy.auto.AutoSessionEntryPoint;
import cz.obrirel.mapy.auto.AutoSupportActivity_GeneratedInjector;
import cz.obrirel.mapy.covid.CovidTrackerFragment_GeneratedInjector;
import cz.obrirel.mapy.covid.CovidTrackerService_GeneratedInjector;
import cz.obrirel.mapy.custompoints.CustomPointsFragment_GeneratedInjector;
import cz.obrirel.mapy.datacollector.BackgroundLocationBroadcastReceiver_GeneratedInjector;
import cz.obrirel.mapy.debug.DebugFragment_GeneratedInjector;
import cz.obrirel.mapy.dependency.WorkerEntryPoint;
import cz.obrirel.mapy.favourite.sync.FavouriteSyncService_GeneratedInjector;
import cz.obrirel.mapy.firstaid.detail.FirstAidDetailFragment_GeneratedInjector;
import cz.obrirel.mapy.firstaid.list.FirstAidListFragment_GeneratedInjector;
import cz.obrirel.mapy.gallery.PhotoGalleryFragment_GeneratedInjector;
import cz.obrirel.mapy.gallery.upload.PoiPhotoUploadFragment_GeneratedInjector;
import cz.obrirel.mapy.gallery.upload.service.PoiPhotoUploadService_GeneratedInjector;
import cz.obrirel.mapy.map.BaseMapFragment_GeneratedInjector;
import cz.obrirel.mapy.map.CardMapFragment_GeneratedInjector;
import cz.obrirel.mapy.map.LocationPickMapFragment_GeneratedInjector;
import cz.obrirel.mapy.map.ScreenshotMapFragment_GeneratedInjector;
import cz.obrirel.mapy.mapstyleswitch.MapStyleSwitchFragment_GeneratedInjector;
import cz.obrirel.mapy.mymaps.MyMapsFragment_GeneratedInjector;
import cz.obrirel.mapy.mymaps.screen.activity.MyActivityFragment_GeneratedInjector;
import cz.obrirel.mapy.mymaps.screen.folder.MyFolderFragment_GeneratedInjector;
import cz.obrirel.mapy.mymaps.screen.path.PathFragment_GeneratedInjector;
import cz.obrirel.mapy.mymaps.screen.selection.MultiselectionFragment_GeneratedInjector;
import cz.obrirel.mapy.navigation.NavigationFragment_GeneratedInjector;
import cz.obrirel.mapy.navigation.NavigationNotificationService_GeneratedInjector;
import cz.obrirel.mapy.navigation.NavigationPreferencesFragment_GeneratedInjector;
import cz.obrirel.mapy.notification.PushNotificationService_GeneratedInjector;
import cz.obrirel.mapy.offlinemanager.DataManagerService_GeneratedInjector;
import cz.obrirel.mapy.offlinemanager.catalogue.CatalogueFragment_GeneratedInjector;
import cz.obrirel.mapy.onboarding.OnBoardingDialogFragment_GeneratedInjector;
import cz.obrirel.mapy.poidetail.PoiDetailFragment_GeneratedInjector;
import cz.obrirel.mapy.poirating.notification.NotificationDismissedReceiver_GeneratedInjector;
import cz.obrirel.mapy.poirating.poireviews.PoiReviewsFragment_GeneratedInjector;
import cz.obrirel.mapy.poirating.reviewarchive.ReviewArchiveFragment_GeneratedInjector;
import cz.obrirel.mapy.poirating.reviewedit.ReviewEditFragment_GeneratedInjector;
import cz.obrirel.mapy.poirating.reviewnew.ReviewNewFragment_GeneratedInjector;
import cz.obrirel.mapy.poirating.reviewreaction.ReviewReactionFragment_GeneratedInjector;
import cz.obrirel.mapy.poirating.reviewreport.ReviewReportFragment_GeneratedInjector;
import cz.obrirel.mapy.poirating.suggestion.ReviewSuggestionDialogFragment_GeneratedInjector;
import cz.obrirel.mapy.poirating.wrongplace.WrongPlaceFragment_GeneratedInjector;
import cz.obrirel.mapy.publicprofile.PublicProfileFragment_GeneratedInjector;
import cz.obrirel.mapy.route.RoutePlannerFragment_GeneratedInjector;
import cz.obrirel.mapy.search.PoiPickerFragment_GeneratedInjector;
import cz.obrirel.mapy.search.SearchFragment_GeneratedInjector;
import cz.obrirel.mapy.settings.AppSettingsFragment_GeneratedInjector;
import cz.obrirel.mapy.systemreport.SystemReportFragment_GeneratedInjector;
import cz.obrirel.mapy.tracker.TrackerControllerService_GeneratedInjector;
import cz.obrirel.mapy.tracker.TrackerService_GeneratedInjector;
import cz.obrirel.mapy.tracker.debugger.TrackerDebuggerFragment_GeneratedInjector;
import cz.obrirel.mapy.tracker.overview.TrackerOverviewFragment_GeneratedInjector;
import cz.obrirel.mapy.tracker.prestart.TrackerPrestartFragment_GeneratedInjector;
import cz.obrirel.mapy.trip.TripPlannerFragment_GeneratedInjector;
import cz.obrirel.mapy.userlicence.UserLicenceDialog_GeneratedInjector;
import cz.obrirel.mapy.web.WindyWebFragment_GeneratedInjector;
import cz.obrirel.mapy.windymigration.MigrationFragment_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Holder for the nested component and builder-module types; the enclosing class has no state or
 * behaviour of its own.
 */
public final class MapAndroidApplication_HiltComponents {
  /**
   * Private so the holder cannot be instantiated; only its nested types are used.
   */
  private MapAndroidApplication_HiltComponents() {
  }

  /**
   * Pairs ServiceC.Builder with the library's generic ServiceComponentBuilder, so a request for
   * the generic builder type is served by this component's builder; the interfaces below do the
   * same for the other components.
   */
  interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Makes ViewModelComponentBuilder resolve to ViewModelC.Builder, whose savedStateHandle step
   * supplies each view-model component's handle.
   */
  interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Makes ActivityRetainedComponentBuilder resolve to ActivityRetainedC.Builder, the only builder
   * here with no Android object to bind.
   */
  interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Service-scoped component. Because it implements each listed service's injector interface, it
   * exposes one inject method per service type, so a ServiceC built for a Service can fill that
   * service's fields.
   */
  public abstract static class ServiceC implements BaseService_GeneratedInjector,
      AutoNavigationService_GeneratedInjector,
      CovidTrackerService_GeneratedInjector,
      FavouriteSyncService_GeneratedInjector,
      PoiPhotoUploadService_GeneratedInjector,
      NavigationNotificationService_GeneratedInjector,
      PushNotificationService_GeneratedInjector,
      DataManagerService_GeneratedInjector,
      TrackerControllerService_GeneratedInjector,
      TrackerService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Obtained through SingletonC.serviceComponentBuilder(); pass the running Service to service()
     * first, then call build() to get the component for it.
     */
    interface Builder extends ServiceComponentBuilder {
      @Override
      ServiceComponent build();

      @Override
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * View-model component, built per SavedStateHandle. HiltViewModelFactory reads its view-model
   * providers through the entry point it implements.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);
    }

    /**
     * String-keyed map of view-model providers. Because it stores Providers rather than instances,
     * the factory decides when to call get() for the one key it needs.
     */
    @Override
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();
  }

  /**
   * Sits between SingletonC and ActivityC: SingletonC builds it through
   * retainedComponentBuilder(), and it in turn builds ActivityC.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Unlike the other builders here, it takes no Android object; build() alone creates the
     * component.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }

    /**
     * Reached through ActivityComponentManager's entry point to obtain the builder for ActivityC,
     * so each activity component is created beneath this retained one.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Exposed through the wrapper entry point so callers can reach the ActivityRetainedLifecycle
     * held by this component.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
  }

  /**
   * Activity-scoped component. It injects the three listed activity types and is the parent of the
   * fragment, view and view-model components.
   */
  public abstract static class ActivityC implements MapActivity_GeneratedInjector,
      TrackerControllerActivity_GeneratedInjector,
      AutoSupportActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Pass the Activity this component is for to activity() before calling build().
     */
    interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponent build();

      @Override
      ActivityComponentBuilder activity(Activity activity);
    }

    /**
     * Builder for ViewModelC, reached from the activity component.
     */
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Read through FragmentComponentManager's entry point, so every FragmentC is built beneath the
     * activity component that hosts it.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Builder for ViewC; the fragment-bound variant, ViewWithFragmentC, comes from FragmentC
     * instead.
     */
    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * String keys of the view models known to this component.
     */
    public abstract Set<String> getViewModelKeys();

    /**
     * Satisfies DefaultViewModelFactories.ActivityEntryPoint, which reads the
     * InternalFactoryFactory from the activity component.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();
  }

  /**
   * Component for a View, built from ActivityC.viewComponentBuilder(); none of the listed classes
   * is injected through it.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * view() binds the View and must be called before build().
     */
    interface Builder extends ViewComponentBuilder {
      @Override
      ViewComponent build();

      @Override
      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Fragment-scoped component. It implements the injector of every listed fragment and dialog
   * type, so one FragmentC built for a Fragment can inject any of them. It also serves the
   * fragment variant of the view-model factory entry point.
   */
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector,
      MapFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      BottomMenuFragment_GeneratedInjector,
      ApplicationWindowFragment_GeneratedInjector,
      CovidTrackerFragment_GeneratedInjector,
      CustomPointsFragment_GeneratedInjector,
      DebugFragment_GeneratedInjector,
      FirstAidDetailFragment_GeneratedInjector,
      FirstAidListFragment_GeneratedInjector,
      PhotoGalleryFragment_GeneratedInjector,
      PoiPhotoUploadFragment_GeneratedInjector,
      BaseMapFragment_GeneratedInjector,
      CardMapFragment_GeneratedInjector,
      LocationPickMapFragment_GeneratedInjector,
      ScreenshotMapFragment_GeneratedInjector,
      MapStyleSwitchFragment_GeneratedInjector,
      MyMapsFragment_GeneratedInjector,
      MyActivityFragment_GeneratedInjector,
      MyFolderFragment_GeneratedInjector,
      PathFragment_GeneratedInjector,
      MultiselectionFragment_GeneratedInjector,
      NavigationFragment_GeneratedInjector,
      NavigationPreferencesFragment_GeneratedInjector,
      CatalogueFragment_GeneratedInjector,
      OnBoardingDialogFragment_GeneratedInjector,
      PoiDetailFragment_GeneratedInjector,
      PoiReviewsFragment_GeneratedInjector,
      ReviewArchiveFragment_GeneratedInjector,
      ReviewEditFragment_GeneratedInjector,
      ReviewNewFragment_GeneratedInjector,
      ReviewReactionFragment_GeneratedInjector,
      ReviewReportFragment_GeneratedInjector,
      ReviewSuggestionDialogFragment_GeneratedInjector,
      WrongPlaceFragment_GeneratedInjector,
      PublicProfileFragment_GeneratedInjector,
      RoutePlannerFragment_GeneratedInjector,
      PoiPickerFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      AppSettingsFragment_GeneratedInjector,
      SystemReportFragment_GeneratedInjector,
      TrackerDebuggerFragment_GeneratedInjector,
      TrackerOverviewFragment_GeneratedInjector,
      TrackerPrestartFragment_GeneratedInjector,
      TripPlannerFragment_GeneratedInjector,
      UserLicenceDialog_GeneratedInjector,
      WindyWebFragment_GeneratedInjector,
      MigrationFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    // Reached from ActivityC.fragmentComponentBuilder(); pass the Fragment to fragment(), then
    // call build().
    interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }

    // Builder for ViewWithFragmentC, which places view components hosted by a fragment beneath
    // this fragment's component.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Same role as ActivityC's method, but for DefaultViewModelFactories.FragmentEntryPoint.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();
  }

  /**
   * Component for a View tied to a Fragment; only FragmentC hands out its builder.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * view() binds the View before build(), as for ViewC, but the parent here is a fragment
     * component.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
      @Override
      ViewWithFragmentComponent build();

      @Override
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  @Singleton
  public abstract static class SingletonC implements MapAndroidApplication_GeneratedInjector,
      SystemEventsBroadcastReceiver_GeneratedInjector,
      AutoSessionEntryPoint,
      BackgroundLocationBroadcastReceiver_GeneratedInjector,
      WorkerEntryPoint,
      NotificationDismissedReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * ServiceComponentManager reads this builder through its entry point to create ServiceC
     * instances.
     */
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    /**
     * Start of the activity branch: ActivityRetainedC is built here, and ActivityC is then built
     * from it.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Read through FragmentGetContextFix's entry point; the Boolean set decides whether that
     * fragment context fix is disabled.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();
  }
}
