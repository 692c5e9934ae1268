/*
 * Stateless, file-private function object forwarding each invocation to the container's
 * forceHideSpinner.
 */
package com.dralanix.uniwebview

private object ForceHideSpinnerAction : (UniWebViewContainer) -> Unit {
    override fun invoke(container: UniWebViewContainer) {
        container.forceHideSpinner()
    }
}
