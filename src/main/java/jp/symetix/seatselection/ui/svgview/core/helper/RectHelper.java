/*
 * Hit and visibility tests that compare view-space touch coordinates or view bounds against
 * rectangles transformed by a Matrix.
 */
package jp.symetix.seatselection.ui.svgview.core.helper;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

public class RectHelper {
    public static boolean withRect(MotionEvent event, float mLeft, float mTop, float mRight, float mBottom, Matrix matrix) {
        // The rectangle is mapped through the matrix to its transformed bounding box, while the
        // touch point is used as given, so the rectangle is in content coordinates and the event
        // is in view coordinates.
        float[] src = new float[]{event.getX(), event.getY()};
        RectF react = new RectF(mLeft, mTop, mRight, mBottom);
        matrix.mapRect(react);
        return react.contains(src[0], src[1]);
    }

    /**
     * 点击指定区域
     */
    public static boolean withRect(MotionEvent event, float mLeft, float mTop, int space) {
        // Tests a square of half-width space centred on (mLeft, mTop), with edges included, in
        // untransformed coordinates. Example: mLeft=100 and space=20 accept x from 80 to 120.
        return event.getX() >= mLeft - space && event.getX() <= mLeft + space &&
                event.getY() >= mTop - space && event.getY() <= mTop + space;

    }

    /**
     * 指定区域是否在可视区内
     */
    public static boolean withRect(float mLeft, float mTop, float mRight, float mBottom, int viewLeft, int viewTop, int viewRight, int viewBottom, Matrix matrix) {
        // The mapped rectangle must lie entirely within the view bounds; partial overlap returns
        // false.
        RectF react = new RectF(viewLeft, viewTop, viewRight, viewBottom);
        RectF reactTemp = new RectF(mLeft, mTop, mRight, mBottom);
        matrix.mapRect(reactTemp);
        return react.contains(reactTemp);
    }
}
