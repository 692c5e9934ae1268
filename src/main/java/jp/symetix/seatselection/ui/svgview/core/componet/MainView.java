/*
 * Loads a seat-map SVG from the app assets on a background thread and classifies the children of
 * the group whose id equals a given root id as area, seat, row, front or main elements by
 * substrings of their ids. Each group is rendered into a Picture held by an overlay. All overlays
 * live in one list ordered by showLevel, and refresh paints them in that order onto the surface
 * through one shared transform matrix. Gesture callbacks update that matrix and the zoom, and once
 * a gesture goes idle at or above LEVEL_SCALE_SEATS_ROWS a seat or row overlay is added. Taps are
 * mapped back into map coordinates and hit-tested against circle seats, which get pinned, and
 * block paths, which get highlighted.
 */
package jp.symetix.seatselection.ui.svgview.core.componet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.symetix.seatselection.ui.svgview.SVGViewListener;
import jp.symetix.seatselection.ui.svgview.core.componet.dto.ElementIndex;
import jp.symetix.seatselection.ui.svgview.core.gensture.TouchViewHelper;
import jp.symetix.seatselection.ui.svgview.core.helper.CollectionUtils;
import jp.symetix.seatselection.ui.svgview.core.helper.DeterminingInsideHelper;
import jp.symetix.seatselection.ui.svgview.core.helper.LogUtils;
import jp.symetix.seatselection.ui.svgview.core.svg.RenderOptions;
import jp.symetix.seatselection.ui.svgview.core.svg.SVG;
import jp.symetix.seatselection.ui.svgview.core.svg.SVGParseException;
import jp.symetix.seatselection.ui.svgview.core.svg.common.ColourKeywords;

public class MainView extends SurfaceView implements SurfaceHolder.Callback, MainViewListener {
    /**
     * Zoom threshold compared with currentZoom: at or above it a level-2 seat or row overlay may
     * be added, and below it any level-2 overlay is dropped when a gesture goes idle.
     */
    public static final int LEVEL_SCALE_SEATS_ROWS = 5;

    private static final String TAG = "MapMainView";

    /**
     * showLevel values used in this class are main 0, area 1, rows and seats 2, and front 4;
     * onRemoveLayerByLevel removes only levels 1, 2 and 3.
     */
    private ChildOverlay frontOverlay; // layer
    private ChildOverlay areaOverlay; // layer
    private ChildOverlay rowsOverlay; // layer
    private ChildOverlay seatsOverlay; // layer
    /**
     * Each pin is a new CheckOverlay; this field holds only the most recent one and is nulled by a
     * level-3 removal.
     */
    private CheckOverlay pinOverlay; // layer
    private Overlay mainOverlay; // main layer

    private SVG svgMain;
    private SVG svgLayerArea;
    private SVG svgLayerSeats;
    private SVG svgLayerRows;
    private SVG svgLayerFront;
    private List<SVGBaseOverlay> layers;
    /**
     * While loading, holds the children of the group currently being descended into; once the
     * descent ends, holds the children of the root-id group.
     */
    private List<SVG.SvgObject> svgMainObjects;

    private SVGViewListener mapViewListener = null;
    private SurfaceHolder surfaceHolder;
    private boolean isMapLoadFinish = false;
    /**
     * Map-to-screen transform used for drawing and for hit tests; savedMatrix is the baseline
     * stored by mapCenter that each gesture matrix is appended to.
     */
    private Matrix matrix = new Matrix();
    private Matrix savedMatrix = new Matrix();

    /**
     * Map-space positions of the view corners, top-left then clockwise, recomputed on every matrix
     * update and used to find the seats in view.
     */
    private PointF[] mainViewCoordinators = new PointF[4];

    /**
     * Zoom as reported through onUpdateCurrentMatrix; setCurrentZoomValue scales the matrix but
     * leaves this value unchanged.
     */
    private float  currentZoom = 1f;
    /**
     * Dirty rect given to lockCanvas; surfaceChanged sets it to the full view size while it is
     * null or has a zero right or bottom.
     */
    private Rect rectLayout = null;

    private InputStream is = null;

    /**
     * element first holds every child of the root group with its type; after loading it keeps only
     * the entries drawn on the main layer.
     */
    private List<ElementIndex> element,elementsSeats, elementsRows, elementsAreas, elementsFronts;
    private List<SVG.SvgObject> itemAreas;
    /**
     * Id substrings used for classification. The checks run block, seat, row, so the last match
     * wins: an id holding both "Block" and "Seat" is typed seat, but it is still painted blue and
     * kept as an area.
     */
    private String row = "Line", seat = "Seat", block = "Block";

    /**
     * Set only by mapCenter.
     */
    private RectF rectF = new RectF();
    private int frameWidth, frameHeight;

    public MainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Stored for onUpdateRealRectCoordinatorMap, which maps this width and height as the
        // view's bottom-right corner.
        frameWidth = getWidth();
        frameHeight= getHeight();
    }

    public RectF getRectF(){
        return rectF;
    }

    private void initView() {
        element = new ArrayList<>();
        elementsRows = new ArrayList<>();
        elementsSeats = new ArrayList<>();
        elementsAreas = new ArrayList<>();
        elementsFronts = new ArrayList<>();
        itemAreas = new ArrayList<>();

        // The layers list keeps itself sorted by showLevel on add(E), so paint order follows level
        // no matter which overlay is created first.
        layers = new ArrayList<SVGBaseOverlay>() {
            @Override public boolean add(SVGBaseOverlay itemView) {
                synchronized (this) {
                    if (size() != 0) {
                        // A lower level than the last entry goes in front of the first entry with
                        // an equal or higher level. Example: levels [0, 1, 4] plus a new 2 gives
                        // [0, 1, 2, 4]; a new 4 or higher is appended after the existing ones.
                        if (itemView.showLevel < get(size() - 1).showLevel) {
                            for (int j = 0; j < size(); j++) {
                                if (itemView.showLevel <= get(j).showLevel) {
                                    super.add(j, itemView);
                                    break;
                                }
                            }
                            return true;
                        }

                        super.add(itemView);

                    } else {
                        super.add(itemView);
                    }
                }
                return true;
            }

            @Override public void clear() {
                super.clear();
                // Clearing also forgets the main overlay, so the next load creates a new one and
                // adds it to the list.
                mainOverlay = null;
            }
        };

        // refresh returns early until surfaceCreated has stored the holder.
        this.getHolder().addCallback(this);
    }

    @Override public void surfaceCreated(SurfaceHolder holder) {
        this.surfaceHolder = holder;

        Canvas canvas = holder.lockCanvas();
        // Paints the new surface white so something is shown before the map has loaded.
        canvas.drawColor(Color.WHITE);
        holder.unlockCanvasAndPost(canvas);
    }

    @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.surfaceHolder = holder;

        // Computed from the view size once and then kept; it is replaced only when it is still
        // unset or has a zero right or bottom edge.
        if (rectLayout == null || rectLayout.bottom == 0 || rectLayout.right == 0) {
            rectLayout = new Rect(0, 0, getWidth(), getHeight());
        }

        if (this.surfaceHolder != null) {
            this.refresh();
        }
    }

    @Override public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Resets the classification lists but not the overlay list, then parses on a new thread, so
     * listener callbacks such as onMapLoadComplete come from that thread, not the UI thread.
     */
    @Override public void initMap(final String path, final String seatRoot) {
        itemAreas.clear();
        element.clear();
        elementsSeats.clear();
        elementsRows.clear();
        elementsAreas.clear();
        elementsFronts.clear();

        /** MAIN MAP START **/
        new Thread(new Thread() {
            @Override public void run() {
                super.run();

                try {
                    is = getContext().getAssets().open(path);
                    SVG svg = SVG.getFromInputStream(is);
                    SVG.Svg root = svg.rootElement;

                    svgMainObjects = new ArrayList<>(root.getChildren());
                    // Each first child on the descent path is cast to a group, so the root id must
                    // sit under a chain of first-child groups.
                    SVG.Group viewSeatMapSection = (SVG.Group) svgMainObjects.get(0);

                    // index counts descent steps and 0 ends the loop. Because index starts at 1,
                    // the first pass always takes the else branch and enters the root's first
                    // child before any id test. The loop stops on the pass after a group whose id
                    // equals seatRoot has been entered, provided this happens while index is below
                    // 20.
                    int index = 1;

                    // descend through the first child groups until the group with the root id is reached
                    while (index > 0) {

                        if (index > 1 && svgMainObjects.size() > 0 && viewSeatMapSection.id.equals(seatRoot) && index < 20) {
                            index = 0;
                        } else {
                            viewSeatMapSection = (SVG.Group) svgMainObjects.get(0);

                            svgMainObjects.clear();
                            svgMainObjects.addAll(viewSeatMapSection.getChildren());

                            // Only the children of the matching group are classified and indexed;
                            // groups passed on the way down are discarded.
                            if (viewSeatMapSection.id.equals(seatRoot)) {

                                for (SVG.SvgObject item : svgMainObjects) {
                                    String id = ((SVG.SvgElementBase) item).id;
                                    LogUtils.d("aaa" + id);
                                    // Elements without an id keep the empty type, so they land on
                                    // the main layer unless they come after the last row or seat.
                                    String typeElement = "";
                                    if (!TextUtils.isEmpty(id)) {

                                        if (id.contains(block)) {
                                            ((SVG.SvgElementBase) item).baseStyle.fill = new SVG.Colour(ColourKeywords.get("blue"));
                                            itemAreas.add(item);

                                            typeElement = block;
                                        }

                                        if (id.contains(seat)) {
                                            typeElement = seat;
                                        }

                                        if (id.contains(row)) {
                                            ((SVG.SvgElementBase) item).baseStyle.fill = new SVG.Colour(ColourKeywords.get("blue"));
                                            typeElement = row;
                                        }
                                    }

                                    // The index is the element's position among the root group's
                                    // children, which is also its position in element as long as
                                    // classification ran once.
                                    element.add(new ElementIndex(svgMainObjects.indexOf(item), item, typeElement));
                                }

                            }

                            index++;
                        }
                    }

                    // Partitions the typed entries into separate lists. Untyped entries and blocks
                    // stay in element, so blocks end up both on the main layer and in
                    // elementsAreas.
                    for (ElementIndex itemIndex : element) {
                        if (itemIndex.getType().equals(row)) {
                            elementsRows.add(itemIndex);
                        }

                        if (itemIndex.getType().equals(seat)) {
                            elementsSeats.add(itemIndex);
                        }

                        if (itemIndex.getType().equals(block)) {
                            elementsAreas.add(itemIndex);
                        }
                    }

                    // Elements after the last row or seat in document order go to the front layer.
                    // maxIndex is 0 when there is neither a row nor a seat.
                    for (ElementIndex itemIndex : element) {
                        // Example: the children background 0, Block1 1, Line1 2, Seat1 3, label 4
                        // give a maxIndex of 3, so only label goes to the front layer.
                        if (maxIndex(elementsRows, elementsSeats) < element.indexOf(itemIndex)) {
                            elementsFronts.add(itemIndex);
                        }
                    }

                    // What is left in element after these removals (areas, plus untyped items
                    // before the last row or seat) forms the main picture.
                    element.removeAll(elementsSeats);
                    element.removeAll(elementsRows);
                    element.removeAll(elementsFronts);
                    svg.rootElement.getChildren().clear();

                    svgMain = new SVG(svg.rootElement);
                    svgLayerArea = new SVG(svg.rootElement);
                    svgLayerSeats = new SVG(svg.rootElement);
                    svgLayerRows = new SVG(svg.rootElement);
                    svgLayerFront = new SVG(svg.rootElement);

                    for (int i = 0; i < element.size(); i++) {
                        svgMain.rootElement.getChildren().add(element.get(i).getObject());
                    }

                    // The main overlay is level 0 and is created only when none exists, so a
                    // second initMap reuses it and replaces its picture.
                    Picture p = svgMain.renderToPicture(new RenderOptions());
                    if (p != null) {

                        if (mainOverlay == null) {
                            mainOverlay = new Overlay(MainView.this, 0);
                            getOverLays().add(mainOverlay);
                        }

                        mainOverlay.setData(p);
                        Log.i(TAG, "mapLoadFinished");
                        if (mapViewListener != null) {
                            mapViewListener.onMapLoadComplete();
                        }
                        // The flag is set in both branches, so taps are hit-tested even when the
                        // main picture could not be rendered.
                        isMapLoadFinish = true;

                        // The front layer is built only after the main overlay is in place, and
                        // its level of 4 sorts it above everything except higher levels.
                        onDrawFrontLayer();
                    } else {
                        if (mapViewListener != null) {
                            mapViewListener.onMapLoadError();
                        }
                        isMapLoadFinish = true;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (SVGParseException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        /** END **/
    }

    @Override public void refresh() {
        try {
            if (this.surfaceHolder == null) {

                return;
            }
            // Locking on the holder keeps a refresh from the loader thread and one from the UI
            // thread from interleaving on the same canvas.
            synchronized (this.surfaceHolder) {
                final Canvas canvas = this.surfaceHolder.lockCanvas(rectLayout);
                if (canvas == null) {
                    return;
                }
                canvas.drawColor(Color.WHITE); // must be clear canvas first !
                // List order is paint order, so later entries (higher showLevel) are drawn on top
                // of earlier ones.
                for (int i = 0; i < layers.size(); i++) {
                    if (layers.get(i).isVisible) {
                        layers.get(i).draw(canvas, matrix, currentZoom, 0);
                    }
                }
                this.surfaceHolder.unlockCanvasAndPost(canvas);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public void onSeatIdSelected(String id) {
        // Old pins are dropped first. The only refresh here runs inside that removal, before the
        // new pins are added, so the new pins appear on the next refresh.
        onRemoveLayerByLevel(layers, 3);

        try {

            for (ElementIndex seat : elementsSeats) {
                // This is a substring match: an id of "Seat1" also pins "Seat12". Seats that are
                // not circles are skipped.
                if (((SVG.SvgElement) seat.getObject()).id.contains(id)) {

                    if (seat.getObject() instanceof SVG.Circle) {

                        final SVG.Circle circle = (SVG.Circle) seat.getObject();
                        PointF point = new PointF(circle.cx.floatValue(), circle.cy.floatValue());

                        drawViewCheckAtPoint(point);

                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public void onDrag(float dx, float dy) {
    }

    @Override public void onScale(float scaleFocusX, float scaleFocusY, float scale1, float scale2) {
    }

    @Override public void onDestroy() {
        try {
            for (int i = 0; i < layers.size(); i++) {
                layers.get(i).onDestroy();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public void onPause() {
        try {
            for (int i = 0; i < layers.size(); i++) {
                layers.get(i).onPause();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public void onResume() {
        try {
            for (int i = 0; i < layers.size(); i++) {
                layers.get(i).onResume();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override public void onUpdateCurrentMatrix(Matrix mt, float currentZoom) {
        this.currentZoom = currentZoom;
        // Rebuilding from savedMatrix means each gesture matrix is relative to the last mapCenter
        // state rather than stacking on the previous gesture.
        this.matrix.set(this.savedMatrix);
        this.matrix.postConcat(mt);

        // Corners are refreshed before drawing so that the later visible-seat check in
        // onGestureStatus uses the new viewport.
        onUpdateRealRectCoordinatorMap();
        this.refresh();
    }

    @Override public void singleTapUp(PointF fl) {

        if (isMapLoadFinish) {
            // Inverts the current matrix, so a tap lands on the same map point at any zoom or pan.
            PointF pinLocation = getMapCoordinateWithScreenCoordinate(fl);

            // Seats are handled before areas, so the refresh inside the area handler also paints
            // the pins just added (when any areas exist).
            onSeatSelectedByLocation(pinLocation);
            onAreaSelectedByLocation(pinLocation);
        } else {
            LogUtils.d("on touch outside");
        }
    }

    @Override public void onShowSeatMode() {
        // isSeatsMode starts false, so rows are the default and the first call switches to seats.
        isSeatsMode = !isSeatsMode;

        if (mapViewListener != null) {
            mapViewListener.onViewSeatMapChange(isSeatsMode);
        }

        // After this removal no level-2 overlay remains, so the redraw below depends only on the
        // zoom being at or above LEVEL_SCALE_SEATS_ROWS.
        onRemoveLayerByLevel(layers, 2);

        if (isSeatsMode) {
            onDrawSeatsWhenDragOrScale();

        } else {
            onDrawRowsWhenDragOrScale();
        }
    }

    @Override public void onGestureStatus(TouchViewHelper.GestureStatus status) {
        if (status.getValue() == TouchViewHelper.GestureStatus.GESTURE_IDLE.getValue()) {
            // Below LEVEL_SCALE_SEATS_ROWS, seat and row overlays are dropped when the gesture
            // ends.
            if (currentZoom < LEVEL_SCALE_SEATS_ROWS) {
                onRemoveLayerByLevel(layers, 2);
            }

            // Adds a seat or row overlay only if zoom is at the threshold and no level-2 overlay
            // is already present, so repeated idle events do not stack copies.
            if (isShowChildView()) {

                if (isSeatsMode) {
                    onDrawSeatsWhenDragOrScale();
                } else {
                    onDrawRowsWhenDragOrScale();
                }
            }
        }

        // The visible-seat report runs for every gesture status, not just idle.
        onListOfSeatsIsVisible();
    }

    private boolean isShowChildView() {
        // Example: at zoom 5 with no level-2 overlay this is true; at 4.9, or with seats already
        // shown, it is false.
        return (currentZoom >= LEVEL_SCALE_SEATS_ROWS && !isSeatsOrRowsVisible());
    }

    private void onListOfSeatsIsVisible() {
        List<Object> seatsIsVisibleViewPort = new ArrayList<>();
        for (ElementIndex seat : elementsSeats) {
            if (seat.getObject() instanceof SVG.Circle) {
                final SVG.Circle circle = (SVG.Circle) seat.getObject();

                PointF pivotCenterCircle = new PointF(circle.cx.floatValue(), circle.cy.floatValue());

                // A seat counts as visible when its centre lies inside the quadrilateral of mapped
                // view corners; its radius is not used.
                if (DeterminingInsideHelper.isCircleInsideViewVisible(pivotCenterCircle, mainViewCoordinators)) {
                    seatsIsVisibleViewPort.add(seat.getObject());
                }
            }
        }

        List<String> listSeatIds = new ArrayList<>();

        for (Object item : seatsIsVisibleViewPort) {
            listSeatIds.add(((SVG.SvgElementBase) item).id);
        }

        if (mapViewListener != null) {
            mapViewListener.getListSeatId(listSeatIds);
        }
    }

    private void onDrawSeatsWhenDragOrScale() {

        // The same guard is checked again by callers, so this method is safe to call at any zoom;
        // below the threshold it does nothing.
        if (isShowChildView() && !CollectionUtils.isEmpty(elementsSeats)) {

            onRemoveLayerByLevel(layers, 2);

            List<SVG.SvgObject> listSeats = new ArrayList<>();

            for (ElementIndex seat : elementsSeats) {
                listSeats.add(seat.getObject());
            }

            svgLayerSeats = null;
            svgLayerSeats = new SVG(svgMain.rootElement);

            svgLayerSeats.rootElement.getChildren().clear();
            svgLayerSeats.rootElement.getChildren().addAll(listSeats);

            if (seatsOverlay == null) {
                seatsOverlay = new ChildOverlay(this, 2);
            }

            // add(int, E) is not overridden in the layers list, so the sorted insert is bypassed
            // and the overlay goes straight to position 1, just above the first entry (the main
            // overlay once loaded) and below areas, front and pins.
            layers.add(1, seatsOverlay);
            seatsOverlay.setData(svgLayerSeats.renderToPicture(new RenderOptions()));

            this.refresh();
        }
    }

    private void onDrawRowsWhenDragOrScale() {

        if (isShowChildView() && !CollectionUtils.isEmpty(elementsRows)) {

            List<SVG.SvgObject> listRows = new ArrayList<>();

            onRemoveLayerByLevel(layers, 2);

            // Drops any row-typed entries still left in element before the rows are drawn as their
            // own layer.
            onRemoveElementObject(element, row);

            for (int i = 0; i < elementsRows.size(); i++) {
                listRows.add(elementsRows.get(i).getObject());
            }

            svgLayerRows = null;
            svgLayerRows = new SVG(svgMain.rootElement);
            svgLayerRows.rootElement.getChildren().clear();
            svgLayerRows.rootElement.getChildren().addAll(listRows);

            Picture p = svgLayerRows.renderToPicture(new RenderOptions());

            // Level-2 removal resets only seatsOverlay, so the same rowsOverlay instance is
            // re-inserted on each call.
            if (rowsOverlay == null) {
                rowsOverlay = new ChildOverlay(this, 2);
            }

            layers.add(1, rowsOverlay);
            rowsOverlay.setData(p);

            this.refresh();
        }
    }

    private void onAreaSelectedByLocation(final PointF pivotPoint) {
        if (CollectionUtils.isEmpty(itemAreas)) {
            return;
        }

        // Removes the previous highlight before the new hit test.
        onRemoveLayerByLevel(layers, 1);

        List<SVG.SvgObject> listFilterAreas = new ArrayList<>();

        for (SVG.SvgObject item : itemAreas) {
            // Every block element is treated as a path; its points form the polygon that the tap
            // is tested against.
            SVG.Path path = (SVG.Path) item;

            boolean isInside = DeterminingInsideHelper.insidePolygon4(path.getD().getPointFCoords(), pivotPoint);

            if (isInside) {
                // The pink fill is set on the element itself, so it stays pink in any later render
                // of that element.
                path.baseStyle.fill = new SVG.Colour(ColourKeywords.get("pink"));

                listFilterAreas.add(item);
            }
        }

        svgLayerArea = null;
        svgLayerArea = new SVG(svgMain.rootElement);
        svgLayerArea.rootElement.getChildren().clear();
        // Built even when no area was hit, giving an empty picture on the area layer.
        svgLayerArea.rootElement.getChildren().addAll(listFilterAreas);

        Picture p = svgLayerArea.renderToPicture(new RenderOptions());

        if (areaOverlay == null) {
            // The level-1 removal above has dropped the previous tap's overlay, so each tap adds a
            // new one.
            areaOverlay = new ChildOverlay(this, 1);
            layers.add(areaOverlay);
        }

        areaOverlay.setData(p);
        this.refresh();
    }

    private void onSeatSelectedByLocation(final PointF pivotPoint) {
        if (CollectionUtils.isEmpty(elementsSeats)) {
            return;
        }
        // Clears the previous pins. Every circle seat containing the tap is then reported to the
        // listener and pinned at its centre.
        onRemoveLayerByLevel(layers, 3);

        for (ElementIndex itemSeat : elementsSeats) {
            // Only circle seats can be hit. Overlapping seats each get reported and pinned.
            if (!(itemSeat.getObject() instanceof SVG.Circle)) {
                continue;
            }
            final SVG.Circle circle = (SVG.Circle) itemSeat.getObject();
            boolean isInside = DeterminingInsideHelper.insideCircle(circle.cx.floatValue(), circle.cy.floatValue(),
                    circle.r.floatValue(), pivotPoint);

            if (isInside) {
                if (mapViewListener != null) {
                    mapViewListener.onSeatSelected(circle.id);
                }

                PointF point = new PointF(circle.cx.floatValue(), circle.cy.floatValue());
                drawViewCheckAtPoint(point);
            }
        }
    }

    private void onDrawFrontLayer() {
        // Runs once per view: after frontOverlay exists, later calls do nothing.
        if (!CollectionUtils.isEmpty(elementsFronts) && frontOverlay == null) {
            List<SVG.SvgObject> listFrontObject = new ArrayList<>();

            for (ElementIndex front : elementsFronts) {
                listFrontObject.add(front.getObject());
            }

            svgLayerFront.rootElement.getChildren().clear();
            svgLayerFront.rootElement.getChildren().addAll(listFrontObject);

            if (frontOverlay == null) {
                frontOverlay = new ChildOverlay(this, 4);
                layers.add(frontOverlay);
                frontOverlay.setData(svgLayerFront.renderToPicture(new RenderOptions()));
            }

            this.refresh();
        }

    }

    /**
     * Example: with a scale of 2 followed by a translate of (100, 50), the screen point (300, 250)
     * maps back to the map point (100, 100).
     */
    public PointF getMapCoordinateWithScreenCoordinate(PointF touch) {
        Matrix inverse = new Matrix();
        float[] mvals = new float[2];
        mvals[0] = touch.x;
        mvals[1] = touch.y;
        // If the matrix cannot be inverted, Matrix.invert leaves inverse as the identity, so the
        // screen point is returned unchanged.
        this.matrix.invert(inverse);
        inverse.mapPoints(mvals);

        return new PointF(mvals[0], mvals[1]);
    }

    public float getCurrentZoomValue() {
        return this.currentZoom;
    }

    public void setCurrentZoomValue(float newZoom, float pivotX, float pivotY) {
        // The scale factor is the ratio to the current zoom. Example: at zoom 2, a new zoom of 4
        // scales the matrix by 2 around the pivot.
        this.matrix.postScale(newZoom / this.currentZoom, newZoom / this.currentZoom, pivotX, pivotY);
        this.refresh();
    }

    public List<SVGBaseOverlay> getOverLays() {
        return layers;
    }

    public void translateBy(float dx, float dy) {
        // This does not refresh, so the caller must call refresh to show the move.
        this.matrix.postTranslate(dx, dy);
    }

    public void registerMapViewListener(SVGViewListener listener) {
        this.mapViewListener = listener;
    }

    public boolean isMapLoadFinish() {
        return isMapLoadFinish;
    }

    public MainViewListener getMainViewListener() {
        return this;
    }

    /**
     * Does not refresh; the pin shows on the next refresh. It is inserted through the list's
     * sorted add.
     */
    public void drawViewCheckAtPoint(PointF point) {
        pinOverlay = new CheckOverlay(MainView.this, 20, point, Color.GREEN);
        layers.add(pinOverlay);
    }

    public void mapCenter(boolean centerX, boolean centerY) {
        Matrix m = new Matrix();
        m.set(this.matrix);
        // Needs the main overlay, so this must only be called after loading has created it. The
        // map bounds are taken in screen space under the current matrix.
        RectF rect = new RectF(0, 0, mainOverlay.getMainMapPicture().getWidth(), mainOverlay.getMainMapPicture().getHeight());
        m.mapRect(rect);
        float height = rect.height();
        float width = rect.width();
        float deltaX = 0, deltaY = 0;

        if (centerY) {
            int screenHeight = getHeight();
            if (height < screenHeight) {
                // Example: a map 400 high on a 1000 high screen with its top at 50 gives deltaY =
                // 300 - 50 = 250, so its top moves to 300.
                deltaY = (screenHeight - height) / 2 - rect.top;
            } else if (rect.top > 0) {
                deltaY = -rect.top;
            } else if (rect.bottom < screenHeight) {
                deltaY = getHeight() - rect.bottom;
            }
        }
        if (centerX) {
            int screenWidth = getWidth();
            if (width < screenWidth) {
                deltaX = (screenWidth - width) / 2 - rect.left;
            } else if (rect.left > 0) {
                deltaX = -rect.left;
            } else if (rect.right < screenWidth) {
                deltaX = getWidth() - rect.right;
            }

            // The only translate sits inside the centerX branch, so deltaY is applied only when
            // centerX is true.
            this.matrix.postTranslate(deltaX, deltaY);
        }

        this.savedMatrix.reset();
        // The centred matrix becomes the baseline that onUpdateCurrentMatrix appends gesture
        // matrices to.
        this.savedMatrix.set(this.matrix);

        // rectF holds a box the size of the scaled map with its corner at the applied shift, not
        // the map's actual screen bounds.
        rectF.set(deltaX, deltaY, width + deltaX, height + deltaY);
        this.refresh();
    }

    private void onRemoveLayerByLevel(List<SVGBaseOverlay> layers, int level) {

        // With one or no layers nothing is removed, but the refresh below still runs.
        if (layers.size() > 1) {
            Iterator<SVGBaseOverlay> iterator = layers.iterator();
            SVGBaseOverlay layer;

            while (iterator.hasNext()) {
                layer = iterator.next();
                // Levels other than 1, 2 and 3 match here but fall through the default branch and
                // are kept.
                if (level == layer.showLevel) {
                    int itLevel = layer.showLevel;

                    // The field cleared follows the level, not which overlay was removed. Rows and
                    // seats overlays both use level 2, but only seatsOverlay is reset by it.
                    switch (itLevel) {

                        case 1: {
                            iterator.remove();
                            areaOverlay = null;

                            break;
                        }

                        case 2: {
                            iterator.remove();
                            seatsOverlay = null;

                            break;
                        }

                        case 3: {
                            iterator.remove();
                            pinOverlay = null;

                            break;
                        }

                        default: {
                            break;
                        }
                    }
                }
            }
        }

        this.refresh();
    }

    private boolean isSeatsOrRowsVisible() {
        // Any overlay at level 2 counts.
        if (!CollectionUtils.isEmpty(layers) && layers.size() > 0) {

            for (SVGBaseOverlay overlay : layers) {
                // Any level-2 overlay counts, whether it holds seats or rows.
                if (overlay.showLevel == 2) {
                    return true;
                }
            }
        }

        return false;
    }

    private boolean isSeatsMode = false;

    private void onUpdateRealRectCoordinatorMap() {
        // Uses the frame size from onLayout, so the corners are correct only after the view has
        // been laid out.
        mainViewCoordinators[0] = getMapCoordinateWithScreenCoordinate(new PointF(0, 0));
        mainViewCoordinators[1] = getMapCoordinateWithScreenCoordinate(new PointF(frameWidth, 0));
        mainViewCoordinators[2] = getMapCoordinateWithScreenCoordinate(new PointF(frameWidth, frameHeight));
        mainViewCoordinators[3] = getMapCoordinateWithScreenCoordinate(new PointF(0, frameHeight));
    }

    private void onRemoveElementObject(List<ElementIndex> element, String typeCheck) {
        Iterator<ElementIndex> iterator = element.iterator();

        while (iterator.hasNext()) {
            ElementIndex item = iterator.next();

            // Uses an explicit iterator so that entries can be removed while the list is being
            // walked.
            if (typeCheck.equals(item.getType())) {
                iterator.remove();
            }
        }
    }

    /**
     * The maximum starts at 0, so empty lists, or only negative indices, give 0. Example: rows at
     * [2] and seats at [3, 5] give 5.
     */
    @SafeVarargs private final int maxIndex(List<ElementIndex>... obj) {
        if (obj.length > 0) {
            int max = 0;

            for (List<ElementIndex> indexList : obj) {
                for (ElementIndex item : indexList) {
                    max = Math.max(max, item.getIndex());
                }
            }

            return max;
        }

        return 0;
    }
}
