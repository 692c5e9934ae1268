package jp.symetix.gsdk.ui.widget.calendar.model

import android.view.View

/**
 * Holds the view a binder created, so the binder can find its children again on each bind.
 */
open class ViewContainer(val view: View)
