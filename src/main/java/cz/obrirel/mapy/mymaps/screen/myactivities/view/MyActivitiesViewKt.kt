package cz.obrirel.mapy.mymaps.screen.myactivities.view
