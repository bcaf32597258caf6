/*
 * Pairs a download source URL with its destination file.
 */
package com.telvitia.ui.frequencies.uimodel

import java.io.File

data class DownloadModel(
    var url: String,
    val file: File
)
