/*
 * Stateless, file-private function object forwarding each invocation to the container's
 * forceHideAllSpinner.
 */
package com.dralanix.uniwebview

private object ForceHideAllSpinnerAction : (UniWebViewContainer) -> Unit {
    override fun invoke(container: UniWebViewContainer) {
        container.forceHideAllSpinner()
    }
}
