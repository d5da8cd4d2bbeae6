/*
 * Returns the ApplicationComponent stored on MapApplication and ignores the scope and parameters,
 * so the result depends only on what MapApplication holds when called.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.mapy.dependency.ApplicationComponent

/**
 * Provider method for type [ApplicationComponent]
 */
object ApplicationComponentProvider : (Scope, ScopeParameters) -> ApplicationComponent {

    override fun invoke(scope: Scope, parameters: ScopeParameters): ApplicationComponent {
        return MapApplication.applicationComponent
    }
}
