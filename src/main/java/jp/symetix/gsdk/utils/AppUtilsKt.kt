/*
 * Small extensions: a null-safe positive test, line trimming for strings, and an app-name lookup.
 */
@file:JvmName("AppUtilsKt")

package jp.symetix.gsdk.utils

import android.content.Context

import jp.symetix.gsdk.R

/**
 * Null, zero and negative values all give false.
 */
fun Int?.toBoolean(): Boolean {
    return this != null && this > 0
}
/**
 * "a\nb\nc".takeLimitLine(2) gives "a\nb". A negative count throws inside take and returns "".
 */
internal fun String.takeLimitLine(firstNumberLine: Int) : String{
    return try {
        val spliteContent = this.split("\n")
        if(spliteContent.size <= firstNumberLine){
            this
        }else{
            spliteContent.take(firstNumberLine).joinToString("\n")
        }
    }catch (exception : Exception){
        ""
    }
}

internal fun String.takeFromLine(startIndexLine: Int): String {
    return try {
        val spliteContent = this.split("\n")
        // A start beyond the line count or below zero throws and returns "". A start equal to the
        // count also gives "".
        spliteContent.subList(startIndexLine, spliteContent.size).joinToString("\n")
    } catch (exception: Exception) {
        ""
    }
}

/**
 * @return Application's name
 */
internal fun Context.getApplicationName(): String {
    return try {
        val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
        packageManager.getApplicationLabel(applicationInfo).toString()
    } catch (e: Exception) {
        // Used when the package lookup fails.
        this.getString(R.string.app_name)
    }
}
