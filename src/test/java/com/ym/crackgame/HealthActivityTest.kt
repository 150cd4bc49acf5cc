package com.ym.crackgame

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.by.jqlrmnq.vivo.R
import com.ym.sdk.YMSDK
import com.ym.sdk.setParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HealthActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun splash() = Robolectric.buildActivity(HealthActivity::class.java).setup().get()

    private fun waitPastSplash() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

    /**
     * The null-safe chain yields null when nothing was started, instead of throwing.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    private fun text(activity: HealthActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun splashShowsTheCompanyThenOpensTheGame() {
        val activity = splash()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.soft_company_linearLayout)!!.visibility)
        assertEquals("著作权人：Plain Soft Studio", text(activity, R.id.health_soft_tv))
        assertEquals("出版单位：Plain Soft Studio", text(activity, R.id.health_company_tv))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.soft_registration_number)!!.visibility)
        assertNull(nextStarted())
        waitPastSplash()
        assertEquals(UnityPlayerActivity::class.java.name, nextStarted())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun companyBlockStaysHiddenForOtherYdk() {
        // Set before the splash is built so the new activity sees it; the default ydk is the empty
        // string, as SdkStartTest checks, and that default shows the block.
        YMSDK.ydk = com.ym.sdk.constant.Constants.YK_N
        assertEquals(View.GONE, splash().findViewById<View>(R.id.soft_company_linearLayout)!!.visibility)
    }

    @Test
    fun ageTipsHoldTheGameUntilClosed() {
        splash().findViewById<View>(R.id.age_tips)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.age_tips_content), dialog.findViewById<TextView>(R.id.tv_age_tips_content)!!.text.toString())
        // Back does not dismiss the dialog, and while the dialog shows, the four seconds pass with
        // no game start.
        dialog.onBackPressed()
        waitPastSplash()
        assertTrue(dialog.isShowing)
        assertNull(nextStarted())
        dialog.findViewById<View>(R.id.close_age_tips)!!.performClick()
        // Idling runs anything the close queued before the start is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UnityPlayerActivity::class.java.name, nextStarted())
        // A further wait starts nothing more, so the close was the only start.
        waitPastSplash()
        assertNull(nextStarted())
    }

    @Test
    fun ageTipsTextComesFromTheSettingWhenGiven() {
        setParam("ageTipsContent", "Ages 12 and up")
        try {
            splash().findViewById<View>(R.id.age_tips)!!.performClick()
            assertEquals("Ages 12 and up", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_age_tips_content)!!.text.toString())
        } finally {
            // setParam writes a static Properties, so the setting is removed even when the
            // assertion fails.
            setParam("ageTipsContent", null)
        }
    }

    @Test
    fun channelIsThisBuildsPair() {
        // true gives the plain channel name and false gives the name with an _ad suffix.
        assertEquals("vivo", Constants.getChannel(true))
        assertEquals("vivo_ad", Constants.getChannel(false))
    }
}
