/*
 * Robolectric tests of AgreementReporter posting an action to a local MockWebServer. Before each
 * test the shared client, the io scheduler and both action flags are prepared; after each, the
 * defaults come back. A successful post should clear only its own action's flag, while an error
 * status or a dropped connection should leave the flag set and log one failure line.
 */
package agreement.report

import android.content.Context
import android.os.Looper
import com.ym.network.RequestCenter
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AgreementReporterTest {
    private val server = MockWebServer()
    private val data = RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
    /**
     * Saved so restore can put the shared singleton's client back for later tests.
     */
    private val defaultClient = RequestCenter.getInstance().client

    @Before
    fun toLocalServer() {
        server.start()
        // Every request goes to the local server, whatever its URL; the request runs at once.
        RequestCenter.getInstance().client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().url(server.url(chain.request().url().encodedPath())).build())
        }.build()
        // Io work then runs on the calling thread; results posted to the main looper still wait
        // for the idle in report.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        data.edit().putBoolean("poEvent", true).putBoolean("aoEvent", true).commit()
    }

    @After
    fun restore() {
        RxJavaPlugins.reset()
        RequestCenter.getInstance().client = defaultClient
        server.shutdown()
    }

    /**
     * Queues one reply, reports, then idles the main looper so the result callback runs before the
     * asserts.
     */
    private fun report(action: String, response: MockResponse) {
        server.enqueue(response)
        AgreementReporter(action).report("consent")
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun successClearsTheActionsFlag() {
        report("private", MockResponse())
        val request = server.takeRequest()
        assertEquals("/user/agreement", request.path)
        assertEquals("consent", request.body.readUtf8())
        assertEquals(false, data.getBoolean("poEvent", true))
        assertEquals(true, data.getBoolean("aoEvent", false))
        report("agree", MockResponse())
        assertEquals(false, data.getBoolean("aoEvent", true))
    }

    @Test
    fun errorStatusOrDroppedConnectionLeavesTheFlag() {
        report("private", MockResponse().setResponseCode(500))
        assertEquals(true, data.getBoolean("poEvent", false))
        report("private", MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST))
        assertEquals(true, data.getBoolean("poEvent", false))
        assertEquals(1, ShadowLog.getLogsForTag("agreement_report").count { it.msg.startsWith("event private 上报失败") })
    }
}
