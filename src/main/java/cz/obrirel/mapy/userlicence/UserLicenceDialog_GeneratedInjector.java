/*
 * Declares the hook through which a component fills a UserLicenceDialog's injected fields.
 */
package cz.obrirel.mapy.userlicence;

public interface UserLicenceDialog_GeneratedInjector {
  void injectUserLicenceDialog(UserLicenceDialog userLicenceDialog);
}
