/*
 * Stand-in for the interpolator of the ExpandableLayout library (net.cachapa.expandablelayout), which no
 * registry serves: the same fast-out-slow-in curve, taken from AndroidX.
 */
package net.cachapa.expandablelayout.util;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
