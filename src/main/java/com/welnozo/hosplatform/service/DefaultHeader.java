package com.welnozo.hosplatform.service;

import android.content.Context;

import com.welnozo.hosplatform.constant.ParamConstants;
import com.welnozo.hosplatform.util.StoreData;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Client for the requests that carry the signed-in user's token. Each request gets the stored
 * api_token as its authorization header and the user's language, read when the request is sent.
 */
public class DefaultHeader {

    private Context mCtx;

    public DefaultHeader(Context mCtx) {
        this.mCtx = mCtx;
    }

    public OkHttpClient.Builder header() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request().newBuilder()
                        .header(ParamConstants.ACCEPT, "application/json")
                        .header(ParamConstants.KEY_HEADER_AUTH, StoreData.with(mCtx).getApiToken())
                        .header(ParamConstants.KEY_HEADER_LANG, StoreData.with(mCtx).getUserLanguage())
                        .build();
                return chain.proceed(request);
            }
        });
        return builder;
    }
}
