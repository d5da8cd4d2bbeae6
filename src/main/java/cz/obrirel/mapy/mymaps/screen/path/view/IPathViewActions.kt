/*
 * Combines the card, card-action, screen and generic view action contracts into one set that the
 * path card calls back into.
 */
package cz.obrirel.mapy.mymaps.screen.path.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.mvvm.ICardViewActions
import cz.obrirel.mapy.mvvm.IScreenViewActions
import cz.obrirel.mapy.widget.ICardActions

interface IPathViewActions : ICardViewActions, ICardActions, IScreenViewActions, IViewActions
