/*
 * Stateless, file-private function object; each invocation calls showSpinner on the given
 * container.
 */
package com.dralanix.uniwebview

private object ShowSpinnerAction : (UniWebViewContainer) -> Unit {
    override fun invoke(container: UniWebViewContainer) {
        container.showSpinner()
    }
}
