/*
 * Requests a user's medical right record and reports it through a typed GenericListener. The
 * constructor chooses once between Retrofit's default client and the DefaultHeader client.
 * callUserMedicalRight then enqueues one call whose callback turns each outcome into onSuccess,
 * onFail or onTokenExpire.
 */
package com.welnozo.hosplatform.service;

import android.content.Context;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.body.MedicalRightBody;
import com.welnozo.hosplatform.listener.GenericListener;
import com.welnozo.hosplatform.model.MedicalRightResponse;
import com.welnozo.hosplatform.util.ErrorParser;
import com.welnozo.hosplatform.util.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MedicalRightConnectionManager {

    private Context mCtx;
    private Retrofit retrofit;

    /**
     * With bearerToken true, requests go through the DefaultHeader client; with false, Retrofit
     * keeps its default client. The base URL is the same either way.
     */
    public MedicalRightConnectionManager(Context mCtx, boolean bearerToken){

        this.mCtx = mCtx;
        if(!bearerToken)
            this.retrofit = new Retrofit.Builder()
                    .baseUrl(Utility.serverUrl("https://care-portal.example/ws/rest/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        else
            this.retrofit = new Retrofit.Builder()
                    .baseUrl(Utility.serverUrl("https://care-portal.example/ws/rest/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(new DefaultHeader(mCtx).header().build())
                    .build();

    }

    /**
     * Failures reach the caller only as message strings. A 200 without a body becomes onFail with
     * the exc_th_http_404 resource text, and non-200, non-401 codes get a message from
     * checkHttpStatusCode. A 401 clears the stored token before onTokenExpire.
     */
    public void callUserMedicalRight(MedicalRightBody bodyLogin, GenericListener<MedicalRightResponse> listener){
        ApiService api = this.retrofit.create(ApiService.class);
        api.getMedicalRight(bodyLogin).enqueue(new Callback<MedicalRightResponse>() {
            @Override
            public void onResponse(Call<MedicalRightResponse> call, Response<MedicalRightResponse> response) {
                if(response.code() == 200){
                    MedicalRightResponse body = response.body();
                    if(body == null){
                        listener.onFail(mCtx.getResources().getString(R.string.exc_th_http_404));
                    } else {
                        listener.onSuccess(body);
                    }
                } else if(response.code() == 401){
                    Utility utility = new Utility(mCtx);
                    utility.clearApiToken();
                    listener.onTokenExpire(ErrorParser.with(mCtx).getErrorContent(response.errorBody()));
                } else {
                    Utility utility = new Utility();
                    String messageError = utility.checkHttpStatusCode(response.code());
                    listener.onFail(messageError);
                }
            }

            @Override
            public void onFailure(Call<MedicalRightResponse> call, Throwable t) {
                // The Throwable is dropped and a fixed message string is sent instead, so the
                // listener cannot tell a timeout from any other transport or conversion failure.
                listener.onFail("ไม่สามารถเข้าถึง Application ได้ กรุณาตรวจสอบการเชื่อมต่อเครือข่ายและลองอีกครั้ง");
            }
        });
    }
}
