/*
 * Collects distinct visitor ids from app config keys that contain the team info prefix.
 */
@file:JvmName("KeyConfigKt")

package jp.symetix.gsdk.core.model.entity

import jp.symetix.edsdk.common.core.model.entity.AppConfig

fun List<AppConfig>.visitorIds(): List<String> =
    filter {
        it.key.contains(KeyPrefix.TEAM_INFO.value)
    }.map {
        // A key without a dot gives blank.
        it.key.substringAfterLast(".", "")
    }.filter {
        it.isNotBlank()
    }.distinct()
