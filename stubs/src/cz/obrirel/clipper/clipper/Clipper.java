package cz.obrirel.clipper.clipper;

/**
 * Stand-in for the polygon clipping library the app uses, which can't be had (no served package):
 * boolean operations of subject polygons with clip polygons, each set filled by the even-odd rule.
 */
public interface Clipper {

    enum ClipType { INTERSECTION, UNION, DIFFERENCE, XOR }

    enum PolyType { SUBJECT, CLIP }

    /**
     * Adds closed polygons; false if none was added (open or degenerate paths are skipped).
     */
    boolean addPaths(Paths paths, PolyType type, boolean closed);

    /**
     * Replaces the solution with the outlines of the result; false if the input can't be clipped.
     */
    boolean execute(ClipType clipType, Paths solution);
}
