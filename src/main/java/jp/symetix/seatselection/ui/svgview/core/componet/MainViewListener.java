/*
 * Declares the callbacks for a map view: tap points, gesture status, drag offsets, scale changes
 * with a focus point, redraws, matrix updates, pause, resume and destroy, loading a map by
 * category and file name, seat mode, and selecting a seat by id. It holds no state and sets no
 * order in which these must be called.
 */
package jp.symetix.seatselection.ui.svgview.core.componet;

import android.graphics.Matrix;
import android.graphics.PointF;

import jp.symetix.seatselection.ui.svgview.core.gensture.TouchViewHelper;

public interface MainViewListener {
    void singleTapUp(PointF Point);
    void onGestureStatus(TouchViewHelper.GestureStatus status);
    void onDrag(float x, float y);
    void onScale(float scale, float x, float y, float scale1);
    void refresh();

    void onUpdateCurrentMatrix(Matrix mMatrix,float scale);

    void onDestroy();

    void onPause();

    void onResume();

    /**
     * @param mapName
     *  地图文件名
     */
    void initMap(String category,final String mapName);

    void onShowSeatMode();

    void onSeatIdSelected(final String seatId);
}
