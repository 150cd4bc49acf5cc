package ad.queue

import com.xm.cmycontrol.adsource.IBaseAd

/**
 * An ad source in a queue; a lower priority comes first.
 */
data class QueuedAd(val priority: Int, val ad: IBaseAd?)
