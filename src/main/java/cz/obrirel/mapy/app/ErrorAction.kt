package cz.obrirel.mapy.app

import cz.obrirel.mapy.systemreport.data.SystemReport

/**
 * Text resource ids, the action callback and an optional system report.
 */
data class ErrorAction(
	val title: Int,
	val message: Int,
	val actionName: Int,
	val action: () -> Unit,
	val report: SystemReport?
)
