package ad

/** A load that failed: code and message. */
class AdLoadError(val code: Int, val msg: String?)

/** A load that gave an ad. */
class AdLoadSuccess(val ad: Any)
