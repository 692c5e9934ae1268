/*
 * Shows one web page under a title bar with a close button, started through createIntent, which
 * packs the URL, the title and a fade-animation flag into extras. onCreate reads those extras,
 * fills the title, turns on JavaScript and passes every link the page follows to
 * overrideUrlLoading, which subclasses can override. Closing goes through finish, which calls
 * onSetResult first so that a subclass can set the result, and then plays the fade again if the
 * flag was set.
 */
package jp.symetix.sdk.ui.webViewComponent

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import jp.symetix.sdk.databinding.EdsdkActivityWebViewBinding

/**
 * A web page with a title bar.
 */
open class WebViewActivity : AppCompatActivity() {

    /**
     * Protected so subclasses can reach the page's views; it is set in onCreate and can't be used
     * before it.
     */
    protected lateinit var binding: EdsdkActivityWebViewBinding

    /**
     * Kept after onCreate because finish needs the same flag to fade out the way the screen faded
     * in.
     */
    private var hasAnimation = false

    companion object {
        private const val EXTRA_URL = "WebViewActivity.ExtraUrl"
        private const val EXTRA_TITLE = "WebViewActivity.ExtraTitle"
        private const val EXTRA_HAS_ANIMATION = "WebViewActivity.ExtraHasAnimation"

        /**
         * The intent always names WebViewActivity itself; a null url leaves the page blank,
         * because onCreate loads only a non-null URL.
         */
        fun createIntent(packageContext: Context?, url: String?, title: String? = null, hasAnimation: Boolean = false): Intent {
            return Intent(packageContext, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_HAS_ANIMATION, hasAnimation)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the layout is set, so the opening transition is replaced as soon as
        // super.onCreate has run.
        hasAnimation = intent.getBooleanExtra(EXTRA_HAS_ANIMATION, false)
        if (hasAnimation) {
            @Suppress("DEPRECATION")
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        binding = EdsdkActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = intent.getStringExtra(EXTRA_TITLE)
        binding.ivClose.setOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true stops WebView from loading the link, and the default false lets it
            // load the link normally.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                overrideUrlLoading(request.url)
        }
        intent.getStringExtra(EXTRA_URL)?.let { binding.webView.loadUrl(it) }
    }

    /**
     * True when the page's link was handled here instead of being loaded.
     */
    open fun overrideUrlLoading(uri: Uri): Boolean = false

    /**
     * Called before the screen finishes, to set its result.
     */
    open fun onSetResult() {
    }

    /**
     * onSetResult runs before super.finish because a result set after finishing is not delivered
     * to the caller.
     */
    override fun finish() {
        onSetResult()
        super.finish()
        if (hasAnimation) {
            @Suppress("DEPRECATION")
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }
}
