/*
 * Stateless IPointViewModel entry standing for the export button.
 */
package cz.obrirel.mapy.custompoints.viewmodel

class ExportButtonViewModel : IPointViewModel
