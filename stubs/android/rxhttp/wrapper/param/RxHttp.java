// Stand-in for the class RxHttp's annotation processor generates: builds a GET, form POST (multipart when a
// file is added) or JSON POST over OkHttp and hands back the reply as an RxJava3 Observable. The call runs
// on the IO scheduler and its outcome is delivered on the main thread; a non-2xx status ends in
// HttpStatusCodeException carrying the body.
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.exception.HttpStatusCodeException;

public class RxHttp {

    private static final int GET = 0, FORM = 1, JSON = 2;

    private final int method;
    private final String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final List<Object[]> files = new ArrayList<>();

    private RxHttp(int method, String url) {
        this.method = method;
        this.url = url;
    }

    public static RxHttp get(String url) {
        return new RxHttp(GET, url);
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(FORM, url);
    }

    public static RxHttp postJson(String url) {
        return new RxHttp(JSON, url);
    }

    public RxHttp addAll(Map<String, ?> map) {
        if (map != null) params.putAll(map);
        return this;
    }

    public RxHttp addFile(String key, File file) {
        files.add(new Object[]{key, file});
        return this;
    }

    public <T> Observable<T> asObject(Class<T> type) {
        // This stub always parses with a new default Gson, while RxHttp parses through the
        // converter set in RxHttpPlugins, which is Gson unless another is configured.
        return call(body -> new Gson().fromJson(body.string(), type));
    }

    public Observable<String> asString() {
        return call(ResponseBody::string);
    }

    public Observable<String> asDownload(String destPath) {
        return call(body -> {
            File dest = new File(destPath);
            if (dest.getParentFile() != null) dest.getParentFile().mkdirs();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(dest)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            }
            return destPath;
        });
    }

    private interface Parser<T> {
        T parse(ResponseBody body) throws Exception;
    }

    /**
     * Every request here runs on the IO scheduler and always delivers its result on the Android
     * main thread; RxHttp instead leaves the delivery thread to the caller, for example through
     * observeOn.
     */
    private <T> Observable<T> call(Parser<T> parser) {
        return Observable.<T>fromCallable(() -> {
            try (Response response = RxHttpPlugins.getOkHttpClient().newCall(buildRequest()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful()) {
                    throw new HttpStatusCodeException(response.code(), url, body == null ? "" : body.string());
                }
                return parser.parse(body);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private Request buildRequest() {
        Request.Builder builder = new Request.Builder();
        if (method == GET) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url.trim()).newBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
            }
            return builder.url(urlBuilder.build()).get().build();
        }
        builder.url(url.trim());
        RequestBody body;
        if (method == JSON) {
            body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), new Gson().toJson(params));
        } else if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) multipart.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
            for (Object[] f : files) {
                File file = (File) f[1];
                String type = URLConnection.guessContentTypeFromName(file.getName());
                multipart.addFormDataPart((String) f[0], file.getName(),
                        RequestBody.create(MediaType.get(type == null ? "application/octet-stream" : type), file));
            }
            body = multipart.build();
        }
        return builder.post(body).build();
    }
}
