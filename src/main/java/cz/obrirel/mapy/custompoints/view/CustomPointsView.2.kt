package cz.obrirel.mapy.custompoints.view
