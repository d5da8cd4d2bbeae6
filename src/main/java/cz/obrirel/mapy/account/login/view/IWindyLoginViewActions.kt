/*
 * Lets the login view ask its host to go back.
 */
package cz.obrirel.mapy.account.login.view

import cz.obrirel.kommons.mvvm.IViewActions

interface IWindyLoginViewActions : IViewActions {

  fun back()

}
