package cz.obrirel.mapy.kexts

// Drops left and returns right. Can be handy to enforce the type.
fun <T> constant(dropped: T, right: T): T = right
