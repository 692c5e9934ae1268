/*
 * Qualifier for telling apart bindings of one type. BINARY retention keeps it out of runtime
 * reflection.
 */
package jp.symetix.seatselection.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CoroutineScropeIO
