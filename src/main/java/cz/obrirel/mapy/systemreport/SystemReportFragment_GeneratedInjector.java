/*
 * Declares the single call a component uses to inject a SystemReportFragment.
 */
package cz.obrirel.mapy.systemreport;

public interface SystemReportFragment_GeneratedInjector {
  void injectSystemReportFragment(SystemReportFragment systemReportFragment);
}
