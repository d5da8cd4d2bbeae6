/*
 * Injects the session Provider into an AutoNavigationService. The service receives the provider
 * itself, not a session, so the service decides when to get one by calling get().
 */
package cz.obrirel.mapy.auto;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoNavigationService_MembersInjector implements MembersInjector<AutoNavigationService> {
  private final Provider<AutoNavigationSession> sessionProvider;

  public AutoNavigationService_MembersInjector(Provider<AutoNavigationSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<AutoNavigationService> create(
      Provider<AutoNavigationSession> sessionProvider) {
    return new AutoNavigationService_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(AutoNavigationService instance) {
    injectSession(instance, sessionProvider);
  }

  public static void injectSession(AutoNavigationService instance,
      Provider<AutoNavigationSession> session) {
    // Stores the provider without calling it, so injection never builds a session.
    instance.session = session;
  }
}
