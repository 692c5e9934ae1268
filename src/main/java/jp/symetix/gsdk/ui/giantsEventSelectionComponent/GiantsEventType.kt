/*
 * Holds one row's view type together with its payload values as a vararg array.
 */
package jp.symetix.gsdk.ui.giantsEventSelectionComponent

class GiantsEventType(
    var type: Int,
    vararg var args: Any?
)
