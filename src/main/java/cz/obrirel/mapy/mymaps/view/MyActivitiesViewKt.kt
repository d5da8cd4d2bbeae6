package cz.obrirel.mapy.mymaps.view
