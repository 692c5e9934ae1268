/*
 * Captures one domain at construction and, each time it is invoked, passes it to
 * addWhiteListOpenLinksInApp on the container's web view.
 */
package com.dralanix.uniwebview

private class AddWhiteListOpenLinksInAppAction(private val domain: String) : (UniWebViewContainer) -> Unit {
    override fun invoke(container: UniWebViewContainer) {
        container.webView.addWhiteListOpenLinksInApp(domain)
    }
}
