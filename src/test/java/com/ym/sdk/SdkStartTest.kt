/*
 * Checks SDK start-up and the vivo push wiring through what they leave behind. That means the
 * settings, the registered module objects, the YMSDK log lines, and the RegId saved in the VVPush
 * preferences. Game starts in one run are expected to report the push RegId as an event log line
 * only once. The reported value must equal the saved one.
 */
package com.ym.sdk

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.request.state.LoadState
import com.vivo.push.PushClient
import com.vivo.push.sdk.OpenClientPushMessageReceiver
import com.ym.crackgame.UnityPlayerActivity
import com.ym.sdk.vivopush.VivoPushSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SdkStartTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns only the messages for one tag, in log order.
     */
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    private fun regIdReports() = logs("YMSDK").filter { it.startsWith("event AS UNE VvPsRid ") }

    private fun savedRegId() = app.getSharedPreferences("VVPush", Context.MODE_PRIVATE).getString("VvPsRid", null)

    @Before
    fun noBanner() {
        // The banner has its own tests; here its refresh is taken as already scheduled.
        LoadState.isScheduled = true
    }

    @Test
    fun appStartReadsSettingsAndStartsTheRegisteredModulesInLevelOrder() {
        assertEquals("vivo", YMSDK.getParams("variantName"))
        assertNull(YMSDK.getParams("ageTipsContent"))
        assertEquals("", YMSDK.ydk)
        assertEquals(app, YMSDK.mainappref)
        assertTrue(YMSDK.getSdkObject("VivoPushSdk") is VivoPushSdk)
        assertNull(YMSDK.getSdkObject("UMSDK"))
        val skipped = logs("YMSDK").filter { it.startsWith("skipped") }
        // Seven modules are logged as skipped, in start order, with ViVoSDK first and AllotSDK
        // last.
        assertEquals(7, skipped.size)
        assertEquals("skipped com.ym.sdk.vivo.ViVoSDK: not in this program", skipped.first())
        assertEquals("skipped com.ym.sdk.allot.AllotSDK: not in this program", skipped.last())
    }

    @Test
    fun gameStartReportsThePushRegIdOnce() {
        Robolectric.buildActivity(UnityPlayerActivity::class.java).setup()
        val reports = regIdReports()
        assertEquals(1, reports.size)
        // The RegId is the text after the event prefix and must match the value saved in the
        // preferences.
        assertEquals(reports[0].removePrefix("event AS UNE VvPsRid "), savedRegId())
        // A second game start in the same run adds no report, so the count stays at 1.
        Robolectric.buildActivity(UnityPlayerActivity::class.java).setup()
        assertEquals(1, regIdReports().size)
    }

    @Test
    fun failedRegIdQuerySavesNothing() {
        // Removing the push app id from the manifest meta-data makes the stubbed
        // PushClient.getRegId fail with 102, so nothing is reported and nothing is saved.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData!!.remove(PushClient.APP_ID)
        Robolectric.buildActivity(UnityPlayerActivity::class.java).setup()
        assertTrue(regIdReports().isEmpty())
        assertNull(savedRegId())
    }

    @Test
    fun passThroughMessageReachesTheReceiverBase() {
        // The broadcast carries the stub's action and content extra and targets this package. The
        // idle delivers it, and the stub receiver logs it under vivo_push.
        app.sendBroadcast(Intent(OpenClientPushMessageReceiver.ACTION).setPackage(app.packageName).putExtra("content", "hello"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("pass-through message: hello"), logs("vivo_push"))
    }
}
