/*
 * Assembles the RequestDispatcher from three inputs: the Android Application, an
 * OfflineRequestDispatcher and an IAccountNotifier. The constructor and create only keep the three
 * providers. get() resolves them and passes the values to the static provideRequestDispatcher,
 * which calls ApplicationModule.INSTANCE and rejects a null result.
 */
package cz.obrirel.mapy.dependency;

import android.app.Application;

import cz.obrirel.mapapp.net.requests.OfflineRequestDispatcher;
import cz.obrirel.mapy.account.notifier.IAccountNotifier;
import cz.obrirel.mapy.requestdispatcher.RequestDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRequestDispatcherFactory implements Factory<RequestDispatcher> {
  private final Provider<Application> contextProvider;

  private final Provider<OfflineRequestDispatcher> offlineRequestDispatcherProvider;

  private final Provider<IAccountNotifier> accountNotifierProvider;

  public ApplicationModule_ProvideRequestDispatcherFactory(
      Provider<Application> contextProvider,
      Provider<OfflineRequestDispatcher> offlineRequestDispatcherProvider,
      Provider<IAccountNotifier> accountNotifierProvider) {
    this.contextProvider = contextProvider;
    this.offlineRequestDispatcherProvider = offlineRequestDispatcherProvider;
    this.accountNotifierProvider = accountNotifierProvider;
  }

  @Override
  public RequestDispatcher get() {
    // Arguments are evaluated left to right, so the application is requested first, then the
    // offline dispatcher, then the account notifier; a provider that throws stops the later ones
    // from being called.
    return provideRequestDispatcher(contextProvider.get(), offlineRequestDispatcherProvider.get(), accountNotifierProvider.get());
  }

  public static ApplicationModule_ProvideRequestDispatcherFactory create(
      Provider<Application> contextProvider,
      Provider<OfflineRequestDispatcher> offlineRequestDispatcherProvider,
      Provider<IAccountNotifier> accountNotifierProvider) {
    return new ApplicationModule_ProvideRequestDispatcherFactory(contextProvider, offlineRequestDispatcherProvider, accountNotifierProvider);
  }

  public static RequestDispatcher provideRequestDispatcher(Application context,
      OfflineRequestDispatcher offlineRequestDispatcher, IAccountNotifier accountNotifier) {
    // Returns the module's dispatcher unchanged once it is known to be non-null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideRequestDispatcher(context, offlineRequestDispatcher, accountNotifier));
  }
}
