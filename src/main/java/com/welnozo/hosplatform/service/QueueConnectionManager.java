/*
 * Sends the two queue requests (list and detail) to the hospital REST service through Retrofit and
 * reports each outcome to an OnCallbackListener. The constructor builds the single Retrofit
 * instance that both call methods share, so it must run before any call. Each call method makes an
 * ApiService proxy, enqueues the request asynchronously and sorts the result into exactly one
 * listener callback: a parsed 200 body goes to onResponse, a 200 without a body goes to
 * onBodyError or onBodyErrorIsNull, a 401 clears the stored API token before onTokenExpire, other
 * codes go to onRequestError, and transport failures go to onFailure.
 */
package com.welnozo.hosplatform.service;

import android.content.Context;

import com.welnozo.hosplatform.body.QueueDetailBody;
import com.welnozo.hosplatform.body.QueueListBody;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.model.QueueDetailResponse;
import com.welnozo.hosplatform.model.QueueListResponse;
import com.welnozo.hosplatform.util.ErrorParser;
import com.welnozo.hosplatform.util.Utility;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class QueueConnectionManager {

    /**
     * Built once in the constructor and shared by both call methods; each call derives its own
     * ApiService proxy from it.
     */
    private Retrofit retrofit;
    /**
     * Kept for the 401 path, where Utility and ErrorParser need a Context to clear the token and
     * read the error body.
     */
    private Context mCtx;

    /**
     * Both branches use the same base URL from Utility.serverUrl; only the token-header branch
     * swaps in the OkHttp client built by DefaultHeader, otherwise Retrofit's default client is
     * used.
     */
    public QueueConnectionManager(Context mCtx, boolean isTokenHeader) {
        this.mCtx = mCtx;
        if (!isTokenHeader) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Utility.serverUrl("https://api.hospital.example/ws/rest/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        } else {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Utility.serverUrl("https://api.hospital.example/ws/rest/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(new DefaultHeader(mCtx).header().build())
                    .build();
        }

    }

    public void callGetQueueList(QueueListBody body, final OnCallbackListener listener) {

        // A fresh ApiService proxy is created from the shared retrofit on every call.
        ApiService api = retrofit.create(ApiService.class);
        Call<QueueListResponse> call = api.getQueueList(body);
        // enqueue returns at once; the anonymous Callback runs later, so the listener is notified
        // asynchronously and never from inside this method.
        call.enqueue(new Callback<QueueListResponse>() {
            @Override
            public void onResponse(Call<QueueListResponse> call, Response<QueueListResponse> response) {
                // for response body
                if (response.code() == 200) { // ok
                    // A 200 whose body did not parse to an object is treated as an error rather
                    // than passed to onResponse as null.
                    QueueListResponse resource = response.body();
                    if (resource == null) { // call info error
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            listener.onBodyError(errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else { // response success
                        listener.onResponse(call, resource);
                    }
                } else if (response.code() == 401) { // token expire
                    // The stored token is cleared before the listener hears about expiry, so
                    // whatever the listener triggers next will not reuse the rejected token.
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    // Any code other than 200 or 401, for example 500, is turned into a message by
                    // checkHttpStatusCode; this path only needs the no-argument Utility.
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<QueueListResponse> call, Throwable t) {
                // Reached when no HTTP response arrived at all, such as a network or conversion
                // failure; the throwable is passed on unchanged.
                listener.onFailure(t);
            }
        });
    }

    /**
     * Same status mapping as callGetQueueList, applied to the queue detail request and its
     * response type.
     */
    public void callGetQueueDetail(QueueDetailBody body, final OnCallbackListener listener) {

        ApiService api = retrofit.create(ApiService.class);
        Call<QueueDetailResponse> call = api.getQueueDetail(body);
        call.enqueue(new Callback<QueueDetailResponse>() {
            @Override
            public void onResponse(Call<QueueDetailResponse> call, Response<QueueDetailResponse> response) {

                // for response body
                if (response.code() == 200) { // ok
                    QueueDetailResponse resource = response.body();
                    if (resource == null) { // call info error
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            listener.onBodyError(errorBody);
                        } else {
                            listener.onBodyErrorIsNull();
                        }
                    } else { // response success
                        listener.onResponse(call, resource);
                    }
                } else if (response.code() == 401) { // token expire
                    Utility util = new Utility(mCtx);
                    util.clearApiToken();
                    ErrorParser errorParser = ErrorParser.with(mCtx);
                    String errorMessage = errorParser.getErrorContent(response.errorBody());
                    listener.onTokenExpire( errorMessage );
                } else { // have error
                    Utility utility = new Utility();
                    String message = utility.checkHttpStatusCode(response.code());
                    listener.onRequestError( message );
                }

            }

            @Override
            public void onFailure(Call<QueueDetailResponse> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }

}
