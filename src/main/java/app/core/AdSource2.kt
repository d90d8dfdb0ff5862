package app.core

import com.misadex.ads.source.SourceType

/**
 * Exposes sourceType and sourceName as read-only properties to subclasses and callers.
 */
public abstract class AdSource2(val sourceType: SourceType, val sourceName: String) : AdSourceContract {
}
