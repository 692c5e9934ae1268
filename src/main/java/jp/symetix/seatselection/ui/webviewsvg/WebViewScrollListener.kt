/*
 * Callback for a WebView's scroll offsets, with separate notices for scrolling up and down.
 */
package jp.symetix.seatselection.ui.webviewsvg

interface WebViewScrollListener {
    fun onScroll(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)

    fun onScrollUp()
    fun onScrollDown()
}
