/*
 * The names EditorDeleteCoroutine calls under its decompiled names. Its editor kinds (the movie and series
 * bulk delete) build the JSON body from nodes (JsonArrayNode beside JsonObjectNode, members of any
 * element kind: JsonElementNode) and check the result of a resumed step (ResultSupport, kotlin's
 * throwOnFailure and createFailure). Its file kind is DataStore's synced file write: the file of the handle (FileHandle,
 * SyncedFileHandle) opened into a StreamSink that the write block receives (Lambdas.invokeWith), then
 * closed keeping a failure (Closeables, kotlin.io's closeFinally); a missing file under a missing
 * folder tells of the folder (CommonUtils.wrapMissingFile). CommonUtils.toClipEntry is Compose UI's
 * AnnotatedString.toClipEntry: the text as a plain-text clip.
 */
package unnamed

import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.OutputStream
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

typealias JsonElementNode = Any

/** A JSON array of nodes or real elements, as JsonObjectNode holds an object. */
class JsonArrayNode : JsonNode {
    @JvmField
    var content: List<*> = emptyList<Any?>()

    override fun toElement(): JsonElement = JsonArray(content.map { JsonNodes.toElement(it) })

    override fun toString(): String = toElement().toString()
}

/** kotlin.Result under the name RetryFetchCoroutine boxes an outcome by (box: a failure stays one). */
typealias ResultBox = Result<Any?>

fun Result.Companion.box(outcome: Any?): Result<Any?> = success(outcome)

object ResultSupport {
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)

    @JvmStatic
    fun checkResult(result: Any?) = ResultUtils.throwOnFailure(result)

    @JvmStatic
    fun createFailure(exception: Throwable): Any = ResultFactory.createFailure(exception)

    /** Starts a scope's block in the caller's thread: the block's value, or the suspension marker. */
    @JvmStatic
    fun runUndispatched(scope: Any?, ignoreTimeout: Boolean, receiver: Any?, block: (Any?, Any?) -> Any?): Any? =
        block.invoke(receiver, scope)
}

object Closeables {
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) = ml1.u(closeable, cause)
}

object CommonUtils {
    /** The error of a file that could not be opened: its folder's absence when the folder is missing. */
    @JvmStatic
    fun wrapMissingFile(parent: String?, error: FileNotFoundException): Throwable =
        if (parent != null && !File(parent).exists()) FileNotFoundException("The folder $parent does not exist").initCause(error) else error

    @JvmStatic
    fun toClipEntry(text: androidx.compose.ui.text.AnnotatedString): android.content.ClipData = android.content.ClipData.newPlainText("plain text", text)
}

object Lambdas {
    @JvmStatic
    fun invokeWith(block: Any?, argument: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (block as (Any?) -> Any?).invoke(argument)
    }
}

/** The stream a file write block writes into. */
class StreamSink {
    @JvmField
    var stream: OutputStream? = null
}

open class FileHandle(@JvmField val file: File)

/** A file whose writes are forced to the storage device before it is closed. */
class SyncedFileHandle(file: File) : FileHandle(file)
