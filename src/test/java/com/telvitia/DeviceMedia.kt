/*
 * The device's media player under Robolectric, whose MediaPlayer plays only what it is told of. It
 * opens what a device could: the audio stubs/server serves (by URL) and the audio files on the app's
 * disk, each for its own length (read from the file's header); any other source fails to open, as
 * on a device.
 */
package com.telvitia

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubs.server.Server
import java.io.File
import javax.sound.sampled.AudioSystem

fun deviceMediaPlayer(server: Server) {
    ShadowMediaPlayer.setMediaInfoProvider { source ->
        val disk = ApplicationProvider.getApplicationContext<Context>().filesDir.walk().filter { it.isFile }
        val sources = File(server.root, "media").listFiles().orEmpty().map { "${server.url}media/${it.name}" to it } +
            disk.map { it.path to it }
        sources.firstOrNull { DataSource.toDataSource(it.first) == source }?.second?.let { file ->
            runCatching {
                AudioSystem.getAudioInputStream(file).use { ShadowMediaPlayer.MediaInfo((it.frameLength * 1000 / it.format.frameRate).toInt(), 0) }
            }.getOrNull()
        }
    }
}
