/*
 * Holds an immutable snapshot of the map viewport: whether it is initialized, its pixel size and
 * screen density.
 */
package cz.obrirel.libmapy;

public class MapViewportState {
    public final boolean initialized;
    public final int width;
    public final int height;
    public final float density;

    public MapViewportState(boolean initialized, int width, int height, float density) {
        this.initialized = initialized;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    @Override
    public String toString() {
        // Density is left out of the printed form.
        return "MapViewportState{" +
                "initialized=" + initialized +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
