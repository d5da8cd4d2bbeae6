/*
 * Joins the general view-action contract with the screen view-action contract for public profiles.
 */
package cz.obrirel.mapy.publicprofile

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.mvvm.IScreenViewActions

interface IPublicProfileViewActions : IViewActions, IScreenViewActions
