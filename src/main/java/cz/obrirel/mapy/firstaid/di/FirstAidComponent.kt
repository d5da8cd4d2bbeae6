/*
 * Scoped interface of member-injection methods. It has one per target: the two first-aid fragments
 * and the list presenter, each filled from the graph under FirstAidScope.
 */
package cz.obrirel.mapy.firstaid.di

import cz.obrirel.mapy.firstaid.FirstAidFragment
import cz.obrirel.mapy.firstaid.FirstAidListFragment
import cz.obrirel.mapy.firstaid.presenter.FirstAidListPresenter

@FirstAidScope
interface FirstAidComponent {

    /**
     * Inject fragment
     */
    fun inject(fragment: FirstAidFragment)

    /**
     * Inject fragment
     */
    fun inject(fragment: FirstAidListFragment)

    /**
     * Inject first aid presenter
     */
    fun inject(presenter: FirstAidListPresenter)
}
