/*
 * Counts every error passed in but keeps only the first maxErrors (64) of them, wrapping each in a
 * FileSystemException naming the current path when path is set.
 */
package app.core

import java.nio.file.FileSystemException
import java.nio.file.Path
import java.util.ArrayList

class FileErrorRecorder {
    @JvmField
    val maxErrors = 64
    @JvmField
    val errors = ArrayList<Exception>()
    @JvmField
    var errorCount = 0

    @JvmField
    var path: Path? = null

    fun recordError(e: Exception) {
        errorCount++
        if (errors.size < maxErrors) {
            val error = path?.let { p -> FileSystemException(p.toString()).initCause(e) as FileSystemException }
                    ?: e
            errors.add(error)
        }
    }
}
