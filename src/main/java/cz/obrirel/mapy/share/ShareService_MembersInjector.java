/*
 * Fills the injectable fields of a ShareService from six providers, following Dagger's
 * MembersInjector contract. The create factory or the constructor stores the providers.
 * injectMembers then hands each field either a Lazy wrapper or a ready instance through the
 * matching static inject method, which writes the package-visible field directly. Only the
 * connectivity service is resolved at injection time, while the other five are resolved on first
 * use.
 */
package cz.obrirel.mapy.share;

import cz.obrirel.libmapy.connectivity.IConnectivityService;
import cz.obrirel.mapy.flow.FlowController;
import cz.obrirel.mapy.route.resolver.IRouteNameResolver;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ShareService_MembersInjector implements MembersInjector<ShareService> {
  private final Provider<ISharedUrlDecoder> sharedUrlDecoderProvider;

  private final Provider<ISharedUrlOpener> sharedUrlOpenerProvider;

  private final Provider<ISharedUrlEncoder> sharedUrlEncoderProvider;

  private final Provider<IConnectivityService> connectivityServiceProvider;

  private final Provider<IRouteNameResolver> routeNameResolverProvider;

  private final Provider<FlowController> flowControllerProvider;

  public ShareService_MembersInjector(Provider<ISharedUrlDecoder> sharedUrlDecoderProvider,
      Provider<ISharedUrlOpener> sharedUrlOpenerProvider,
      Provider<ISharedUrlEncoder> sharedUrlEncoderProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<IRouteNameResolver> routeNameResolverProvider,
      Provider<FlowController> flowControllerProvider) {
    this.sharedUrlDecoderProvider = sharedUrlDecoderProvider;
    this.sharedUrlOpenerProvider = sharedUrlOpenerProvider;
    this.sharedUrlEncoderProvider = sharedUrlEncoderProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.routeNameResolverProvider = routeNameResolverProvider;
    this.flowControllerProvider = flowControllerProvider;
  }

  /**
   * Does the same as the constructor, but returns the result as the MembersInjector interface
   * type.
   */
  public static MembersInjector<ShareService> create(
      Provider<ISharedUrlDecoder> sharedUrlDecoderProvider,
      Provider<ISharedUrlOpener> sharedUrlOpenerProvider,
      Provider<ISharedUrlEncoder> sharedUrlEncoderProvider,
      Provider<IConnectivityService> connectivityServiceProvider,
      Provider<IRouteNameResolver> routeNameResolverProvider,
      Provider<FlowController> flowControllerProvider) {
    return new ShareService_MembersInjector(sharedUrlDecoderProvider, sharedUrlOpenerProvider,
        sharedUrlEncoderProvider, connectivityServiceProvider, routeNameResolverProvider,
        flowControllerProvider);
  }

  @Override
  public void injectMembers(ShareService instance) {
    // DoubleCheck.lazy wraps the provider so the first get() on the Lazy calls the provider, and
    // later calls return that same cached object under thread-safe double-checked locking. Until
    // that first get(), nothing is built.
    injectSharedUrlDecoder(instance, DoubleCheck.lazy(sharedUrlDecoderProvider));
    injectSharedUrlOpener(instance, DoubleCheck.lazy(sharedUrlOpenerProvider));
    injectSharedUrlEncoder(instance, DoubleCheck.lazy(sharedUrlEncoderProvider));
    // Unlike the others, the connectivity service is fetched right away, so its provider must be
    // able to supply it while ShareService is being injected.
    injectConnectivityService(instance, connectivityServiceProvider.get());
    injectRouteNameResolver(instance, DoubleCheck.lazy(routeNameResolverProvider));
    injectFlowController(instance, DoubleCheck.lazy(flowControllerProvider));
  }

  /**
   * Each static inject method only assigns one field, so a caller can set a single dependency
   * without supplying the other providers.
   */
  public static void injectSharedUrlDecoder(ShareService instance,
      Lazy<ISharedUrlDecoder> sharedUrlDecoder) {
    instance.sharedUrlDecoder = sharedUrlDecoder;
  }

  public static void injectSharedUrlOpener(ShareService instance,
      Lazy<ISharedUrlOpener> sharedUrlOpener) {
    instance.sharedUrlOpener = sharedUrlOpener;
  }

  public static void injectSharedUrlEncoder(ShareService instance,
      Lazy<ISharedUrlEncoder> sharedUrlEncoder) {
    instance.sharedUrlEncoder = sharedUrlEncoder;
  }

  public static void injectConnectivityService(ShareService instance,
      IConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }

  public static void injectRouteNameResolver(ShareService instance,
      Lazy<IRouteNameResolver> routeNameResolver) {
    instance.routeNameResolver = routeNameResolver;
  }

  public static void injectFlowController(ShareService instance,
      Lazy<FlowController> flowController) {
    instance.flowController = flowController;
  }
}
