package cz.obrirel.clipper.clipper;

import java.util.ArrayList;

/**
 * Stand-in for the polygon clipping library the app uses, which can't be had (no served package):
 * a polygon, its vertices in order (the closing vertex may repeat the first).
 */
public class Path extends ArrayList<LongPoint> {
}
