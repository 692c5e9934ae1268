/*
 * Callbacks for map load success or failure, a tapped seat's path id, seat id lists and view
 * changes.
 */
package jp.symetix.seatselection.ui.svgview;

import java.util.List;

/**
 * Map Action Listener
 */
public interface SVGViewListener {

    void onMapLoadComplete();

    void onMapLoadError();

    void onSeatSelected(String pathId);

    void getListSeatId(List<String> listSeatId);

    void onViewSeatMapChange(boolean isChanged);

}
