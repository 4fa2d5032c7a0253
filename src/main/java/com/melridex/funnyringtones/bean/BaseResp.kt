/*
 * Serializable base for responses that carry a header; toString prints only that header.
 */
package com.melridex.funnyringtones.bean

import java.io.Serializable

open class BaseResp : Serializable {
    var headers: BaseHeader? = null

    override fun toString(): String {
        return "BaseResponse(headers=$headers)"
    }

}
