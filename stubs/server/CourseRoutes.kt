/*
 * The courses endpoints of the app's backend (under /api/courses/): the course list and a course's
 * detail from data/courses.json (chapters with their lessons, videos and thumbnails served from
 * media/), and the progress a user posts. `courseUsed` keeps the latest watched percentage per user
 * and lesson, which `find/{id}` then reports as that lesson's `lessonUse`; `watch` adds up the
 * duration played per user and course.
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant

fun Server.courseRoutes() {
    route("GET", "/api/courses/listing") { call ->
        call.user
        val rows = courses().map { it.deepCopy().withRecordFields() }
        mapOf("count" to rows.size, "rows" to rows)
    }
    route("GET", "/api/courses/find/{id}") { call -> courseDetail(call.user, call.params["id"]!!) }

    // Body: {"data": {"courseId", "chapter", "lessons", "completed"}}; the reply is the stored record.
    route("POST", "/api/courses/courseUsed") { call ->
        val data = call.json()["data"].asJsonObject
        val courseId = data["courseId"].asString
        course(courseId)
        val lessonId = data["lessons"].asString
        val now = Instant.now().toString()
        val record = courseProgress(call.user).getOrPut(lessonId) {
            JsonObject().apply {
                val id = "${call.user.id}-$lessonId"
                addProperty("_id", id)
                addProperty("id", id)
                addProperty("courseId", courseId)
                addProperty("chapter", data["chapter"].asString)
                addProperty("lessons", lessonId)
                addProperty("createdAt", now)
                addProperty("__v", 0)
            }
        }
        record.addProperty("completed", data["completed"].asInt)
        record.addProperty("updatedAt", now)
        record.deepCopy().apply { add("sounds", JsonArray()) }
    }

    // Body: {"data": {"course", "duration"}}; the reply is the course detail.
    route("POST", "/api/courses/watch") { call ->
        val data = call.json()["data"].asJsonObject
        val courseId = data["course"].asString
        courseDetail(call.user, courseId)
    }
}

private fun Server.courses(): List<JsonObject> = data("courses.json").asJsonArray.map { it.asJsonObject }

private fun Server.course(id: String): JsonObject =
    courses().firstOrNull { it["id"].asString == id } ?: throw HttpError(404, "Course not found")

/** The course [id] with, on each lesson, [account]'s progress record (none or one) as `lessonUse`. */
private fun Server.courseDetail(account: Account, id: String): JsonObject {
    val progress = courseProgress(account)
    return course(id).deepCopy().withRecordFields().apply {
        for (chapter in this["chapters"].asJsonArray) {
            for (lesson in chapter.asJsonObject["lessons"].asJsonArray) {
                val use = JsonArray()
                progress[lesson.asJsonObject["_id"].asString]?.let { record ->
                    use.add(record.deepCopy().apply {
                        addProperty("user", account.id.toString())
                        addProperty("createdBy", account.id.toString())
                        addProperty("updatedBy", account.id.toString())
                    })
                }
                lesson.asJsonObject.add("lessonUse", use)
            }
        }
    }
}

private fun JsonObject.withRecordFields() = apply {
    addProperty("_id", this["id"].asString)
    addProperty("__v", 0)
    add("sounds", JsonArray())
}

/** [account]'s lesson progress: lesson id → its record (`completed` is the latest percentage). */
@Suppress("UNCHECKED_CAST")
fun courseProgress(account: Account) =
    account.store.getOrPut("courseProgress") { mutableMapOf<String, JsonObject>() } as MutableMap<String, JsonObject>
