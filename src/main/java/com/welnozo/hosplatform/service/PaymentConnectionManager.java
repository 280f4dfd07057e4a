/*
 * Sends payment requests to a REST service through Retrofit and hands each reply to exactly one
 * method of an OnCallbackListener. The constructor builds a single Retrofit instance, with or
 * without an OkHttp client from DefaultHeader. Each of the fourteen call methods creates an
 * ApiService from that instance, forwards or fills a request body, and enqueues the request. Every
 * reply is sorted the same way: 200 with a parsed body goes to onResponse, 200 without one to a
 * body-error callback, 401 clears the stored API token before onTokenExpire, any other status to
 * onRequestError, and transport failures to onFailure. The Context passed in is shared by the
 * header client, token clearing and error parsing.
 */
package com.welnozo.hosplatform.service;

import android.content.Context;

import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentByHN;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentDetail;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentGatewayURL;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentHistory;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentQR;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentReceipt;
import com.welnozo.hosplatform.activity.payment.body.BodyGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.body.BodyGetUnPaidDetail;
import com.welnozo.hosplatform.activity.payment.body.BodySetPayment;
import com.welnozo.hosplatform.activity.payment.body.BodySetUnlock;
import com.welnozo.hosplatform.activity.payment.body.BodyUpdatePaymentGatewayResult;
import com.welnozo.hosplatform.activity.payment.body.BodyViewReceipt;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentDetail;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentGatewayURL;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentListPSU;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentQR;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentUnpaidDetail;
import com.welnozo.hosplatform.activity.payment.dao.DAOGetPaymentVerify;
import com.welnozo.hosplatform.activity.payment.dao.DAOPayMethod;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentConfig;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistory;
import com.welnozo.hosplatform.activity.payment.dao.DAOPaymentHistoryReceipt;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetPayment;
import com.welnozo.hosplatform.activity.payment.dao.DAOSetUnlock;
import com.welnozo.hosplatform.activity.payment.dao.DAOUpdatePaymentGatewayResult;
import com.welnozo.hosplatform.activity.payment.dao.DAOViewReceipt;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.util.ErrorParser;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds no per-request state, so one instance can issue any number of calls, including overlapping
 * ones. Each call gets its own listener, and replies arrive whenever the network finishes, in no
 * guaranteed order relative to each other.
 */
public class PaymentConnectionManager {

    /**
     * Built once in the constructor and never replaced, so whether requests carry the
     * DefaultHeader client is fixed for the life of this object; to switch modes, create a second
     * manager.
     */
    private Retrofit retrofit;
    /**
     * Kept for the 401 path, where it is needed to clear the token and to build an ErrorParser,
     * and for the DefaultHeader client in header mode. It lives as long as this manager, so pass a
     * Context whose lifetime matches the manager's.
     */
    private Context mCtx;

    /**
     * The only setup step; every call method depends on the retrofit field it assigns. Both
     * branches use the same base URL, passed through Utility.serverUrl, and the same Gson
     * converter. So a withHeader of true or false changes only the OkHttp client, not where
     * requests go or how JSON is turned into DAO objects.
     */
    public PaymentConnectionManager(Context context, boolean withHeader){
        this.mCtx = context;
        // Without a client() call Retrofit uses its own default OkHttpClient, so requests in this
        // mode go out with nothing DefaultHeader would add.
        if(!withHeader){
            retrofit = new Retrofit.Builder()
                    .baseUrl(Utility.serverUrl("https://payment-api.example/ws/rest/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }else{
            // Header mode: DefaultHeader receives the same Context and returns a client builder,
            // which is built here once and reused by every request from this manager.
            retrofit = new Retrofit.Builder()
                    .baseUrl(Utility.serverUrl("https://payment-api.example/ws/rest/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(new DefaultHeader(mCtx).header().build())
                    .build();
        }
    }

    /**
     * Fetches the payment methods. There is no request body, so the listener is the only input.
     * The method returns as soon as the request is queued; the outcome reaches the caller only
     * through the listener, never as a return value or a thrown exception.
     */
    public void callGetPaymentMethod(final OnCallbackListener callbackListener){
        // A fresh ApiService proxy is created on every call from the shared Retrofit instance;
        // each call method here repeats this step rather than storing the proxy.
        ApiService api = retrofit.create(ApiService.class);
        // enqueue runs the request off the calling thread and invokes exactly one of onResponse or
        // onFailure on this anonymous Callback when it finishes.
        api.getPaymentMethod().enqueue(new Callback<DAOPayMethod>() {
            @Override
            public void onResponse(Call<DAOPayMethod> call, Response<DAOPayMethod> response) {

                // Only exactly 200 counts as success. Any other 2xx, such as 201 or 204, falls
                // through to the final else and is reported as a request error with its code.
                if(response.code() == 200) {

                    // body() is the Gson-parsed DAOPayMethod; a null here means the reply had no
                    // body to convert.
                    DAOPayMethod daoPayMethod = response.body();
                    // A 200 without a parsed body is never passed to onResponse, so listeners can
                    // rely on onResponse always receiving a non-null DAO.
                    if(daoPayMethod == null){
                        ResponseBody responseBody = response.errorBody();
                        if(responseBody != null){
                            // The raw ResponseBody goes to the listener unread, so the listener
                            // owns reading and closing it.
                            callbackListener.onBodyError(responseBody);
                        }
                        else{
                            // Last resort when neither a parsed body nor an error body exists; the
                            // listener receives no data and must report a generic error.
                            callbackListener.onBodyErrorIsNull();
                        }
                    }
                    else{
                        // The Call is passed along with the DAO so the listener can tell which
                        // request answered, or clone and retry it.
                        callbackListener.onResponse(call,daoPayMethod);
                    }
                }
                else if(response.code() == 401){

                    //clear the token and report the expiry with the server message
                    new Utility(mCtx).clearApiToken();
                    // ErrorParser reads the 401 error body into a message; this runs after the
                    // token is cleared, so even if parsing yields nothing the stale token is
                    // already gone.
                    ErrorParser parser = ErrorParser.with(mCtx);
                    callbackListener.onTokenExpire(parser.getErrorContent(response.errorBody()));
                }
                else{
                    // Every status other than 200 and 401 ends here, for example 403, 404 or 500.
                    // Utility turns the numeric code into a string, and only that string, not the
                    // code, reaches the listener.
                    String status_http = new Utility().checkHttpStatusCode(response.code());
                    callbackListener.onRequestError(status_http);
                }

            }

            @Override
            public void onFailure(Call<DAOPayMethod> call, Throwable t) {
                // Called when no HTTP response arrived at all, for example on a network error or a
                // JSON conversion failure; the Throwable is forwarded unchanged and nothing local,
                // such as the token, is touched.
                callbackListener.onFailure(t);
            }
        });
    }

    /**
     * Requests the QR data for one payment log entry. Unlike most calls here it builds its own
     * body from a single id instead of taking a prepared body object.
     */
    public void callGetPaymentQR(int LogPaymentID, final OnCallbackListener callbackListener){
        ApiService api = retrofit.create(ApiService.class);
        BodyGetPaymentQR bodyGetPaymentQR = new BodyGetPaymentQR();
        // The body field is a String, so the int is converted first; an id of 42 is sent as "42".
        // A negative or zero id is not rejected here and is sent as-is.
        bodyGetPaymentQR.setLogPaymentID(String.valueOf(LogPaymentID));


        // The reply is handled exactly like the payment-method call: 200 with a parsed body goes
        // to onResponse, 401 clears the token, other codes become request errors.
        api.getPaymentQR(bodyGetPaymentQR).enqueue(new Callback<DAOGetPaymentQR>() {
            @Override
            public void onResponse(Call<DAOGetPaymentQR> call, Response<DAOGetPaymentQR> response) {

                // Same 200-only rule as the other calls; a QR response with a 2xx code other than
                // 200 is reported through onRequestError.
                if(response.code() == 200) {

                    DAOGetPaymentQR daoGetPaymentQR = response.body();
                    if(daoGetPaymentQR == null){
                        ResponseBody responseBody = response.errorBody();
                        if(responseBody != null){
                            callbackListener.onBodyError(responseBody);
                        }
                        else{
                            callbackListener.onBodyErrorIsNull();
                        }
                    }
                    else{
                        callbackListener.onResponse(call,daoGetPaymentQR);
                    }
                } else if(response.code() == 401){

                    //clear the token and report the expiry with the server message
                    new Utility(mCtx).clearApiToken();
                    ErrorParser parser = ErrorParser.with(mCtx);
                    callbackListener.onTokenExpire(parser.getErrorContent(response.errorBody()));
                } else{

                    // A new Utility without a Context is enough for code mapping, while the 401
                    // branch needs the Context-bearing constructor to reach stored token data.
                    String status_http = new Utility().checkHttpStatusCode(response.code());
                    callbackListener.onRequestError(status_http);
                }

            }

            @Override
            public void onFailure(Call<DAOGetPaymentQR> call, Throwable t) {
                // A dropped connection while the QR is being fetched ends here; the listener
                // decides whether to retry.
                callbackListener.onFailure(t);
            }
        });
    }

    /**
     * Loads the payment configuration with no request body; the reply arrives as a
     * DAOPaymentConfig through onResponse.
     */
    public void callGetPaymentConfig(final OnCallbackListener callbackListener){
        ApiService api = retrofit.create(ApiService.class);
        api.getPaymentConfig().enqueue(new Callback<DAOPaymentConfig>() {
            @Override
            public void onResponse(Call<DAOPaymentConfig> call, Response<DAOPaymentConfig> response) {

                // Only exactly 200 reaches the DAO branch, so a configuration reply with any other
                // status never reaches onResponse.
                if(response.code() == 200) {

                    DAOPaymentConfig daoPaymentConfig = response.body();
                    if(daoPaymentConfig == null){
                        ResponseBody responseBody = response.errorBody();
                        if(responseBody != null){
                            callbackListener.onBodyError(responseBody);
                        }
                        else{
                            callbackListener.onBodyErrorIsNull();
                        }
                    }
                    else{
                        callbackListener.onResponse(call,daoPaymentConfig);
                    }
                } else if(response.code() == 401){

                    //clear the token and report the expiry with the server message
                    new Utility(mCtx).clearApiToken();
                    ErrorParser parser = ErrorParser.with(mCtx);
                    callbackListener.onTokenExpire(parser.getErrorContent(response.errorBody()));
                } else{

                    String status_http = new Utility().checkHttpStatusCode(response.code());
                    callbackListener.onRequestError(status_http);
                }

            }

            @Override
            public void onFailure(Call<DAOPaymentConfig> call, Throwable t) {
                callbackListener.onFailure(t);
            }
        });
    }

    /**
     * Sends the caller's history query unchanged. The body is neither checked nor copied, so
     * changes made to it before the request is serialized may affect what is sent.
     */
    public void callGetPaymentHistorry(BodyGetPaymentHistory body, final OnCallbackListener callbackListener){
        ApiService api = retrofit.create(ApiService.class);
        api.getPaymentHistory(body).enqueue(new Callback<DAOPaymentHistory>() {
            @Override
            public void onResponse(Call<DAOPaymentHistory> call, Response<DAOPaymentHistory> response) {

                if(response.code() == 200) {

                    // The reply is parsed as DAOPaymentHistory; the listener must cast the Object
                    // it receives back to that type.
                    DAOPaymentHistory daoPaymentHistory = response.body();
                    if(daoPaymentHistory == null){
                        ResponseBody responseBody = response.errorBody();
                        if(responseBody != null){
                            callbackListener.onBodyError(responseBody);
                        }
                        else{
                            callbackListener.onBodyErrorIsNull();
                        }
                    }
                    else{
                        callbackListener.onResponse(call,daoPaymentHistory);
                    }
                } else if(response.code() == 401){

                    //clear the token and report the expiry with the server message
                    new Utility(mCtx).clearApiToken();
                    ErrorParser parser = ErrorParser.with(mCtx);
                    callbackListener.onTokenExpire(parser.getErrorContent(response.errorBody()));
                } else{

                    String status_http = new Utility().checkHttpStatusCode(response.code());
                    callbackListener.onRequestError(status_http);
                }

            }

            @Override
            public void onFailure(Call<DAOPaymentHistory> call, Throwable t) {
                callbackListener.onFailure(t);
            }
        });
    }

    /**
     * Requests a receipt using a caller-built BodyGetPaymentReceipt; the reply type is
     * DAOPaymentHistoryReceipt, so the listener's cast must match that type, not the history type.
     */
    public void callGetPaymentReceipt(BodyGetPaymentReceipt body, final OnCallbackListener callbackListener){
        ApiService api = retrofit.create(ApiService.class);
        api.getPaymentReceipt(body).enqueue(new Callback<DAOPaymentHistoryReceipt>() {
            @Override
            public void onResponse(Call<DAOPaymentHistoryReceipt> call, Response<DAOPaymentHistoryReceipt> response) {

                if(response.code() == 200) {

                    DAOPaymentHistoryReceipt daoPaymentHistoryReceipt = response.body();
                    if(daoPaymentHistoryReceipt == null){
                        ResponseBody responseBody = response.errorBody();
                        if(responseBody != null){
                            callbackListener.onBodyError(responseBody);
                        }
                        else{
                            callbackListener.onBodyErrorIsNull();
                        }
                    }
                    else{
                        callbackListener.onResponse(call,daoPaymentHistoryReceipt);
                    }
                } else if(response.code() == 401){

                    //clear the token and report the expiry with the server message
                    new Utility(mCtx).clearApiToken();
                    ErrorParser parser = ErrorParser.with(mCtx);
                    callbackListener.onTokenExpire(parser.getErrorContent(response.errorBody()));
                } else{

                    String status_http = new Utility().checkHttpStatusCode(response.code());
                    callbackListener.onRequestError(status_http);
                }

            }

            @Override
            public void onFailure(Call<DAOPaymentHistoryReceipt> call, Throwable t) {
                callbackListener.onFailure(t);
            }
        });
    }

    /**
     * Fetches a list of payments for the query in a BodyGetPaymentByHN; the reply is parsed as
     * DAOGetPaymentListPSU.
     */
    public void callGetPaymentList(BodyGetPaymentByHN body, final OnCallbackListener callbackListener){
        ApiService api = retrofit.create(ApiService.class);
        api.getPaymentList(body).enqueue(new Callback<DAOGetPaymentListPSU>() {
            @Override
            public void onResponse(Call<DAOGetPaymentListPSU> call, Response<DAOGetPaymentListPSU> response) {

                if(response.code() == 200) {

                    DAOGetPaymentListPSU daoGetPaymentListPSU = response.body();
                    if(daoGetPaymentListPSU == null){
                        ResponseBody responseBody = response.errorBody();
                        if(responseBody != null){
                            callbackListener.onBodyError(responseBody);
                        }
                        else{
                            callbackListener.onBodyErrorIsNull();
                        }
                    }
                    else{
                        callbackListener.onResponse(call,daoGetPaymentListPSU);
                    }
                } else if(response.code() == 401){

                    //clear the token and report the expiry with the server message
                    new Utility(mCtx).clearApiToken();
                    ErrorParser parser = ErrorParser.with(mCtx);
                    // Reached only after the token has been cleared, so a listener that retries
                    // from onTokenExpire must obtain a new token first.
                    callbackListener.onTokenExpire(parser.getErrorContent(response.errorBody()));
                } else{

                    String status_http = new Utility().checkHttpStatusCode(response.code());
                    callbackListener.onRequestError(status_http);
                }

            }

            @Override
            public void onFailure(Call<DAOGetPaymentListPSU> call, Throwable t) {
                callbackListener.onFailure(t);
            }
        });
    }

    /**
     * Fetches details of unpaid items using the caller's body and delivers a
     * DAOGetPaymentUnpaidDetail on success.
     */
    public void callGetPaymentUnpaidDetail(BodyGetUnPaidDetail body, final OnCallbackListener callbackListener){
        ApiService api = retrofit.create(ApiService.class);
        api.getPaymentUnpaidDetail(body).enqueue(new Callback<DAOGetPaymentUnpaidDetail>() {
            @Override
            public void onResponse(Call<DAOGetPaymentUnpaidDetail> call, Response<DAOGetPaymentUnpaidDetail> response) {

                if(response.code() == 200) {

                    DAOGetPaymentUnpaidDetail daoGetPaymentUnpaidDetail = response.body();
                    if(daoGetPaymentUnpaidDetail == null){
                        ResponseBody responseBody = response.errorBody();
                        if(responseBody != null){
                            callbackListener.onBodyError(responseBody);
                        }
                        else{
                            callbackListener.onBodyErrorIsNull();
                        }
                    }
                    else{
                        callbackListener.onResponse(call,daoGetPaymentUnpaidDetail);
                    }
                } else if(response.code() == 401){

                    //clear the token and report the expiry with the server message
                    new Utility(mCtx).clearApiToken();
                    ErrorParser parser = ErrorParser.with(mCtx);
                    callbackListener.onTokenExpire(parser.getErrorContent(response.errorBody()));
                } else{

                    String status_http = new Utility().checkHttpStatusCode(response.code());
                    callbackListener.onRequestError(status_http);
                }

            }

            @Override
            public void onFailure(Call<DAOGetPaymentUnpaidDetail> call, Throwable t) {
                callbackListener.onFailure(t);
            }
        });
    }

    /**
     * Asks the server for a gateway URL for the details in the body. The URL itself comes back
     * inside a DAOGetPaymentGatewayURL; opening or loading it is left to the listener.
     */
    public void callGetPaymentGatewayURL(BodyGetPaymentGatewayURL body, final OnCallbackListener callbackListener){
        ApiService api = retrofit.create(ApiService.class);
        api.getPaymentGatewayURL(body).enqueue(new Callback<DAOGetPaymentGatewayURL>() {
            @Override
            public void onResponse(Call<DAOGetPaymentGatewayURL> call, Response<DAOGetPaymentGatewayURL> response) {

                if(response.code() == 200) {

                    DAOGetPaymentGatewayURL daoGetPaymentGatewayURL = response.body();
                    if(daoGetPaymentGatewayURL == null){
                        ResponseBody responseBody = response.errorBody();
                        if(responseBody != null){
                            callbackListener.onBodyError(responseBody);
                        }
                        else{
                            callbackListener.onBodyErrorIsNull();
                        }
                    }
                    else{
                        // Only here does the caller receive the gateway data; every other branch
                        // leaves it without a URL to open.
                        callbackListener.onResponse(call,daoGetPaymentGatewayURL);
                    }
                } else if(response.code() == 401){

                    //clear the token and report the expiry with the server message
                    new Utility(mCtx).clearApiToken();
                    ErrorParser parser = ErrorParser.with(mCtx);
                    callbackListener.onTokenExpire(parser.getErrorContent(response.errorBody()));
                } else{

                    String status_http = new Utility().checkHttpStatusCode(response.code());
                    callbackListener.onRequestError(status_http);
                }

            }

            @Override
            public void onFailure(Call<DAOGetPaymentGatewayURL> call, Throwable t) {
                callbackListener.onFailure(t);
            }
        });
    }

    /**
     * Sends a view-receipt request built by the caller. The name starts with set, but the reply is
     * still routed through the same five callbacks as the read calls.
     */
    public void callSetViewReceipt(BodyViewReceipt body, final OnCallbackListener callbackListener){
        ApiService api = retrofit.create(ApiService.class);
        api.setViewReceipt(body).enqueue(new Callback<DAOViewReceipt>() {
            @Override
            public void onResponse(Call<DAOViewReceipt> call, Response<DAOViewReceipt> response) {

                if(response.code() == 200) {

                    DAOViewReceipt daoViewReceipt = response.body();
                    if(daoViewReceipt == null){
                        ResponseBody responseBody = response.errorBody();
                        if(responseBody != null){
                            callbackListener.onBodyError(responseBody);
                        }
                        else{
                            callbackListener.onBodyErrorIsNull();
                        }
                    }
                    else{
                        callbackListener.onResponse(call,daoViewReceipt);
                    }
                } else if(response.code() == 401){

                    //clear the token and report the expiry with the server message
                    new Utility(mCtx).clearApiToken();
                    ErrorParser parser = ErrorParser.with(mCtx);
                    callbackListener.onTokenExpire(parser.getErrorContent(response.errorBody()));
                } else{

                    String status_http = new Utility().checkHttpStatusCode(response.code());
                    callbackListener.onRequestError(status_http);
                }

            }

            @Override
            public void onFailure(Call<DAOViewReceipt> call, Throwable t) {
                callbackListener.onFailure(t);
            }
        });
    }

    /**
     * Submits a payment using the caller's BodySetPayment. Like every call here it neither retries
     * nor deduplicates, so calling it twice sends two separate requests.
     */
    public void callSetPayment(BodySetPayment body, final OnCallbackListener callbackListener){
        ApiService api = retrofit.create(ApiService.class);
        api.setPayment(body).enqueue(new Callback<DAOSetPayment>() {
            @Override
            public void onResponse(Call<DAOSetPayment> call, Response<DAOSetPayment> response) {

                if(response.code() == 200) {

                    DAOSetPayment daoSetPayment = response.body();
                    if(daoSetPayment == null){
                        ResponseBody responseBody = response.errorBody();
                        if(responseBody != null){
                            callbackListener.onBodyError(responseBody);
                        }
                        else{
                            callbackListener.onBodyErrorIsNull();
                        }
                    }
                    else{
                        callbackListener.onResponse(call,daoSetPayment);
                    }
                } else if(response.code() == 401){

                    //clear the token and report the expiry with the server message
                    new Utility(mCtx).clearApiToken();
                    ErrorParser parser = ErrorParser.with(mCtx);
                    callbackListener.onTokenExpire(parser.getErrorContent(response.errorBody()));
                } else{

                    String status_http = new Utility().checkHttpStatusCode(response.code());
                    // For a payment submission, a non-200 code still reaches the listener only as
                    // the mapped string, so the listener cannot tell from this value alone whether
                    // the server recorded anything.
                    callbackListener.onRequestError(status_http);
                }

            }

            @Override
            public void onFailure(Call<DAOSetPayment> call, Throwable t) {
                // A failure here means no HTTP reply arrived; the request may or may not have
                // reached the server before the connection broke.
                callbackListener.onFailure(t);
            }
        });
    }

    /**
     * Sends an unlock request built by the caller and delivers a DAOSetUnlock on a 200 reply.
     */
    public void callSetUnlock(BodySetUnlock body, final OnCallbackListener callbackListener){
        ApiService api = retrofit.create(ApiService.class);
        api.setUnlock(body).enqueue(new Callback<DAOSetUnlock>() {
            @Override
            public void onResponse(Call<DAOSetUnlock> call, Response<DAOSetUnlock> response) {

                if(response.code() == 200) {

                    DAOSetUnlock daoSetUnlock = response.body();
                    if(daoSetUnlock == null){
                        ResponseBody responseBody = response.errorBody();
                        if(responseBody != null){
                            callbackListener.onBodyError(responseBody);
                        }
                        else{
                            callbackListener.onBodyErrorIsNull();
                        }
                    }
                    else{
                        callbackListener.onResponse(call,daoSetUnlock);
                    }
                } else if(response.code() == 401){

                    //clear the token and report the expiry with the server message
                    new Utility(mCtx).clearApiToken();
                    ErrorParser parser = ErrorParser.with(mCtx);
                    callbackListener.onTokenExpire(parser.getErrorContent(response.errorBody()));
                } else{

                    String status_http = new Utility().checkHttpStatusCode(response.code());
                    callbackListener.onRequestError(status_http);
                }

            }

            @Override
            public void onFailure(Call<DAOSetUnlock> call, Throwable t) {
                callbackListener.onFailure(t);
            }
        });
    }

    /**
     * Reports a payment gateway result back to the server using the caller's body; the server's
     * answer comes back as a DAOUpdatePaymentGatewayResult.
     */
    public void callSetUpdatePaymentGatewayResult(BodyUpdatePaymentGatewayResult body, final OnCallbackListener callbackListener){
        ApiService api = retrofit.create(ApiService.class);
        api.setUpdatePaymentGatewayResult(body).enqueue(new Callback<DAOUpdatePaymentGatewayResult>() {
            @Override
            public void onResponse(Call<DAOUpdatePaymentGatewayResult> call, Response<DAOUpdatePaymentGatewayResult> response) {

                if(response.code() == 200) {

                    DAOUpdatePaymentGatewayResult daoUpdatePaymentGatewayResult = response.body();
                    if(daoUpdatePaymentGatewayResult == null){
                        ResponseBody responseBody = response.errorBody();
                        if(responseBody != null){
                            callbackListener.onBodyError(responseBody);
                        }
                        else{
                            callbackListener.onBodyErrorIsNull();
                        }
                    }
                    else{
                        callbackListener.onResponse(call,daoUpdatePaymentGatewayResult);
                    }
                } else if(response.code() == 401){

                    //clear the token and report the expiry with the server message
                    new Utility(mCtx).clearApiToken();
                    ErrorParser parser = ErrorParser.with(mCtx);
                    callbackListener.onTokenExpire(parser.getErrorContent(response.errorBody()));
                } else{

                    String status_http = new Utility().checkHttpStatusCode(response.code());
                    callbackListener.onRequestError(status_http);
                }

            }

            @Override
            public void onFailure(Call<DAOUpdatePaymentGatewayResult> call, Throwable t) {
                callbackListener.onFailure(t);
            }
        });
    }

    /**
     * Requests the detail of one payment described by the caller's body; success yields a
     * DAOGetPaymentDetail.
     */
    public void callGetPaymentDetail(BodyGetPaymentDetail body, final OnCallbackListener callbackListener){
        ApiService api = retrofit.create(ApiService.class);
        api.getPaymentDetail(body).enqueue(new Callback<DAOGetPaymentDetail>() {
            @Override
            public void onResponse(Call<DAOGetPaymentDetail> call, Response<DAOGetPaymentDetail> response) {

                if(response.code() == 200) {

                    DAOGetPaymentDetail daoGetPaymentDetail = response.body();
                    if(daoGetPaymentDetail == null){
                        ResponseBody responseBody = response.errorBody();
                        if(responseBody != null){
                            callbackListener.onBodyError(responseBody);
                        }
                        else{
                            callbackListener.onBodyErrorIsNull();
                        }
                    }
                    else{
                        callbackListener.onResponse(call,daoGetPaymentDetail);
                    }
                } else if(response.code() == 401){

                    //clear the token and report the expiry with the server message
                    new Utility(mCtx).clearApiToken();
                    ErrorParser parser = ErrorParser.with(mCtx);
                    callbackListener.onTokenExpire(parser.getErrorContent(response.errorBody()));
                } else{

                    String status_http = new Utility().checkHttpStatusCode(response.code());
                    callbackListener.onRequestError(status_http);
                }

            }

            @Override
            public void onFailure(Call<DAOGetPaymentDetail> call, Throwable t) {
                callbackListener.onFailure(t);
            }
        });
    }

    /**
     * Asks the server to verify a payment described by the body. As with every call here, the
     * verification outcome reaches the caller only through the listener, and a 401 reply clears
     * the token before onTokenExpire.
     */
    public void callGetPaymentVerify(BodyGetPaymentVerify body, final OnCallbackListener callbackListener){
        ApiService api = retrofit.create(ApiService.class);
        api.getPaymentVerify(body).enqueue(new Callback<DAOGetPaymentVerify>() {
            @Override
            public void onResponse(Call<DAOGetPaymentVerify> call, Response<DAOGetPaymentVerify> response) {

                if(response.code() == 200) {

                    DAOGetPaymentVerify daoGetPaymentVerify = response.body();
                    if(daoGetPaymentVerify == null){
                        ResponseBody responseBody = response.errorBody();
                        if(responseBody != null){
                            callbackListener.onBodyError(responseBody);
                        }
                        else{
                            callbackListener.onBodyErrorIsNull();
                        }
                    }
                    else{
                        // The DAO is handed over as parsed; any verdict inside it is left for the
                        // listener to read.
                        callbackListener.onResponse(call,daoGetPaymentVerify);
                    }
                } else if(response.code() == 401){

                    //clear the token and report the expiry with the server message
                    new Utility(mCtx).clearApiToken();
                    ErrorParser parser = ErrorParser.with(mCtx);
                    callbackListener.onTokenExpire(parser.getErrorContent(response.errorBody()));
                } else{

                    String status_http = new Utility().checkHttpStatusCode(response.code());
                    callbackListener.onRequestError(status_http);
                }

            }

            @Override
            public void onFailure(Call<DAOGetPaymentVerify> call, Throwable t) {
                // Failure of the verify call reaches the listener like every other failure, with
                // no distinction for this endpoint.
                callbackListener.onFailure(t);
            }
        });
    }
}
