/*
 * Retrofit declaration that posts a JSON body to user/agreement and emits the bodiless Response
 * through an RxJava Observable.
 */
package agreement.report;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AgreementApi {
    @POST("user/agreement")
    Observable<Response<Void>> postUserAgreement(@Body RequestBody jsonBody);
}
