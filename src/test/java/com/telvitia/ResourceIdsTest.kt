/*
 * The rule every screen rests on: each id of the committed R.java still names its resource in the
 * linked resources (the build pins them; this checks the result under Robolectric).
 */
package com.telvitia

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun everyCommittedIdNamesItsResource() {
        val resources = ApplicationProvider.getApplicationContext<Context>().resources
        val wrong = R::class.java.classes.flatMap { type ->
            type.fields.mapNotNull { field ->
                val id = field.getInt(null)
                val name = runCatching { resources.getResourceName(id) }.getOrNull()
                val expected = "com.telvitia:${type.simpleName}/${field.name}"
                // Style names hold dots where the field holds underscores.
                if (name?.replace('.', '_')?.replace("com_telvitia:", "com.telvitia:") == expected) null
                else "${type.simpleName}.${field.name} -> $name"
            }
        }
        assertTrue("${wrong.size} R ids no longer name their resource: ${wrong.take(30)}", wrong.isEmpty())
    }
}
