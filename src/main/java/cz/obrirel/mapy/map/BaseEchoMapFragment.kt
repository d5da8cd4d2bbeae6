package cz.obrirel.mapy.map

/**
 * A screen over the map that shows the map as it is ("echoes" it), with only its own controls on top.
 */
abstract class BaseEchoMapFragment : BaseMapFragment()
