package cz.obrirel.kommons.mvvm

/**
 * Marker for the callbacks a view hands its user actions to.
 */
interface IViewActions
