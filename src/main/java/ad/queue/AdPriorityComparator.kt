/*
 * Orders queued ads by ascending priority, so lower values come first.
 */
package ad.queue

class AdPriorityComparator : Comparator<QueuedAd> {
    override fun compare(o1: QueuedAd, o2: QueuedAd): Int {
        return o1.priority - o2.priority
    }
}
