package cz.obrirel.mapy.navigation.view
