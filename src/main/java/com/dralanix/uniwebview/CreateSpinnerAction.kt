/*
 * Stateless, file-private function object; each invocation calls createSpinner on the given
 * container.
 */
package com.dralanix.uniwebview

private object CreateSpinnerAction : (UniWebViewContainer) -> Unit {
    override fun invoke(container: UniWebViewContainer) {
        container.createSpinner()
    }
}
