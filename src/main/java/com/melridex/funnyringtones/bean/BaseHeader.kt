/*
 * Serializable response header; numbers default to -1 and text to null.
 */
package com.melridex.funnyringtones.bean

import java.io.Serializable

class BaseHeader : Serializable {
    var code: Int = -1
    var status: String? = null
    var results_count: Int = -1
    var next: String? = null
    var error_message: String? = null
    var warnings: String? = null
}
