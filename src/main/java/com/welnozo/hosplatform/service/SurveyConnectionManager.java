package com.welnozo.hosplatform.service;

import android.content.Context;

import com.welnozo.hosplatform.body.SurveyAnswerBody;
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
 * Wraps the survey endpoints: the patient's survey list, one survey's questions and its answers.
 * Each request ends in exactly one OnCallbackListener call, chosen by the outcome of the HTTP call,
 * as in QueueConnectionManager.
 */
public class SurveyConnectionManager {

    private Retrofit retrofit;
    private Context mCtx;

    /**
     * The client is chosen as in the queue manager: with isTokenHeader, DefaultHeader's client.
     */
    public SurveyConnectionManager(Context mCtx, boolean isTokenHeader) {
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

    public void callGetSurveyList(String hnNo, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).getSurveyList(hnNo), listener);
    }

    public void callGetSurveyQuestion(int surveyId, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).getSurveyQuestion(surveyId), listener);
    }

    public void callSendSurveyAnswer(SurveyAnswerBody body, final OnCallbackListener listener) {
        enqueue(retrofit.create(ApiService.class).sendSurveyAnswer(body), listener);
    }

    private <T> void enqueue(Call<T> call, final OnCallbackListener listener) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.code() == 200) { // ok
                    T resource = response.body();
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
                    listener.onTokenExpire(errorParser.getErrorContent(response.errorBody()));
                } else { // have error
                    listener.onRequestError(new Utility().checkHttpStatusCode(response.code()));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                listener.onFailure(t);
            }
        });
    }
}
