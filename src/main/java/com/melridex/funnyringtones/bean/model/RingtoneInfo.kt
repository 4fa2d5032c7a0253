/*
 * Immutable record of one ringtone's name, file, author and licence details; resId and bgType
 * default to -1.
 */
package com.melridex.funnyringtones.bean.model

import java.io.Serializable

/**
 * Implements Serializable, so instances can be written and read with Java object serialization.
 */
class RingtoneInfo(
    val name: String? = null,
    val file_name: String? = null,
    val author: String? = null,
    val author_url: String? = null,
    val licence_name: String? = null,
    val licence_url: String? = null,
    val resId: Int = -1,
    val bgType: Int = -1
) : Serializable
