/*
 * Base class that carries one public write-error flag, false until something sets it.
 */
package cache

/**
 * A disk cache that remembers whether a write failed (ActionHandler's last kind sets the flag).
 */
open class DiskCache {
    @JvmField
    var hasWriteErrors = false
}
