/*
 * Base type for drawable map layers. Each subclass draws itself with the current matrix, scale and
 * offset, handles taps, and follows the pause, resume and destroy calls.
 */
package jp.symetix.seatselection.ui.svgview.core.componet;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

public abstract class SVGBaseOverlay {
    /**
     * The level constants run from 0 for the map up to 4 for the front layer. showLevel and
     * isVisible are public and unguarded, and isVisible starts as true.
     */
    public static final int LEVEL_MAP = 0;
    public static final int LEVEL_AREA = 1;
    public static final int LEVEL_SEAT = 2;
    public static final int LEVEL_MARKER = 3;
    public static final int LEVEL_FRONT = 4;
    public int showLevel;
    public boolean isVisible = true;

    public abstract void draw(Canvas canvas, Matrix mMatrix, float scale, float offset);

    public abstract void onTap(MotionEvent e);

    public abstract void onDestroy();

    public abstract void onPause();

    public abstract void onResume();
}
