/*
 * Mutable file record; as a plain class, instances compare by identity, not by field values.
 */
package com.telvitia.ui.programs.uimodel

class FileUiModel(
    var id: Int? = null,
    var name: String? = null,
    var sizeInBytes: Int? = null,
    var privateUrl: String? = null,
    var publicUrl: String? = null,
    var tenantId: String? = null
)
