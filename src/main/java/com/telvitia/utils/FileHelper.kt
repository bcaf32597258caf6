/*
 * File-name rules for the audio kept for offline playback: a track's title becomes part of a file
 * name in filesDir, so the characters a file name can't hold are replaced.
 */
package com.telvitia.utils

object FileHelper {

    /**
     * [fileName] with each path separator or other character not allowed in a file name turned
     * into "_", character by character, so that `RefactorFileName(title) + "_original"` and
     * `RefactorFileName(title + "_original")` are the same name.
     */
    fun RefactorFileName(fileName: String): String = fileName.replace(Regex("[\\\\/:*?\"<>|\\x00-\\x1f]"), "_")
}
