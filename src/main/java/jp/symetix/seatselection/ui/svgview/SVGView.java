/*
 * Wraps one MainView in a FrameLayout and delegates listener registration, map loading, load
 * status, zoom and overlay queries to it. The SVGController is created on the first getController
 * call and the same one is returned afterwards.
 */
package jp.symetix.seatselection.ui.svgview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

import jp.symetix.seatselection.ui.svgview.core.componet.MainView;
import jp.symetix.seatselection.ui.svgview.core.componet.MainViewListener;
import jp.symetix.seatselection.ui.svgview.core.componet.SVGBaseOverlay;

/**
 * Svg map view that hosts a MainView.
 */

public class SVGView extends FrameLayout {

    private MainView mainView;
    private SVGController mapController;

    public SVGView(Context context) {
        this(context, null);
    }

    public SVGView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The same attrs and defStyle are passed down, so attributes set on this view in XML also
        // reach the MainView.
        mainView = new MainView(context, attrs, defStyle);
        // Being the first child added, the MainView sits at index 0, where SVGController looks it
        // up.
        addView(mainView);
    }

    public MainView getMainView() {
        return mainView;
    }

    public SVGController getController() {
        if (mapController == null) mapController = new SVGController(this);
        return mapController;
    }

    public void registerMapViewListener(SVGViewListener idrMapViewListener) {
        mainView.registerMapViewListener(idrMapViewListener);
    }

    public void loadMap(final String fileName) {
        // Passes fileName to the MainView listener's initMap with the fixed second argument
        // "map_sample".
        mainView.getMainViewListener().initMap(fileName, "map_sample");
    }

    public boolean isMapLoadFinish() {
        return mainView.isMapLoadFinish();
    }


    public float getCurrentZoomValue() {
        return mainView.getCurrentZoomValue();
    }


    public List<SVGBaseOverlay> getOverLays() {
        return mainView.getOverLays();
    }


    public MainViewListener getMainViewListener() {
        return mainView.getMainViewListener();
    }
}
