/*
 * Static, stateless geometry tests on float points. Five ray-casting variants decide whether a
 * point lies in a polygon; they differ in ray direction and in how they treat boundary cases. Each
 * variant confirms an inside result with an inclusive bounding-box check. A squared-distance test
 * handles circles. Two bounding-box tests decide whether a point or a path lies within a reference
 * outline.
 */
package jp.symetix.seatselection.ui.svgview.core.helper;

import android.graphics.PointF;

/**
 * 判定点是否在多边形内
 *
 */
public class DeterminingInsideHelper {

    /**
     * Computes the axis-aligned box of all vertices and tests the point against it, with edges
     * counted as inside. The array must have at least one element, because vertex 0 seeds the min
     * and max values.
     */
    private static boolean isInsideBoundingBox(PointF[] svgPoints, PointF touchPoints) {
        double svgXMin = svgPoints[0].x, svgXMax = svgPoints[0].x, svgYMin = svgPoints[0].y, svgYMax = svgPoints[0].y;
        for (int i = 1; i < svgPoints.length; i++) {
            svgXMin = Math.min(svgPoints[i].x, svgXMin);
            svgXMax = Math.max(svgPoints[i].x, svgXMax);
            svgYMin = Math.min(svgPoints[i].y, svgYMin);
            svgYMax = Math.max(svgPoints[i].y, svgYMax);
        }
        return !(touchPoints.x < svgXMin || touchPoints.x > svgXMax || touchPoints.y < svgYMin || touchPoints.y > svgYMax);
    }

    /**
     * 射线法
     */
    public static boolean insidePolygon0(PointF[] svgPoints, PointF touchPoints) {
        // The ray runs to the right. An edge counts only when the point's y lies in its half-open
        // range (min exclusive, max inclusive), so a ray through a shared vertex is counted once,
        // not twice.
        int intersectCount = 0;//用于记录当前点水平向右射线与多边形所有相邻顶点相交数量
        int N = svgPoints.length;
        PointF p1 = svgPoints[0];//第一个顶点
        PointF p2;//下一个顶点
        for (int i = 1; i <= N; i++) {//循环所有顶点
            p2 = svgPoints[i % N];//i%N主要是能够连接起始点
            if (touchPoints.y > Math.min(p1.y, p2.y)) {//如果p点y大于p1.y,p2.y中的最小值,主要是过滤边外的点
                if (touchPoints.y <= Math.max(p1.y, p2.y)) {//如果p点Y小于p1.y,p2.y中的最大值,主要是过滤边外的点
                    if (touchPoints.x <= Math.max(p1.x, p2.x)) {//如果p点x小于p1.x,p2.x中的大小,主要是过滤边外的点
                        // Skipping horizontal edges keeps the next division from dividing by zero.
                        // Vertical edges count whenever the point is at or left of them. Example:
                        // the square (0,0),(10,0),(10,10),(0,10) with point (5,5) is counted only
                        // on the right edge, which gives 1, an odd count, so the point is inside.
                        if (p1.y != p2.y) {//如果y不相等
                            double xinters = (touchPoints.y - p1.y) * (p2.x - p1.x) / (p2.y - p1.y) + p1.x;//计算当前点P，水平向右射线与相邻顶点连线从x坐标的大小
                            if (p1.x == p2.x || touchPoints.x <= xinters) {//垂直的边或交点在右侧时计为相交
                                intersectCount++;//交点数加一
                            }
                        }
                    }
                }
            }
            p1 = p2;//强制转移点
        }
        if (intersectCount % 2 != 0) {//偶数个交点外面,奇数个交点内面
            if (isInsideBoundingBox(svgPoints, touchPoints)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 光线投射法
     */
    public static boolean insidePolygon1(PointF[] svgPoints, PointF touchPoints) {
        // Standard even-odd crossing test. The count toggles between 0 and 1, so it holds the
        // parity of crossings, not their total.
        int intersectCount = 0;
        for (int i = 0, j = svgPoints.length - 1; i < svgPoints.length; j = i++) {
            // The y condition is true only when the two endpoints lie on opposite sides of the
            // point's y, which rules out horizontal edges and any zero denominator. A crossing
            // counts when the point is strictly left of the edge's x at that height.
            if (((svgPoints[i].y > touchPoints.y) != (svgPoints[j].y > touchPoints.y)) &&
                    (touchPoints.x < (svgPoints[j].x - svgPoints[i].x) * (touchPoints.y - svgPoints[i].y) / (svgPoints[j].y - svgPoints[i].y) + svgPoints[i].x)) {
                intersectCount = intersectCount == 1 ? 0 : 1;
            }

        }
        if (intersectCount > 0) {
            if (isInsideBoundingBox(svgPoints, touchPoints)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public static boolean insidePolygon2(PointF[] svgPoints, PointF touchPoints) {
        int nCount = svgPoints.length;
        float[] vertx = new float[nCount];
        float[] verty = new float[nCount];
        for (int i = 0; i < nCount; i++) {
            vertx[i] = svgPoints[i].x;
            verty[i] = svgPoints[i].y;
        }
        float testx = touchPoints.x;
        float testy = touchPoints.y;
        boolean c = false;
        // This variant toggles on crossings to the left of the point, where the edge's x at the
        // point's height is less than the point's x. The y range is lower-exclusive and
        // upper-inclusive.
        for (int i = 0, j = svgPoints.length - 1; i < svgPoints.length; j = i++) {
            if ((((svgPoints[i].y < touchPoints.y) && (svgPoints[j].y >= touchPoints.y)) || ((svgPoints[j].y < touchPoints.y) && (svgPoints[i].y >= touchPoints.y)))
                    && (svgPoints[i].x + (touchPoints.y - svgPoints[i].y) / (svgPoints[j].y - svgPoints[i].y) * (svgPoints[j].x - svgPoints[i].x) < touchPoints.x)) {
                c = !c;
            }
        }
        if (c) {
            if (isInsideBoundingBox(svgPoints, touchPoints)) {
                return true;
            } else {
                return false;
            }
        }
        return c;
    }

    public static boolean insidePolygon3(PointF[] svgPoints, PointF touchPoints) {
        int i, j;
        int nCount = svgPoints.length;
        float[] vertx = new float[nCount];
        float[] verty = new float[nCount];
        for (int k = 0; k < nCount; k++) {
            vertx[k] = svgPoints[k].x;
            verty[k] = svgPoints[k].y;
        }
        float testx = touchPoints.x;
        float testy = touchPoints.y;
        boolean c = false;
        // Same left-ray test as insidePolygon2. The extra x check skips edges with both endpoints
        // right of the point, since their crossing x must then also lie to the right; this changes
        // no result and only avoids the division.
        for (i = 0, j = nCount - 1; i < nCount; j = i++) {
            if ((((verty[i] < testy) && (verty[j] >= testy)) || ((verty[j] < testy) && (verty[i] >= testy)))
                    && ((vertx[i] <= testx) || (vertx[j] <= testx))) {
                if (vertx[i] + (testy - verty[i]) / (verty[j] - verty[i]) * (vertx[j] - vertx[i]) < testx) {
                    c = !c;
                }
            }
        }
        if (c) {
            if (isInsideBoundingBox(svgPoints, touchPoints)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static boolean insidePolygon4(PointF[] svgPoints, PointF touchPoints) {
        int i, j;
        int nCount = svgPoints.length;
        float[] vertx = new float[nCount];
        float[] verty = new float[nCount];
        for (int k = 0; k < nCount; k++) {
            vertx[k] = svgPoints[k].x;
            verty[k] = svgPoints[k].y;
        }
        float testx = touchPoints.x;
        float testy = touchPoints.y;
        boolean c = false;
        // Identical to insidePolygon3, except that the comparison result is XOR-ed into c instead
        // of toggling c with a branch.
        for (i = 0, j = nCount - 1; i < nCount; j = i++) {
            if ((((verty[i] < testy) && (verty[j] >= testy)) || ((verty[j] < testy) && (verty[i] >= testy)))
                    && ((vertx[i] <= testx) || (vertx[j] <= testx))) {
                c ^= ((vertx[i] + (testy - verty[i]) / (verty[j] - verty[i]) * (vertx[j] - vertx[i]) < testx));
            }
        }
        if (c) {
            if (isInsideBoundingBox(svgPoints, touchPoints)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * Compares squared distances, so no square root is needed, and points on the circle count as
     * inside. Example: centre (0,0), radius 5, point (3,4) gives 9+16=25 <= 25, which is true.
     */
    public static boolean insideCircle(double circleX, double circleY, double circleRadius, PointF p) {
        double result = (circleX - p.x) * (circleX - p.x) + (circleY - p.y) * (circleY - p.y);
        if (result <= circleRadius * circleRadius) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断圆是否在当前地图显示
     */
    public static boolean isCircleInsideViewVisible(PointF CirclePoints, PointF[] svgPoints) {
        // Only the centre point is tested, against the reference outline's bounding box, and the
        // radius is ignored. The inequalities are strict, so a centre exactly on the box edge
        // counts as not visible.
        double svgXMin = svgPoints[0].x, svgXMax = svgPoints[0].x, svgYMin = svgPoints[0].y, svgYMax = svgPoints[0].y;
        for (int i = 1; i < svgPoints.length; i++) {
            svgXMin = Math.min(svgPoints[i].x, svgXMin);
            svgXMax = Math.max(svgPoints[i].x, svgXMax);
            svgYMin = Math.min(svgPoints[i].y, svgYMin);
            svgYMax = Math.max(svgPoints[i].y, svgYMax);
        }
        return CirclePoints.x > svgXMin && CirclePoints.x < svgXMax && CirclePoints.y > svgYMin && CirclePoints.y < svgYMax;
    }

    /**
     * 地图是否超出可视范围
     */
    public static boolean isPathInsideViewVisible(PointF[] PathPoints, PointF[] svgPoints) {

        // Both arrays must be non-empty, because index 0 seeds each box.
        double PathXMin = PathPoints[0].x, PathXMax = PathPoints[0].x, PathYMin = PathPoints[0].y, PathYMax = PathPoints[0].y;
        double svgXMin = svgPoints[0].x, svgXMax = svgPoints[0].x, svgYMin = svgPoints[0].y, svgYMax = svgPoints[0].y;
        for (int i = 1; i < svgPoints.length; i++) {
            svgXMin = Math.min(svgPoints[i].x, svgXMin);
            svgXMax = Math.max(svgPoints[i].x, svgXMax);
            svgYMin = Math.min(svgPoints[i].y, svgYMin);
            svgYMax = Math.max(svgPoints[i].y, svgYMax);
        }
        for (int i = 1; i < PathPoints.length; i++) {
            PathXMin = Math.min(PathPoints[i].x, PathXMin);
            PathXMax = Math.max(PathPoints[i].x, PathXMax);
            PathYMin = Math.min(PathPoints[i].y, PathYMin);
            PathYMax = Math.max(PathPoints[i].y, PathYMax);
        }
        // True only when the path's bounding box fits inside the reference box, with edges
        // included. Example: a path spanning x 0..10 inside a reference spanning x 0..10 passes.
        return !(PathXMin < svgXMin || PathXMax > svgXMax || PathYMin < svgYMin || PathYMax > svgYMax);
    }
}
