/*
 * Feeds synthetic MotionEvents into a ViewTouchController and checks what its listeners receive.
 * setUp registers listeners that save the arguments of their last call into fields, so a field
 * still null means that callback never ran. The click listener only returns true and records
 * nothing. The event helper builds multi-touch events from x,y pairs, using pointer ids 0 upwards
 * in order.
 */
package cz.obrirel.libmapy.widget.motion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.PointF;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewTouchControllerTest {

    private ViewTouchController controller;
    private double[] pinchStart;
    private double[] pinch;
    private float[] dragStart;
    private float[] drag;

    @Before
    public void setUp() {
        // Each test gets a new controller and fresh null fields.
        controller = ViewTouchController.createControlInterface(RuntimeEnvironment.getApplication(), 1000, 800);
        controller.setOnMoveListener(new ViewTouchController.OnMoveListener() {
            @Override public void onDragStart(float x, float y) { dragStart = new float[] {x, y}; }
            @Override public boolean onDrag(float x, float y) { drag = new float[] {x, y}; return true; }
            @Override public void onDragEnd(float vx, float vy) { }
            // Returning true accepts the pinch.
            @Override public boolean onPinchStart(double cx, double cy, double distance, double angle) {
                pinchStart = new double[] {cx, cy, distance, angle};
                return true;
            }
            @Override public void onPinch(double cx, double cy, double distance, double angle, boolean dragToPinch) {
                pinch = new double[] {cx, cy, distance, angle};
            }
            @Override public void onPinchEnd(PointF velocity, double distance, float scaleVelocity) { }
            @Override public void onPinchDiscontinued() { }
            @Override public boolean onTouchStart() { return true; }
            @Override public boolean onTouchEnd() { return true; }
        });
        controller.setOnClickListener(new ViewTouchController.OnClickListener() {
            @Override public boolean onClick(float x, float y) { return true; }
            @Override public boolean onDoubleClick(float x, float y) { return true; }
            @Override public void onDoubleTouch(float x, float y) { }
            @Override public void onLongClick(float x, float y) { }
            @Override public void onPinchDistanceAvailable(double d, double x1, double y1, double x2, double y2) { }
        });
    }

    @Test
    public void pinchReportsCenterDistanceAndTurn() {
        // The first finger goes down at 100,100.
        controller.onTouchEvent(event(0, MotionEvent.ACTION_DOWN, 100, 100));
        // The second finger goes down at pointer index 1, encoded in the action's pointer index
        // bits.
        controller.onTouchEvent(event(10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                100, 100, 300, 100));
        // The centre is the midpoint 200,100, the distance 300 minus 100 is 200, and the angle of
        // a horizontal line is 0.
        assertArrayEquals(new double[] {200, 100, 200, 0}, pinchStart, 1e-9);

        // The second finger swings 45 degrees clockwise around the first one.
        controller.onTouchEvent(event(20, MotionEvent.ACTION_MOVE, 100, 100, 300, 300));
        // The centre is 200,200 and the distance hypot(200,200), about 282.84, while the angle
        // goes from 0 to 45.
        assertArrayEquals(new double[] {200, 200, Math.hypot(200, 200), 45}, pinch, 1e-9);
    }

    @Test
    public void dragStartsOnlyPastTheTouchSlop() {
        // Touch down at 10,10.
        controller.onTouchEvent(event(0, MotionEvent.ACTION_DOWN, 10, 10));
        // A move of 2 px stays below the slop.
        controller.onTouchEvent(event(50, MotionEvent.ACTION_MOVE, 12, 10));
        assertNull(dragStart);

        // A move of 50 px passes the slop, and the drag starts at the current point, not at the
        // down point.
        controller.onTouchEvent(event(200, MotionEvent.ACTION_MOVE, 60, 10));
        assertArrayEquals(new float[] {60, 10}, dragStart, 0);
        controller.onTouchEvent(event(300, MotionEvent.ACTION_MOVE, 80, 30));
        // Later moves report their absolute position.
        assertArrayEquals(new float[] {80, 30}, drag, 0);
        // A single finger never triggers a pinch.
        assertEquals(null, pinch);
    }

    private static MotionEvent event(long time, int action, float... xy) {
        // Each pointer takes one x,y pair, so the count is half the number of values.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Ids follow the argument order, 0 for the first finger.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Event times start well after boot, as on a device.
        return MotionEvent.obtain(10_000, 10_000 + time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
