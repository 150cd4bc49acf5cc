/*
 * Wraps a java.util queue of QueuedAd entries behind synchronized methods for peeking, offering,
 * polling, and finding or removing the first entry whose ad reports a given source name. The
 * companion builds one of two queues. The FIFO queue is a LinkedBlockingQueue capped at ten
 * entries. The priority queue is a PriorityBlockingQueue ordered by AdPriorityComparator, where
 * ten is only the initial capacity and the queue grows past it.
 */
package ad.queue

import java.util.AbstractQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.PriorityBlockingQueue

class AdQueue(private val queue: AbstractQueue<QueuedAd>) {

    @Synchronized
    fun peekAd() = queue.peek()

    @Synchronized
    fun offerAd(value: QueuedAd) {
        // Duplicates, judged by equals, are skipped. On a full FIFO queue offer returns false, so
        // the ad is dropped without notice.
        if (!queue.contains(value)) {
            queue.offer(value)
        }
    }

    override fun toString(): String {
        val list = ArrayList<String>()
        if (queue.isEmpty()) {
            return list.toString()
        }
        // An entry whose ad is null shows up as the text "null".
        queue.forEach { queuedAd ->
            list.add(queuedAd.ad?.getADSourceName().toString())
        }
        return list.toString()
    }

    /**
     * Matches on priority alone, so a different ad that shares a priority with a queued one counts
     * as contained.
     */
    fun containsAd(value: QueuedAd): Boolean {
        return if (queue.isNotEmpty()) {
            var contains = false
            for (ad in queue) {
                if (value.priority == ad.priority) {
                    contains = true
                    break
                }
            }
            contains
        } else {
            false
        }
    }

    @Synchronized
    fun pollAd() = queue.poll()

    /**
     * Removes only the first match in iterator order. For the priority queue that order is not
     * priority order, so with two ads from one source either may be returned.
     */
    @Synchronized
    fun pollAdBySource(adSourceName: String): QueuedAd? {
        val iterator = queue.iterator()
        while (iterator.hasNext()) {
            val queuedAd = iterator.next()
            if (queuedAd.ad?.getADSourceName() == adSourceName) {
                iterator.remove()
                return queuedAd
            }
        }
        return null
    }
    /**
     * Same search as pollAdBySource, but the entry stays in the queue.
     */
    @Synchronized
    fun findAdBySource(adSourceName: String): QueuedAd? {
        val iterator = queue.iterator()
        while (iterator.hasNext()) {
            val queuedAd = iterator.next()
            if (queuedAd.ad?.getADSourceName() == adSourceName) {
                return queuedAd
            }
        }
        return null
    }

    companion object AdQueueFactory {
        private const val SIZE_FIFO_QUEUE = 10
        private const val SIZE_PRIORITY_QUEUE = 10

        @JvmStatic
        fun createFifoQueue(): AdQueue {
            val queue = LinkedBlockingQueue<QueuedAd>(SIZE_FIFO_QUEUE)
            return AdQueue(queue)
        }
        @JvmStatic
        fun createPriorityQueue(): AdQueue {
            val queue = PriorityBlockingQueue<QueuedAd>(SIZE_PRIORITY_QUEUE, AdPriorityComparator())
            return AdQueue(queue)
        }
    }
}
