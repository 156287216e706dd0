/*
 * Tests of WallMesh geometry and state under Robolectric. They cover extruding a closed outline in
 * the background into side walls plus a cap, a flat wall strip between two graph points, and a
 * circle fan. They also switch blending and detach or clear children. Each test first creates an
 * empty Renderer subclass.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.MotionEvent;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.rajawali3d.Object3D;
import org.rajawali3d.renderer.Renderer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pro.melvilio.indoorssdk.model.INGraphPoint;

@RunWith(RobolectricTestRunner.class)
public class WallMeshTest {

    @Before
    public void renderer() {
        // On a device the GL context registers the renderer that materials need.
        new Renderer(RuntimeEnvironment.getApplication(), true) {
            @Override
            protected void initScene() {
            }

            @Override
            public void onOffsetsChanged(float x, float y, float xStep, float yStep, int xPixels, int yPixels) {
            }

            @Override
            public void onTouchEvent(MotionEvent event) {
            }
        };
    }

    private static INGraphPoint point(double x, double y) {
        INGraphPoint point = new INGraphPoint();
        point.X = x;
        point.Y = y;
        return point;
    }

    @Test
    public void outlineIsExtrudedWithACapOnTheDispatchQueue() throws Exception {
        // A 4 by 3 rectangle outline, extruded to height 2.
        ArrayList<PointF> ring = new ArrayList<>(Arrays.asList(new PointF(0, 0), new PointF(4, 0), new PointF(4, 3), new PointF(0, 3)));
        WallMesh mesh = WallMesh.createEmpty();
        CountDownLatch done = new CountDownLatch(1);
        Thread[] builder = new Thread[1];

        // The callback runs when the background build finishes; it records its thread and releases
        // the latch.
        mesh.buildInBackground(new ArrayList<>(Collections.singletonList(ring)), 2f, result -> {
            builder[0] = Thread.currentThread();
            done.countDown();
        });

        // Waits at most 10 s for the build; a timeout fails the test.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Proves the build ran off the test thread.
        assertNotSame(Thread.currentThread(), builder[0]);
        assertFalse(mesh.isContainer());
        // Twelve vertices: a top ring, a bottom ring and four cap corners for the four-point
        // outline.
        assertEquals(12, mesh.getGeometry().getNumVertices());
        FloatBuffer vertices = mesh.getGeometry().getVertices();
        // Vertex 0 sits at the top height 2, and vertex 4 sits on the floor at 0. Vertex 9, a cap
        // corner, is at x 4 and height 2.
        assertEquals(2f, vertices.get(2), 0);
        assertEquals(0f, vertices.get(4 * 3 + 2), 0);
        assertEquals(4f, vertices.get(9 * 3), 0);
        assertEquals(2f, vertices.get(9 * 3 + 2), 0);
        IntBuffer indices = mesh.getGeometry().getIndices();
        // Thirty indices: four sides of two triangles each, plus two cap triangles.
        assertEquals(30, mesh.getGeometry().getNumIndices());
        int[] firstSide = new int[6];
        indices.position(0);
        indices.get(firstSide);
        // The first side joins the top edge 0–1 with the bottom edge 4–5 below it.
        assertArrayEquals(new int[]{1, 4, 0, 5, 4, 1}, firstSide);
        int[] lastSide = new int[6];
        indices.position(18);
        indices.get(lastSide);
        // The last side wraps from corner 3 back to corner 0, closing the outline.
        assertArrayEquals(new int[]{0, 7, 3, 4, 7, 0}, lastSide);
        assertEquals(0.3f, mesh.getGeometry().getColors().get(4 * 3 + 2), 1e-6);
        FloatBuffer normals = mesh.getGeometry().getNormals();
        // One normal of three floats per vertex; the first points straight up along z.
        assertEquals(36, normals.capacity());
        assertEquals(0f, normals.get(1), 0);
        assertEquals(1f, normals.get(2), 0);
        // The cap triangles use only the four cap vertices, 8 to 11.
        for (int i = 24; i < 30; i++) {
            assertTrue(indices.get(i) >= 8 && indices.get(i) <= 11);
        }
    }

    @Test
    public void wallIsAStripAcrossTheSegmentAndCircleAFan() {
        // The third argument acts as a width. For the vertical segment from (1,0) to (1,2), the
        // corners sit 1 to each side, at x 0 and 2. For the horizontal segment below, they sit at
        // y 1 and -1, so the offset is perpendicular to the segment.
        WallMesh wall = WallMesh.createWall(point(1, 0), point(1, 2), 2f);
        FloatBuffer vertices = wall.getGeometry().getVertices();
        assertEquals(4, wall.getGeometry().getNumVertices());
        assertEquals(0f, vertices.get(0), 1e-6);
        assertEquals(2f, vertices.get(3), 1e-6);
        assertEquals(2f, vertices.get(7), 1e-6);
        // Walls are drawn without depth testing.
        assertFalse(wall.isDepthTestEnabled());
        vertices = WallMesh.createWall(point(0, 0), point(2, 0), 2f).getGeometry().getVertices();
        assertEquals(1f, vertices.get(1), 1e-6);
        assertEquals(-1f, vertices.get(4), 1e-6);

        // A unit circle at the origin gives 25 vertices and 75 indices, and vertex 6 lies on its
        // rim at (1, 0).
        WallMesh circle = WallMesh.createCircle(point(0, 0), 1f);
        vertices = circle.getGeometry().getVertices();
        assertEquals(25, circle.getGeometry().getNumVertices());
        assertEquals(75, circle.getGeometry().getNumIndices());
        assertEquals(1f, vertices.get(6 * 3), 1e-6);
        assertEquals(0f, vertices.get(6 * 3 + 1), 1e-6);
        // An empty mesh acts as a container, unlike the built outline above.
        assertTrue(WallMesh.createEmpty().isContainer());
    }

    @Test
    public void translucentColorsBlendAndTheMeshLeavesItsParent() {
        WallMesh mesh = WallMesh.createCircle(point(0, 0), 1f);
        // A half-transparent color turns blending on and an opaque one turns it off. The material
        // keeps the full color value either way.
        mesh.applyColor(0x80FF0000);
        assertTrue(mesh.isBlendingEnabled());
        assertEquals(0x80FF0000, mesh.getMaterial().getColor());
        mesh.applyColor(Color.BLUE);
        assertFalse(mesh.isBlendingEnabled());
        assertEquals(Color.BLUE, mesh.getMaterial().getColor());

        Object3D parent = new Object3D();
        parent.addChild(mesh);
        // detach removes the mesh from the parent it was added to.
        mesh.detach();
        assertEquals(0, parent.getNumChildren());

        WallMesh group = WallMesh.createEmpty();
        group.addChild(WallMesh.createEmpty());
        group.addChild(WallMesh.createEmpty());
        // clearChildren drops every child of a container mesh.
        group.clearChildren();
        assertEquals(0, group.getNumChildren());
    }
}
