/*
 * Fills the dependency fields of an already created PoiPhotoUploadFragment instead of constructing
 * it. The constructor stores eight providers; injectMembers asks each for one value and passes it
 * to a matching static inject method, which writes straight into a field of the fragment. Those
 * fields must therefore stay visible to this package and must not be final, and the fragment
 * should not rely on them until injectMembers has returned.
 */
package cz.obrirel.mapy.gallery.upload;

import cz.obrirel.mapapp.userlicence.UserLicenceManager;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.app.ISystemEventHandler;
import cz.obrirel.mapy.dependency.PhotoUploaderService;
import cz.obrirel.mapy.flow.IUiFlowController;
import cz.obrirel.mapy.linkhandler.ILinkHandler;
import cz.obrirel.mapy.stats.IMapStats;
import cz.obrirel.mapy.utils.unit.IUnitFormats;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoiPhotoUploadFragment_MembersInjector implements MembersInjector<PoiPhotoUploadFragment> {
  private final Provider<IUiFlowController> flowControllerProvider;

  private final Provider<IPoiPhotoUploader> poiPhotoUploaderProvider;

  private final Provider<IMapStats> mapStatsProvider;

  private final Provider<IUnitFormats> unitFormatsProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  private final Provider<UserLicenceManager> licenceManagerProvider;

  private final Provider<ISystemEventHandler> systemEventHandlerProvider;

  private final Provider<ILinkHandler> linkHandlerProvider;

  /**
   * Each provider is only stored here, not called, so no dependency is created until injectMembers
   * runs.
   */
  public PoiPhotoUploadFragment_MembersInjector(Provider<IUiFlowController> flowControllerProvider,
      Provider<IPoiPhotoUploader> poiPhotoUploaderProvider, Provider<IMapStats> mapStatsProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<UserLicenceManager> licenceManagerProvider,
      Provider<ISystemEventHandler> systemEventHandlerProvider,
      Provider<ILinkHandler> linkHandlerProvider) {
    this.flowControllerProvider = flowControllerProvider;
    this.poiPhotoUploaderProvider = poiPhotoUploaderProvider;
    this.mapStatsProvider = mapStatsProvider;
    this.unitFormatsProvider = unitFormatsProvider;
    this.accountNotifierProvider = accountNotifierProvider;
    this.licenceManagerProvider = licenceManagerProvider;
    this.systemEventHandlerProvider = systemEventHandlerProvider;
    this.linkHandlerProvider = linkHandlerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers; the
   * providers must be passed in the same order as the constructor's parameters.
   */
  public static MembersInjector<PoiPhotoUploadFragment> create(
      Provider<IUiFlowController> flowControllerProvider,
      Provider<IPoiPhotoUploader> poiPhotoUploaderProvider, Provider<IMapStats> mapStatsProvider,
      Provider<IUnitFormats> unitFormatsProvider,
      Provider<IAccountNotifier> accountNotifierProvider,
      Provider<UserLicenceManager> licenceManagerProvider,
      Provider<ISystemEventHandler> systemEventHandlerProvider,
      Provider<ILinkHandler> linkHandlerProvider) {
    return new PoiPhotoUploadFragment_MembersInjector(flowControllerProvider, poiPhotoUploaderProvider, mapStatsProvider, unitFormatsProvider, accountNotifierProvider, licenceManagerProvider, systemEventHandlerProvider, linkHandlerProvider);
  }

  /**
   * Each call reads every provider exactly once, in the listed order, and overwrites all eight
   * fields, so a second call replaces the earlier values. If a provider throws, the fields set
   * before it keep their new values and the later ones stay unchanged.
   */
  @Override
  public void injectMembers(PoiPhotoUploadFragment instance) {
    injectFlowController(instance, flowControllerProvider.get());
    injectPoiPhotoUploader(instance, poiPhotoUploaderProvider.get());
    injectMapStats(instance, mapStatsProvider.get());
    injectUnitFormats(instance, unitFormatsProvider.get());
    injectAccountNotifier(instance, accountNotifierProvider.get());
    injectLicenceManager(instance, licenceManagerProvider.get());
    injectSystemEventHandler(instance, systemEventHandlerProvider.get());
    injectLinkHandler(instance, linkHandlerProvider.get());
  }

  /**
   * The static setters let a caller inject a single field with a value it already holds, without a
   * provider; they do no null check, so a null argument is stored as is.
   */
  public static void injectFlowController(PoiPhotoUploadFragment instance,
      IUiFlowController flowController) {
    instance.flowController = flowController;
  }

  /**
   * The uploader is taken under the PhotoUploaderService annotation, while PoiPhotoUploadService
   * takes its IPoiPhotoUploader under PhotoUploaderWorker, so the two can receive different
   * uploader bindings.
   */
  @PhotoUploaderService
  public static void injectPoiPhotoUploader(PoiPhotoUploadFragment instance,
      IPoiPhotoUploader poiPhotoUploader) {
    instance.poiPhotoUploader = poiPhotoUploader;
  }

  public static void injectMapStats(PoiPhotoUploadFragment instance, IMapStats mapStats) {
    instance.mapStats = mapStats;
  }

  public static void injectUnitFormats(PoiPhotoUploadFragment instance,
      IUnitFormats unitFormats) {
    instance.unitFormats = unitFormats;
  }

  public static void injectAccountNotifier(PoiPhotoUploadFragment instance,
      IAccountNotifier accountNotifier) {
    instance.accountNotifier = accountNotifier;
  }

  public static void injectLicenceManager(PoiPhotoUploadFragment instance,
      UserLicenceManager licenceManager) {
    instance.licenceManager = licenceManager;
  }

  public static void injectSystemEventHandler(PoiPhotoUploadFragment instance,
      ISystemEventHandler systemEventHandler) {
    instance.systemEventHandler = systemEventHandler;
  }

  public static void injectLinkHandler(PoiPhotoUploadFragment instance, ILinkHandler linkHandler) {
    instance.linkHandler = linkHandler;
  }
}
