// Stand-in for the container and web view of the engine's closed third-party web-view plug-in (the plug-in
// can't be had here): a web view with its loading spinner, and the domains whose links open inside it.
package com.dralanix.uniwebview

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

class UniWebViewContainer(context: Context) : FrameLayout(context) {
    val webView = UniWebView(context)
    private var spinner: ProgressBar? = null
    private var spinnersForceHidden = false

    init {
        addView(webView)
    }

    fun createSpinner() {
        if (spinner == null) spinner = ProgressBar(context).also { it.visibility = View.GONE; addView(it) }
    }

    fun destroySpinner() {
        spinner?.let { removeView(it) }
        spinner = null
    }

    fun showSpinner() {
        if (!spinnersForceHidden) spinner?.visibility = View.VISIBLE
    }

    fun forceHideSpinner() {
        spinner?.visibility = View.GONE
    }

    fun forceHideAllSpinner() {
        spinnersForceHidden = true
        forceHideSpinner()
    }
}

class UniWebView(context: Context) : WebView(context) {
    private val inAppDomains = mutableSetOf<String>()

    init {
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (request.url.host in inAppDomains) return false
                context.startActivity(Intent(Intent.ACTION_VIEW, request.url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                return true
            }
        }
    }

    fun addWhiteListOpenLinksInApp(domain: String) {
        inAppDomains.add(domain)
    }
}
