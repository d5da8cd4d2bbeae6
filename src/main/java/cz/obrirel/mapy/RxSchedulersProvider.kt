/*
 * Returns the rxSchedulers held by MapApplication's application component; neither the scope nor
 * the parameter p is consulted.
 */
package cz.obrirel.mapy

import cz.obrirel.di.scope.Scope
import cz.obrirel.di.scope.ScopeParameters
import cz.obrirel.kommons.rx.IRxSchedulers

object RxSchedulersProvider : (Scope, ScopeParameters) -> IRxSchedulers {

    override operator fun invoke(scope: Scope, p: ScopeParameters): IRxSchedulers {
        return MapApplication.applicationComponent.rxSchedulers
    }

}
