package unnamed;

import java.util.List;

import earcut4j.Earcut;

/**
 * Triangulates a flat contour of x, y, z triples; indices count vertices from 0.
 */
public final class Triangulator {

    private Triangulator() {
    }

    public static List<Integer> triangulate(double[] contour) {
        return Earcut.earcut(contour, null, 3);
    }
}
