/*
 * Abstract base that stores an ad source's type and name, adding nothing else to AdSourceContract.
 */
package app.core

import com.misadex.ads.source.SourceType

public abstract class AdSourceBase(val sourceType: SourceType, val sourceName: String) : AdSourceContract {
}
