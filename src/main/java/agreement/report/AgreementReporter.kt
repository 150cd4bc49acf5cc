/*
 * Posts a plain-text report for one agreement action to a fixed endpoint through RequestCenter.
 * After a successful HTTP response it sets the matching flag in the "data" store to false: poEvent
 * for "private", aoEvent for "agree". Any other action, a non-successful response or a transport
 * error changes nothing and only logs.
 */
package agreement.report

import com.ym.network.RequestCenter
import com.ym.sdk.utils.KVUtils
import com.ym.sdk.utils.LogUtil
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Response

class AgreementReporter(private val action:String) {

    fun report(reportInfo:String){
        val body = RequestBody.create(MediaType.parse("text/plain"),reportInfo)
        RequestCenter.getInstance().create("https://cb.report.example/",AgreementApi::class.java)
            .postUserAgreement(body)
            .compose(RequestCenter.getInstance().applySchedulers())
            .subscribe({ response: Response<Void> ->
                onReportSuccess(response) }) { throwable: Throwable ->
                onReportFailure(throwable) }
    }

    private fun onReportSuccess(response: Response<Void>) {
        if (response.isSuccessful) {
            LogUtil.d("agreement_report", "event $action 上报成功")
            if(action == "private"){
                KVUtils.getSp("data").saveBoolean("poEvent",false)
            }
            else if (action == "agree"){
                KVUtils.getSp("data").saveBoolean("aoEvent",false)
            }
        }
    }

    private fun onReportFailure(throwable: Throwable) {
        LogUtil.e("agreement_report", "event $action 上报失败:$throwable")
    }
}
