/*
 * Draws one stored Picture with the device matrix passed to draw; setData sets the picture and
 * onDestroy clears it, after which draw paints nothing. Tap, pause and resume do nothing.
 */
package jp.symetix.seatselection.ui.svgview.core.componet;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

public class ChildOverlay extends SVGBaseOverlay {

    private static final String TAG = "ChildOverlay";

    private MainView mapMainView;
    private Picture floorMap;//目前本楼层

    public ChildOverlay(MainView mapMainView, int floorLevel) {
        this.mapMainView = mapMainView;
        this.showLevel = floorLevel;
    }

    /**
     * 设置本层数据
     */
    public void setData(Picture floorMap) {
        this.floorMap = floorMap;
        // If the MainView has no width yet, a one-shot pre-draw listener is added that removes
        // itself on the first pre-draw and returns true so that frame still draws.
        if (mapMainView.getWidth() == 0) {
            mapMainView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    mapMainView.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
        }
    }

    public Picture getFloorMap() {
        return floorMap;
    }

    @Override
    public void draw(Canvas canvas, Matrix deviceMatrix, float scaleRatio, float degreesRotate) {
        // save and restore bracket setMatrix so the device matrix does not carry over into later
        // drawing on the canvas.
        canvas.save();
        canvas.setMatrix(deviceMatrix);
        if (floorMap != null) {
            canvas.drawPicture(floorMap);
        }
        canvas.restore();
    }

    @Override
    public void onTap(MotionEvent e) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }


    @Override
    public void onDestroy() {
        floorMap = null;
    }
}
