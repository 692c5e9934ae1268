package jp.symetix.gsdk.di

/**
 * Marker for screens that the gsdk component injects.
 */
interface Injectable
