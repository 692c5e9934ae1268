package jp.symetix.gsdk.ui.widget

/**
 * The application context holder that the seat selection SDK already has.
 */
typealias BlurKit = jp.symetix.seatselection.ui.widget.BlurKit
