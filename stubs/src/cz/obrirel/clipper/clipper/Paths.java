package cz.obrirel.clipper.clipper;

import java.util.ArrayList;

/**
 * Stand-in for the polygon clipping library the app uses, which can't be had (no served package):
 * a set of polygons.
 */
public class Paths extends ArrayList<Path> {
}
