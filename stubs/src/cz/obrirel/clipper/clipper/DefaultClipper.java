package cz.obrirel.clipper.clipper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Stand-in for the polygon clipping library the app uses, which can't be had (no served package).
 * It clips polygons whose edges are all horizontal or vertical (the app's view areas): the plane is
 * cut into cells along every x and y of the input, each cell is kept or dropped by the clip type,
 * and the outlines of the kept cells are the result. Outer outlines run counter-clockwise (y up),
 * holes clockwise; an outline has no repeated closing vertex. Any slanted edge makes execute fail.
 */
public class DefaultClipper implements Clipper {

    private final List<Path> subjects = new ArrayList<>();
    private final List<Path> clips = new ArrayList<>();

    @Override
    public boolean addPaths(Paths paths, PolyType type, boolean closed) {
        boolean added = false;
        for (Path path : paths) {
            if (closed && new HashSet<>(path).size() >= 3) {
                (type == PolyType.SUBJECT ? subjects : clips).add(path);
                added = true;
            }
        }
        return added;
    }

    @Override
    public boolean execute(ClipType clipType, Paths solution) {
        solution.clear();
        TreeSet<Long> xSet = new TreeSet<>();
        TreeSet<Long> ySet = new TreeSet<>();
        for (List<Path> paths : List.of(subjects, clips)) {
            for (Path path : paths) {
                for (int k = 0; k < path.size(); k++) {
                    LongPoint p = path.get(k);
                    LongPoint q = path.get((k + 1) % path.size());
                    if (p.x != q.x && p.y != q.y) {
                        return false;
                    }
                    xSet.add(p.x);
                    ySet.add(p.y);
                }
            }
        }
        long[] xs = xSet.stream().mapToLong(Long::longValue).toArray();
        long[] ys = ySet.stream().mapToLong(Long::longValue).toArray();
        int nx = xs.length - 1;
        int ny = ys.length - 1;
        boolean[][] kept = new boolean[Math.max(nx, 0)][Math.max(ny, 0)];
        for (int i = 0; i < nx; i++) {
            for (int j = 0; j < ny; j++) {
                double cx = (xs[i] + xs[i + 1]) / 2.0;
                double cy = (ys[j] + ys[j + 1]) / 2.0;
                boolean s = inside(subjects, cx, cy);
                boolean c = inside(clips, cx, cy);
                switch (clipType) {
                    case INTERSECTION: kept[i][j] = s && c; break;
                    case UNION: kept[i][j] = s || c; break;
                    case DIFFERENCE: kept[i][j] = s && !c; break;
                    default: kept[i][j] = s ^ c; break;
                }
            }
        }
        for (List<int[]> loop : outlines(kept, nx, ny)) {
            Path path = new Path();
            for (int[] v : loop) {
                path.add(new LongPoint(xs[v[0]], ys[v[1]]));
            }
            solution.add(path);
        }
        return true;
    }

    /**
     * Even-odd test of a point against all edges of the polygons.
     */
    private static boolean inside(List<Path> paths, double x, double y) {
        boolean in = false;
        for (Path path : paths) {
            for (int k = 0; k < path.size(); k++) {
                LongPoint p = path.get(k);
                LongPoint q = path.get((k + 1) % path.size());
                if ((p.y > y) != (q.y > y) && x < p.x + (y - p.y) * (q.x - p.x) / (double) (q.y - p.y)) {
                    in = !in;
                }
            }
        }
        return in;
    }

    /**
     * Outlines of the kept cells in grid vertices, with the kept side on the left of each edge.
     */
    private static List<List<int[]>> outlines(boolean[][] kept, int nx, int ny) {
        List<int[]> edges = new ArrayList<>();
        for (int i = 0; i < nx; i++) {
            for (int j = 0; j < ny; j++) {
                if (!kept[i][j]) {
                    continue;
                }
                if (j == 0 || !kept[i][j - 1]) edges.add(new int[] {i, j, i + 1, j});
                if (i == nx - 1 || !kept[i + 1][j]) edges.add(new int[] {i + 1, j, i + 1, j + 1});
                if (j == ny - 1 || !kept[i][j + 1]) edges.add(new int[] {i + 1, j + 1, i, j + 1});
                if (i == 0 || !kept[i - 1][j]) edges.add(new int[] {i, j + 1, i, j});
            }
        }
        Map<List<Integer>, List<int[]>> outgoing = new HashMap<>();
        for (int[] e : edges) {
            outgoing.computeIfAbsent(List.of(e[0], e[1]), k -> new ArrayList<>()).add(e);
        }
        List<List<int[]>> loops = new ArrayList<>();
        HashSet<int[]> used = new HashSet<>();
        for (int[] first : edges) {
            if (used.contains(first)) {
                continue;
            }
            List<int[]> loop = new ArrayList<>();
            for (int[] e = first; used.add(e); e = nextEdge(outgoing.get(List.of(e[2], e[3])), e)) {
                loop.add(new int[] {e[0], e[1]});
            }
            loops.add(withoutStraightVertices(loop));
        }
        return loops;
    }

    /**
     * The edge that turns left, else goes straight on, else turns right, so outlines that touch
     * at a corner stay apart.
     */
    private static int[] nextEdge(List<int[]> candidates, int[] in) {
        int dx = Integer.signum(in[2] - in[0]);
        int dy = Integer.signum(in[3] - in[1]);
        int[][] preferred = {{-dy, dx}, {dx, dy}, {dy, -dx}};
        for (int[] direction : preferred) {
            for (int[] e : candidates) {
                if (Integer.signum(e[2] - e[0]) == direction[0] && Integer.signum(e[3] - e[1]) == direction[1]) {
                    return e;
                }
            }
        }
        throw new IllegalStateException("open outline");
    }

    private static List<int[]> withoutStraightVertices(List<int[]> loop) {
        List<int[]> corners = new ArrayList<>();
        int n = loop.size();
        for (int k = 0; k < n; k++) {
            int[] prev = loop.get((k + n - 1) % n);
            int[] cur = loop.get(k);
            int[] next = loop.get((k + 1) % n);
            boolean straight = (prev[0] == cur[0] && cur[0] == next[0]) || (prev[1] == cur[1] && cur[1] == next[1]);
            if (!straight) {
                corners.add(cur);
            }
        }
        return corners;
    }
}
