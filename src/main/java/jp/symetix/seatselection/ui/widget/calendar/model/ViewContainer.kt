package jp.symetix.seatselection.ui.widget.calendar.model

import android.view.View

/** Holds the view that a day or month binder fills. */
open class ViewContainer(val view: View)
