/*
 * Implements the screen actions by delegating every IScreenViewActions member to a
 * ScreenViewActions built on the injected flow controller.
 */
package cz.obrirel.mapy.publicprofile

import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.mvvm.IScreenViewActions
import cz.obrirel.mapy.mvvm.ScreenViewActions

import javax.inject.Inject

class PublicProfileViewActions
@Inject
constructor(
	private val flowController: IUiFlowController
) : IScreenViewActions by ScreenViewActions(flowController), IPublicProfileViewActions
