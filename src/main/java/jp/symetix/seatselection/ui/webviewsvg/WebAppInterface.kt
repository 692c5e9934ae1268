/*
 * Receives calls from JavaScript in the web page and forwards each one to the SvgWebView it was
 * built with. Node data arrives as a JSON string together with the window size. Content size
 * arrives as floats and is truncated to Int before forwarding. Node clicks go to the view's
 * optional click listener.
 */
package jp.symetix.seatselection.ui.webviewsvg

import android.util.Log
import android.webkit.JavascriptInterface

/**
 * JavaScript Interface. Web page calls  methods on this class to
 * populate the updates to the UI.
 */

class WebAppInterface(
    private val svgWebView: SvgWebView
) {

    /**
     * Only methods with this annotation can be called from the page's JavaScript.
     */
    @JavascriptInterface
    fun transferSvgNodesToKotlin(nodesJson: String, windowWidth: Float, windowHeight: Float) {
        // The log shows only the first 300 characters of the JSON, without its leading character,
        // so large node lists stay short in the log.
        Log.d(
            "SvgWebView",
            "Transfer SvgNode to Kotlin, listNodes: ${nodesJson.take(300).drop(1)}"
        )
        svgWebView.transferSvgNodesToKotlin(nodesJson, windowWidth, windowHeight)
    }

    @JavascriptInterface
    fun svgContentSize(windowWidth: Float, windowHeight: Float, svgWidth: Float, svgHeight: Float) {
        Log.d(
            "SvgWebView",
            "Svg content size: windowWidth $windowWidth windowHeight = $windowHeight Map width = $svgWidth  Map height = $svgHeight"
        )
        // toInt truncates toward zero, so a width of 412.9 is passed on as 412.
        svgWebView.svgContentSize(
            windowWidth.toInt(),
            windowHeight.toInt(),
            svgWidth.toInt(),
            svgHeight.toInt()
        )
    }

    @JavascriptInterface
    fun clickOnNode(nodeId: String) {
        // If no listener is set, the safe call skips it and the click is ignored.
        svgWebView.onClickJavascriptSvgNodeListener?.invoke(nodeId)
    }
}
