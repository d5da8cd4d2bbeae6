/*
 * Declares one method that receives a BaseService whose members are to be injected.
 */
package cz.obrirel.mapy;

public interface BaseService_GeneratedInjector {
  void injectBaseService(BaseService baseService);
}
