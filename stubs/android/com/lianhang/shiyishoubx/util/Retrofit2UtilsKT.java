// Stand-in for Retrofit2UtilsKT (a helper from another app's util package): the Retrofit service of the Pusher channel authorizer on the chat host.
package com.lianhang.shiyishoubx.util;

import com.google.gson.Gson;
import com.telvitro.jingmai.net.ApiConstant;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import org.jetbrains.annotations.NotNull;
import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public class Retrofit2UtilsKT {
    private static OkHttpClient client = new OkHttpClient();
    private static HomeData homeData;

    public interface HomeData {
        @FormUrlEncoded
        @POST("broadcasting/auth")
        Call<@NotNull Object> getAuthorizer(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> params);
    }

    /** Lets the application hand over its OkHttp client (the one that redirects the app's hosts). */
    public static synchronized void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
        homeData = null;
    }

    public static synchronized HomeData getHomeData() {
        if (homeData == null) {
            homeData = new Retrofit.Builder()
                    .baseUrl(ApiConstant.URL_KEFU + "/")
                    .client(client)
                    .addConverterFactory(new Converter.Factory() {
                        @Override
                        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                            return body -> {
                                try (ResponseBody b = body) {
                                    return new Gson().fromJson(b.charStream(), type);
                                }
                            };
                        }
                    })
                    .build()
                    .create(HomeData.class);
        }
        return homeData;
    }
}
