/*
 * Builds Rajawali meshes for floor-plan geometry. buildInBackground turns a list of polygon rings
 * into extruded prisms with per-vertex colors. Each ring gets top and bottom outlines, side walls
 * and a triangulated top cap, built through INDispatch and reported through the completion block.
 * The static factories build flat red shapes in the z = 0 plane: a strip along a segment and a
 * 24-slice disc. applyColor creates one material and recolors it, switching blending by alpha, and
 * the other methods detach the mesh or clear its children.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;
import android.opengl.GLES20;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

import org.rajawali3d.Object3D;
import org.rajawali3d.materials.Material;
import org.rajawali3d.materials.methods.DiffuseMethod;
import org.rajawali3d.math.vector.Vector3;

import pro.melvilio.indoorssdk.core.INCompletionBlock;
import pro.melvilio.indoorssdk.dispatch.INDispatch;
import pro.melvilio.indoorssdk.model.INGraphPoint;

public final class WallMesh extends Object3D {

    /**
     * Created by the first applyColor and reused by later calls; createWall and createCircle set
     * their own material, which this field does not hold.
     */
    private Material material;

    public WallMesh() {
        super();
        // A new mesh starts as a container, with children but no geometry of its own;
        // buildInBackground switches that off before geometry arrives.
        isContainer(true);
    }

    public final void buildInBackground(final ArrayList<ArrayList<PointF>> poly, final float height, INCompletionBlock completionBlock) {
        // Draw state is set on the calling thread before the build is queued, so only the geometry
        // arrives later.
        setDrawingMode(GLES20.GL_TRIANGLES);
        setDoubleSided(true);
        isContainer(false);

        // buildGeometry runs through INDispatch, so this returns before the data is set; the
        // completion block signals that the data is ready.
        INDispatch.getInstance().executeOn(1, () -> buildGeometry(poly, height, completionBlock));
    }

    private void buildGeometry(final ArrayList<ArrayList<PointF>> poly, final float height, INCompletionBlock completionBlock) {
        // Color channel values. Each vertex gets three of them in the same order its position is
        // added, so colors stays aligned with vertices.
        final float channelOff = 0.0f;
        final float channelFull = 1.0f;
        final float channelLow = 0.3f;
        final float capBlue = 1.0f;

        List<Float> vertices = new ArrayList<>();
        ArrayList<Float> normals = new ArrayList<>();
        ArrayList<Float> textureCoords = new ArrayList<>();
        List<Integer> indices = new ArrayList<>();
        List<Float> colors = new ArrayList<>();

        // First vertex index of the current ring. Each ring takes 3 × ringSize vertices, as top,
        // bottom, then cap copies. A 4-point ring at offset 0 uses 0–3 for the top, 4–7 for the
        // bottom and 8–11 for the cap, and the next ring starts at 12.
        int vertexOffset = 0;
        for (int i = 0; i < poly.size(); i++) {

            ArrayList<PointF> ring = poly.get(i);
            int capVertexOffset = 0;

            int ringSize = ring.size();

            // top
            for (int j = 0; j < ringSize; j++) {
                vertices.add(ring.get(j).x);
                vertices.add(ring.get(j).y);
                // The top outline sits at z = height; the next loop repeats the same points at z =
                // 0.
                vertices.add(height);

                colors.add(channelOff);
                colors.add(channelFull);
                colors.add(channelFull);
            }

            // bottom
            for (int j = 0; j < ringSize; j++) {
                vertices.add(ring.get(j).x);
                vertices.add(ring.get(j).y);
                vertices.add(0.0f);

                colors.add(channelOff);
                colors.add(channelFull);
                colors.add(channelLow);
            }

            // sides
            for (int k = 0; k < ringSize; k++) {
                // Two triangles per edge join top vertices k, k+1 with bottom vertices k, k+1; the
                // last edge wraps to vertex 0.
                indices.add(vertexOffset + (k + 1) % ringSize);
                indices.add(vertexOffset + k + ringSize);
                indices.add(vertexOffset + k);

                // Second triangle of the edge. For a 4-point ring at offset 0, k = 3 wraps to
                // vertex 0, giving (0, 7, 3) above and (4, 7, 0) here.
                indices.add(vertexOffset + (k + 1) % ringSize + ringSize);
                indices.add(vertexOffset + k + ringSize);
                indices.add(vertexOffset + (k + 1) % ringSize);
            }

            // cap	
            capVertexOffset = vertexOffset + ringSize + ringSize;
            // The cap gets its own copy of the top points rather than reusing the top vertices, so
            // it can carry color (0, 0, 1) while the top outline keeps (0, 1, 1).
            List<Float> contour = new ArrayList<Float>();

            for (int l = 0; l < ringSize; l++) {
                contour.add(ring.get(l).x);
                contour.add(ring.get(l).y);
                contour.add(height);

                colors.add(channelOff);
                colors.add(channelOff);
                colors.add(capBlue);
            }

            // The contour goes in as flat x, y, z doubles. The returned indices are shifted by
            // capVertexOffset so they address the cap copies.
            List<Integer> triangles = Triangulator.triangulate(toDoubleArray(contour));
            for (int l = 0; l < triangles.size(); l++) {
                indices.add(triangles.get(l) + capVertexOffset);
            }

            // Appended after the bottom loop, so the cap copies land exactly at capVertexOffset,
            // as the cap indices assume.
            vertices.addAll(contour);

            // next
            vertexOffset = capVertexOffset + ringSize;
        }

        // Every vertex gets the normal (0, 0, 1), as walls and circles do; texture coordinates are
        // passed as an empty array. An empty poly produces empty geometry, and the completion still
        // fires.
        for (int n = 0; n < vertices.size(); n += 3) {
            normals.add(0.0f);
            normals.add(0.0f);
            normals.add(1.0f);
        }
        setData(toFloatArray(vertices), toFloatArray(normals), toFloatArray(textureCoords), toFloatArray(colors), toIntArray(indices), false);

        if (completionBlock != null) {
            // Called on whatever thread INDispatch ran the build on, with null as the result.
            completionBlock.onComplete(null);
        }
    }

    public final void applyColor(@ColorInt int color) {
        // The first call builds a lit Lambert material with full color influence and installs it;
        // later calls only recolor it.
        if (material == null) {
            material = new Material();
            material.enableLighting(true);
            material.setDiffuseMethod(new DiffuseMethod.Lambert());
            material.setColorInfluence(1.0f);
            setMaterial(material);
        }

        // Strips alpha. Example: 0x80FF0000 has alpha 128, so blending turns on and the full ARGB
        // value goes to the material; 0xFFFF0000 is opaque, so blending turns off and rgb, the
        // same color at alpha 255, is used.
        int rgb = Color.rgb(Color.red(color), Color.green(color), Color.blue(color));
        if (Color.alpha(color) < 255) {
            setBlendingEnabled(true);
            // Source-over blending: the result is src × alpha + dst × (1 − alpha).
            setBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            material.setColor(color);
        } else {
            setBlendingEnabled(false);
            material.setColor(rgb);
        }

        this.reload();
    }

    public final void detach() {
        Object3D parent = getParent();
        // Does nothing for a mesh with no parent.
        if (parent != null) {
            parent.removeChild(this);
        }
    }

    public final void clearChildren() {
        // Walks from the end so each removal leaves the indices still to visit unchanged.
        for (int i = getNumChildren() - 1; i >= 0; i--) {
            removeChild(mChildren.get(i));
        }
    }

    @Override
    public final void destroy() {
        super.destroy();
    }

    // static

    public static WallMesh createWall(INGraphPoint point1, INGraphPoint point2, float height) {
        // 1. Начальная и конечная точки
        Vector3 vertex1 = new Vector3(point1.X, point1.Y, 0.0);
        Vector3 vertex2 = new Vector3(point2.X, point2.Y, 0.0);

        // 2. Нахождение нормали к поверхности стены
        // The z axis crossed with the segment direction gives an in-plane vector perpendicular to
        // the segment, wherever it lies; only a segment of zero length gives NaN. For example,
        // (1,0) and (1,2) give (-2,0,0), normalized to (-1,0,0).
        Vector3 crossProduct = Vector3.crossAndCreate(Vector3.Z, Vector3.subtractAndCreate(vertex2, vertex1));
        double length = (float) crossProduct.length();
        Vector3 planeNormal = new Vector3(crossProduct.x / length, crossProduct.y / length, crossProduct.z / length);

        // 3. Смещённые позиции по в направлении нормали на половину высоты стены

        // Смещённая на половину высоты стены позиция начальной точки в направлении нормали
        Vector3 topSideVertex1 = Vector3.addAndCreate(vertex1, Vector3.multiplyAndCreate(planeNormal, 0.5 * height));

        // Смещённая на половину высоты стены позиция начальной точки в обратном направлении нормали
        Vector3 bottomSideVertex1 = Vector3.addAndCreate(vertex1, Vector3.multiplyAndCreate(planeNormal, -0.5 * height));

        // Смещённая на половину высоты стены позиция концевой точки в направлении нормали
        Vector3 topSideVertex2 = Vector3.addAndCreate(vertex2, Vector3.multiplyAndCreate(planeNormal, 0.5 * height));

        // Смещённая на половину высоты стены позиция концевой точки в обратном направлении нормали
        Vector3 bottomSideVertex2 = Vector3.addAndCreate(vertex2, Vector3.multiplyAndCreate(planeNormal, -0.5 * height));

        // 4. Вершины стены
        float[] vertices = {
                (float) topSideVertex1.x, (float) topSideVertex1.y, (float) topSideVertex1.z,
                (float) bottomSideVertex1.x, (float) bottomSideVertex1.y, (float) bottomSideVertex1.z,
                (float) topSideVertex2.x, (float) topSideVertex2.y, (float) topSideVertex2.z,
                (float) bottomSideVertex2.x, (float) bottomSideVertex2.y, (float) bottomSideVertex2.z
        };

        // 5. Нормали
        float[] normals = {
                0.0f, 0.0f, 1.0f,
                0.0f, 0.0f, 1.0f,
                0.0f, 0.0f, 1.0f,
                0.0f, 0.0f, 1.0f,
                0.0f, 0.0f, 1.0f,
                0.0f, 0.0f, 1.0f,
        };

        // 6. Индексы вершин
        int[] indices =
                {
                        0, 2, 1,
                        1, 2, 3
                };

        // 7. Геометрия
        WallMesh wall = new WallMesh();
        // The quad lies flat in z = 0, a strip as wide as height and centered on the segment.
        // Example: (1,0) to (1,2) with height 2 gives vertices 0–3 at (0,0), (2,0), (0,2), (2,2),
        // covered by triangles (0,2,1) and (1,2,3). No colors or texture coordinates are passed.
        wall.setData(vertices, normals, new float[0], new float[0], indices, false);

        // 8. Двусторонняя поверхность
        wall.setDoubleSided(true);

        // 9. Материал

        Material material = new Material();
        material.enableLighting(true);
        material.setDiffuseMethod(new DiffuseMethod.Lambert());
        material.setColorInfluence(1.0f);
        material.setColor(Color.RED);

        // 10. Готово
        wall.setMaterial(material);
        // With depth testing off, the wall is not hidden by geometry in front of it.
        wall.setDepthTestEnabled(false);
        return wall;
    }

    public static WallMesh createCircle(INGraphPoint point, float radius) {
        // 1. Точка центра
        Vector3 center = new Vector3(point.X, point.Y, 0.0);

        // 2. Вершины и индексы круга
        float[] circleVertices = new float[3 * 24 + 3];
        // 25 vertices, the center plus 24 rim points, need 75 floats, and 25 triangles need 75
        // indices.
        int[] indices = new int[3 * 24 + 3];
        float[] normals = new float[3 * 24 + 3];

        circleVertices[0] = (float) center.x;
        circleVertices[1] = (float) center.y;
        circleVertices[2] = (float) center.z;
        normals[0] = 0.0f;
        normals[1] = 0.0f;
        normals[2] = 1.0f;

        for (int i = 3; i < 3 * 24 + 3; i += 3) {
            // Rim vertex n = i / 3 sits at n × 15°, from 15° up to 360°; sin feeds x and cos feeds
            // y. So vertex 6, at 90°, lies at (center.x + radius, center.y), and vertex 24 at
            // (center.x, center.y + radius).
            float angle = (float) ((i / 3) * (Math.PI / 12.0));
            circleVertices[i] = (float) (center.x + Math.sin(angle) * radius);
            circleVertices[i + 1] = (float) (center.y + Math.cos(angle) * radius);
            circleVertices[i + 2] = (float) center.z;
            normals[i] = 0.0f;
            normals[i + 1] = 0.0f;
            normals[i + 2] = 1.0f;
        }

        for (int i = 0; i < 24; i++) {
            // Triangle i uses vertices i + 1, i and the center 0.
            indices[3 * i] = i + 1;
            indices[3 * i + 1] = i;
            indices[3 * i + 2] = 0;
        }

        // The closing triangle joins the last rim vertex, 24, back to vertex 1 through the center.
        indices[3 * 24] = 1;
        indices[3 * 24 + 1] = 24;
        indices[3 * 24 + 2] = 0;

        // 3. Геометрия

        WallMesh circle = new WallMesh();
        circle.setData(circleVertices, normals, new float[0], new float[0], indices, false);

        // 4. Двусторонняя поверхность
        circle.setDoubleSided(true);

        // 5. Материал

        Material material = new Material();
        material.enableLighting(true);
        material.setDiffuseMethod(new DiffuseMethod.Lambert());
        material.setColorInfluence(1.0f);
        material.setColor(Color.RED);

        // 6. Готово
        circle.setMaterial(material);
        // Drawn without a depth test, like createWall.
        circle.setDepthTestEnabled(false);
        return circle;
    }

    public static WallMesh createEmpty() {
        // Starts in container mode, ready for buildInBackground.
        return new WallMesh();
    }

    // util

    private static int[] toIntArray(List<Integer> list) {
        // Unboxes each element, so a null entry throws NullPointerException.
        int[] ret = new int[list.size()];
        int i = 0;
        for (Integer e : list) {
            ret[i++] = e.intValue();
        }
        return ret;
    }

    // util

    private static double[] toDoubleArray(List<Float> list) {
        // Widens to double for Triangulator.triangulate.
        double[] ret = new double[list.size()];
        int i = 0;
        for (Float e : list) {
            ret[i++] = e.doubleValue();
        }
        return ret;
    }

    // util

    private static float[] toFloatArray(List<Float> list) {
        // Keeps list order, so positions, normals and colors stay aligned for setData.
        float[] ret = new float[list.size()];
        int i = 0;
        for (Float e : list) {
            ret[i++] = e.floatValue();
        }
        return ret;
    }

}
