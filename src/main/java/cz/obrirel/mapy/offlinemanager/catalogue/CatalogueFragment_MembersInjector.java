/*
 * Injects a CatalogueFragment's dependencies from nine Providers held since construction. Seven of
 * them fill fields declared by the fragment's base class, set through
 * BaseFragment_MembersInjector, and the last two fill the fragment's own first-character parser
 * and catalogue presenter. The constructor and create only store the providers; nothing is
 * resolved until injectMembers runs, and each run calls get on every provider once.
 */
package cz.obrirel.mapy.offlinemanager.catalogue;

import cz.obrirel.mapy.BaseFragment_MembersInjector;
import cz.obrirel.mapy.app.AppUiConstants;
import cz.obrirel.mapy.appwindow.view.IAppWindowState;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.location.LocationController;
import cz.obrirel.mapy.location.notifier.ILocationNotifier;
import cz.obrirel.mapy.map.IMapViewController;
import cz.obrirel.mapy.offlinemanager.catalogue.presenter.ICataloguePresenter;
import cz.obrirel.mapy.offlinemanager.catalogue.util.FirstCharacterParser;
import cz.obrirel.mapy.settings.IAppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogueFragment_MembersInjector implements MembersInjector<CatalogueFragment> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<LocationController> locationControllerProvider;

  private final Provider<ILocationNotifier> locationNotifierProvider;

  private final Provider<IAppSettings> appSettingsProvider;

  private final Provider<IAppWindowState> appWindowStateProvider;

  private final Provider<AppUiConstants> appUiConstantsProvider;

  private final Provider<IMapViewController> mapViewControllerProvider;

  private final Provider<FirstCharacterParser.IFirstCharacterParser> firstCharParserProvider;

  private final Provider<ICataloguePresenter> presenterProvider;

  /**
   * Keeps the providers without calling them, so building this injector resolves no dependency and
   * cannot fail on a missing one.
   */
  public CatalogueFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider, Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<FirstCharacterParser.IFirstCharacterParser> firstCharParserProvider,
      Provider<ICataloguePresenter> presenterProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.locationNotifierProvider = locationNotifierProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.appWindowStateProvider = appWindowStateProvider;
    this.appUiConstantsProvider = appUiConstantsProvider;
    this.mapViewControllerProvider = mapViewControllerProvider;
    this.firstCharParserProvider = firstCharParserProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry that returns a new injector for the given providers; it adds nothing beyond the
   * constructor.
   */
  public static MembersInjector<CatalogueFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<LocationController> locationControllerProvider,
      Provider<ILocationNotifier> locationNotifierProvider,
      Provider<IAppSettings> appSettingsProvider,
      Provider<IAppWindowState> appWindowStateProvider,
      Provider<AppUiConstants> appUiConstantsProvider,
      Provider<IMapViewController> mapViewControllerProvider,
      Provider<FirstCharacterParser.IFirstCharacterParser> firstCharParserProvider,
      Provider<ICataloguePresenter> presenterProvider) {
    return new CatalogueFragment_MembersInjector(flowControllerProvider, locationControllerProvider, locationNotifierProvider, appSettingsProvider, appWindowStateProvider, appUiConstantsProvider, mapViewControllerProvider, firstCharParserProvider, presenterProvider);
  }

  /**
   * Order matters for the base part: all seven base-class fields are assigned before the two
   * fragment fields, so by the time the presenter is set every inherited collaborator is already
   * present. Any exception from a provider's get stops injection midway and leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(CatalogueFragment instance) {
    BaseFragment_MembersInjector.injectFlowController(instance, flowControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    BaseFragment_MembersInjector.injectLocationNotifier(instance, locationNotifierProvider.get());
    BaseFragment_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    BaseFragment_MembersInjector.injectAppWindowState(instance, appWindowStateProvider.get());
    BaseFragment_MembersInjector.injectAppUiConstants(instance, appUiConstantsProvider.get());
    BaseFragment_MembersInjector.injectMapViewController(instance, mapViewControllerProvider.get());
    // The parser is resolved before the presenter; both are plain field writes through the static
    // helpers below.
    injectFirstCharParser(instance, firstCharParserProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the fragment's field directly, which therefore must not be private; being static and
   * public, it can be called without an injector instance.
   */
  public static void injectFirstCharParser(CatalogueFragment instance,
      FirstCharacterParser.IFirstCharacterParser firstCharParser) {
    instance.firstCharParser = firstCharParser;
  }

  /**
   * Same direct assignment for the presenter; no null check is made here, so a null argument is
   * stored as is.
   */
  public static void injectPresenter(CatalogueFragment instance, ICataloguePresenter presenter) {
    instance.presenter = presenter;
  }
}
