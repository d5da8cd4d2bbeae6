/*
 * Binds app-wide interfaces to their Windy implementations in the singleton component.
 */
package cz.obrirel.mapy.di

import cz.obrirel.mapy.account.IAccountLoginRequest
import cz.obrirel.mapy.account.WindyAccountLoginRequest
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.flow.WindyFlowController

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AppSpecificModule {

    @Provides
    fun provideAccountLoginRequest(accountLoginRequest: WindyAccountLoginRequest): IAccountLoginRequest {
        return accountLoginRequest
    }

    @Provides
    fun provideFlowController(windyFlowController: WindyFlowController): FlowController {
        return windyFlowController
    }

    /**
     * This chains through the FlowController binding above, so IUiFlowController resolves to a
     * WindyFlowController. Whether both resolve to one instance depends on WindyFlowController's
     * own scope, since these methods are unscoped.
     */
    @Provides
    fun provideUiFlowController(flowController: FlowController): IUiFlowController {
        return flowController
    }
}
