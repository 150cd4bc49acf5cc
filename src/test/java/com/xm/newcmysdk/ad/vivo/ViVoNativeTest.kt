/*
 * Tests the vivo banner ad source under Robolectric against the stubbed vivo SDK. Each AdLifecycle
 * callback is recorded as a string in events, so a test can compare the whole sequence at once.
 * Ads come from CMYSDK.createAdSource and are initialised with the activity, the recording
 * lifecycle and a position id. The stub answers a load by posting to the main looper, so each load
 * or show is followed by idle() before the events are checked.
 */
package com.xm.newcmysdk.ad.vivo

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.xm.cmycontrol.CMYSDK
import com.xm.cmycontrol.adsource.AdLifecycle
import com.xm.cmycontrol.adsource.IBannerAd
import com.xm.cmycontrol.adsource.IBaseAd
import com.xm.newcmysdk.init.VIVOInit
import com.ym.sdk.constant.Constants
import com.ym.sdk.sdkmodel.YMSdkModelUtils
import com.ym.sdk.setParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViVoNativeTest {
    /**
     * Each callback appends one string that joins its values with spaces, so a null errCode shows
     * up as the word null.
     */
    private val events = ArrayList<String>()
    private val lifecycle = object : AdLifecycle {
        override fun onAdReady(adSource: IBaseAd, msg: String) { events.add("ready") }
        override fun onAdFailed(adSource: IBaseAd, errCode: String, errMsg: String) { events.add("failed $errCode $errMsg") }
        override fun onAdShow(adSource: IBaseAd, msg: String) { events.add("show $msg") }
        override fun onAdClick(adSource: IBaseAd, msg: String) { events.add("click $msg") }
        override fun onAdClose(adSource: IBaseAd, msg: String) { events.add("close $msg") }
    }
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Runs every task queued on the main looper; the stubbed loadAd answers through a posted task,
     * so no ready or failed event exists before this runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun container() = FrameLayout(activity).also { activity.addContentView(it, FrameLayout.LayoutParams(-1, -2)) }

    private fun source(posId: String) = (CMYSDK.createAdSource(Constants.ARV) as IBannerAd).also { it.init(activity, lifecycle, posId) }

    @Test
    fun appStartInitsTheVivoAdSdk() {
        assertTrue(VIVOInit.isInit)
        // last picks the newest entry named vivoad in the model list; the test expects its code to
        // be 1 after app start.
        assertEquals("1", YMSdkModelUtils.getSdkModels().last { it.sdkName == "vivoad" }.initCode)
    }

    @Test
    fun emptyMediaIdFailsTheInit() {
        setParam("vivoMediaId", "")
        VIVOInit().init(RuntimeEnvironment.getApplication())
        // The stubbed VivoAdManager fails an empty media id with code 402, and the model's code
        // shows the code and message joined by a dash.
        assertEquals("402-media id is empty", YMSdkModelUtils.getSdkModels().last().initCode)
    }

    @Test
    fun loadShowClickAndCloseReachTheLifecycle() {
        val ad = source("banner-pos-001")
        ad.showAd(container())
        idle()
        // Showing before any load reports a failure whose code is null.
        assertEquals(listOf("failed null ad is null"), events)
        ad.loadAd()
        idle()
        val first = container()
        ad.showAd(first)
        idle()
        val second = container()
        ad.showAd(second)
        idle()
        // Showing again moves the one ad view: the first container loses it and the second holds
        // it. The stub fires onAdShow on every attach, which gives the two show events.
        assertEquals(0, first.childCount)
        assertEquals(1, second.childCount)
        val view = second.getChildAt(0) as FrameLayout
        // In the stub view, child 0 is the Ad text and child 1 is the Close control.
        view.getChildAt(0).performClick()
        view.getChildAt(1).performClick()
        assertEquals(listOf("failed null ad is null", "ready", "show Ad", "show Ad", "click Ad", "close Ad"), events)
    }

    @Test
    fun failedLoadReachesTheLifecycle() {
        source("").loadAd()
        idle()
        // An empty position id makes the stub fail the load with code 40218.
        assertEquals(listOf("failed 40218 position id is empty"), events)
    }
}
