/*
 * Stateless, file-private function object; each invocation calls destroySpinner on the given
 * container.
 */
package com.dralanix.uniwebview

private object DestroySpinnerAction : (UniWebViewContainer) -> Unit {
    override fun invoke(container: UniWebViewContainer) {
        container.destroySpinner()
    }
}
