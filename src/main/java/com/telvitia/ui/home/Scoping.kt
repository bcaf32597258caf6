/*
 * Supplies the single scope value that IDmeScope users read through getScopeId.
 */
package com.telvitia.ui.home

import me.id.webverifylib.listener.IDmeScope

 enum class Scoping(private val scopeId: String) : IDmeScope {
    DEFAULT("<government>");

    override fun getScopeId(): String {
        return scopeId
    }
}
