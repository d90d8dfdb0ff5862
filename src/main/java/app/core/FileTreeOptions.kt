/*
 * Holds shared, preallocated link-option arrays: an empty one, which leaves symbolic links
 * followed by default, and one that forbids following them.
 */
package app.core

import java.nio.file.FileVisitOption
import java.nio.file.LinkOption

internal object FileTreeOptions {
    @JvmField
    val EMPTY_OPTIONS = emptyArray<LinkOption>()

    @JvmField
    val NOFOLLOW_OPTIONS: Array<out LinkOption> =
        arrayOf(LinkOption.NOFOLLOW_LINKS)

    init {
        // Walk option sets: built here but never kept
        emptySet<FileVisitOption>()
        setOf(FileVisitOption.FOLLOW_LINKS)
    }
}
