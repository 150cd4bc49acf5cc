/*
 * Robolectric tests of the banner controller and the ad queues. Most build a controller from
 * FailingAd sources, which record their name in asked and fail every show, then count shows by the
 * banner_show lines YMSDK logs under its tag.
 */
package ad.queue

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.ad.state.BannerRefreshTask
import app.request.state.LoadState
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView
import com.xm.cmycontrol.adsource.AdLifecycle
import com.xm.cmycontrol.adsource.IBannerAd
import com.xm.cmycontrol.control.Position
import com.xm.cmycontrol.utils.FMConstants
import com.ym.crackgame.UnityPlayerActivity
import com.ym.sdk.constant.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class BannerAdControllerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val asked = ArrayList<String>()

    /** A source whose every show fails. */
    private inner class FailingAd(private val name: String) : IBannerAd {
        override var posId = name
        lateinit var lifecycle: AdLifecycle
        override fun init(activity: Activity, adLifecycle: AdLifecycle, posId: String) { lifecycle = adLifecycle }
        override fun loadAd() {}
        override fun getADSourceName() = name
        override fun showAd(adContainer: ViewGroup) {
            asked.add(name)
            lifecycle.onAdFailed(this, "1", "no fill")
        }
    }

    /**
     * Does what init does minus source creation and loading: index i is the priority and
     * adSourceNames keeps the same order, which chooseAdSource's wrap-around relies on.
     */
    private fun controller(vararg names: String, model: String = "") = BannerAdController().also { c ->
        c.mActivity = activity
        c.adHolder.fusionData.advertisingModel = model
        names.forEachIndexed { i, name ->
            c.adQueue.offerAd(QueuedAd(i, FailingAd(name).also { it.init(activity, c, name) }))
            c.adSourceNames.add(name)
        }
        c.chooseAdSource(false)
        c.createAdContainer(null, Position(false, false, 0))
    }

    /**
     * reportEvent logs "event <type> <event> ...", so this counts banner_show events of type
     * banner, seen only while LogUtil.isDebug is set.
     */
    private fun shows() = ShadowLog.getLogsForTag("YMSDK").count { it.msg.startsWith("event banner banner_show") }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun notHidden() {
        // hidden is shared by every controller, so one test's hideAd would otherwise leak into the
        // next.
        BannerAdController.hidden = false
    }

    @Test
    fun gameStartShowsTheAdInTheBannerOnSchedule() {
        LoadState.isScheduled = false
        LoadState.executor = Executors.newSingleThreadScheduledExecutor()
        try {
            val game = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
            // Index 1, since addContentView appends the container after the activity's own
            // content.
            val banner = game.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(1) as ViewGroup
            // The first show comes asynchronously, so this idles the main looper and sleeps in
            // turns, up to 100 × 50 ms = 5 s, until the container gets a child.
            for (i in 0 until 100) {
                idle()
                if (banner.childCount > 0) break
                Thread.sleep(50)
            }
            assertTrue(banner.getChildAt(0) is VivoNativeExpressView)
            assertEquals(View.VISIBLE, banner.visibility)
            assertEquals(1, shows())
            // While isScheduled stays set, scheduling again must only log FM29.
            BannerAdController().startSchedule(30, true)
            assertEquals(FMConstants.FM29, ShadowLog.getLogsForTag("cmy").last().msg)
        } finally {
            LoadState.executor.shutdownNow()
        }
    }

    @Test
    fun hiddenBannerIsNotRefreshedUntilAnAdShows() {
        val c = controller("a")
        c.hideAd()
        idle()
        assertEquals(View.GONE, activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).visibility)
        // While hidden, a refresh must not show; onAdShow is expected to lift the hidden state so
        // the next refresh shows.
        BannerRefreshTask(c).run()
        assertEquals(0, shows())
        c.onAdShow(c.currAdSource!!, "")
        BannerRefreshTask(c).run()
        assertEquals(1, shows())
    }

    @Test
    fun failedShowFallsBackUntilEverySourceFailedButNotInMuMode() {
        // Each source fails, so the show should move on after each failure until a, b and c were
        // each asked once; the mu model asks only a.
        controller("a", "b", "c").showAd(activity, "p")
        idle()
        assertEquals(listOf("a", "b", "c"), asked)
        asked.clear()
        controller("a", "b", model = Constants.MU).showAd(activity, "p")
        idle()
        assertEquals(listOf("a"), asked)
    }

    @Test
    fun showBySourceNeedsAReachableSource() {
        val c = controller("a", "b")
        // x is not queued, so nothing shows; resetADEI then drops any show time that call may have
        // recorded before b is asked for.
        c.showAd(activity, "p", "x")
        assertEquals(0, shows())
        c.resetADEI()
        c.showAd(activity, "p", "b")
        assertEquals("b", c.currAdSourceName)
        assertEquals(1, shows())
    }

    @Test
    fun showInsideTheIntervalIsRefusedUntilTheIntervalOrACloseEnds() {
        val c = controller("a")
        c.showAd(activity, "p")
        c.showAd(activity, "p")
        assertEquals(1, shows())
        // Idling 10 s also moves SystemClock.elapsedRealtime under Robolectric, reopening the
        // interval gate; onAdClose is expected to reopen it at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        c.showAd(activity, "p")
        assertEquals(2, shows())
        c.onAdClose(c.currAdSource!!, "")
        c.showAd(activity, "p")
        assertEquals(3, shows())
    }

    @Test
    fun fifoQueueIsCappedAndTakesNoDuplicates() {
        val fifo = AdQueue.createFifoQueue()
        val ads = (0 until 12).map { QueuedAd(it, FailingAd("s$it")) }
        // Twelve distinct ads, then a repeat of the first: only the first ten, in order, should
        // come back.
        ads.forEach { fifo.offerAd(it) }
        fifo.offerAd(ads[0])
        assertEquals((0 until 10).map { ads[it] }, generateSequence { fifo.pollAd() }.toList())
    }

    @Test
    fun priorityQueueOrdersAndFindsBySource() {
        val queue = AdQueue.createPriorityQueue()
        // Offered as 2, 0, 1; findAdBySource leaves its entry queued, while pollAdBySource removes
        // s1, leaving 0 then 2.
        listOf(2, 0, 1).forEach { queue.offerAd(QueuedAd(it, FailingAd("s$it"))) }
        assertEquals(0, queue.peekAd()!!.priority)
        assertEquals(2, queue.findAdBySource("s2")!!.priority)
        assertEquals(1, queue.pollAdBySource("s1")!!.priority)
        assertNull(queue.findAdBySource("s1"))
        assertEquals(listOf(0, 2), generateSequence { queue.pollAd() }.map { it.priority }.toList())
    }
}
