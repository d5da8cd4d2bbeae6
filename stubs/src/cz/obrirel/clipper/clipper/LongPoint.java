package cz.obrirel.clipper.clipper;

/**
 * Stand-in for the polygon clipping library the app uses, which can't be had (no served package):
 * a vertex with integer coordinates.
 */
public class LongPoint {

    public final long x;
    public final long y;

    public LongPoint(long x, long y) {
        this.x = x;
        this.y = y;
    }

    public long getX() {
        return x;
    }

    public long getY() {
        return y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LongPoint && ((LongPoint) o).x == x && ((LongPoint) o).y == y;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(x) * 31 + Long.hashCode(y);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
