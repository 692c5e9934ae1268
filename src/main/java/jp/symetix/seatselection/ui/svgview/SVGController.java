/*
 * Forwards pan, zoom and point-marking calls from client code to the MainView inside an SVGView.
 */
package jp.symetix.seatselection.ui.svgview;

import android.graphics.PointF;

import jp.symetix.seatselection.ui.svgview.core.componet.MainView;

/**
 * Allow you to control the MainView - the engine of SVGView
 */

public class SVGController {

    private MainView mainView;

    public SVGController(SVGView mapView) {
        // Relies on MainView being child 0, as SVGView's constructor adds it first; another first
        // child would make this cast throw.
        mainView = (MainView) mapView.getChildAt(0);
    }

    public void translateBy(float disX, float disY) {
        mainView.translateBy(disX, disY);
    }

    public void setCurrentZoomValue(float newZoomValue, float focusX, float focusY) {
        mainView.setCurrentZoomValue(newZoomValue, focusX, focusY);
    }

    public void sparkAtPoint(PointF originMapPoint, float radius, int maxSpark, int afterSpark) {
        mainView.drawViewCheckAtPoint(originMapPoint);
    }
}
