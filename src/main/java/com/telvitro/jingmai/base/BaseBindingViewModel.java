/*
 * Base AndroidViewModel that turns a URL plus a parameter map into an RxHttp GET, form POST, JSON
 * POST or multipart upload, and feeds each outcome back to the subclass through the requestSuccess
 * and requestFail hooks, keyed by that URL. Every send method captures the activity AppManager
 * reports as current, drives its loading and refresh indicators from both callbacks, and shows
 * toasts for server or network errors. Three response envelopes are handled. BaseBindingResponse
 * uses Success, ResultData and Msg and is deserialized directly. BaseBindingResponseLive and
 * BaseStandardResponse use code, data and msg and are read from the raw body with Gson, then typed
 * with the parse helpers at the end. Certain codes, or an HTTP 401 status error, send the user to
 * LoginMainActivity.
 */
package com.telvitro.jingmai.base;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.telvitro.jingmai.bean.ChatPusherFunctionBean;
import com.telvitro.jingmai.net.gsonType.TypeBuilder;
import com.telvitro.jingmai.ui.BaseActivity;
import com.telvitro.jingmai.ui.acy.LoginMainActivity;
import com.telvitro.jingmai.ui.message.ChatPusherActivity;
import com.telvitro.jingmai.utils.AppManager;
import com.telvitro.jingmai.utils.TopFunctionUtils;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.param.RxHttp;

/**
 * Holds no request state of its own, so several requests may be in flight at once; subclasses tell
 * replies apart only by the apiUrl handed back to requestSuccess. The class parameter T only fills
 * the generic Class arguments of the send methods. The parse helpers declare their own T, which
 * hides this one inside them.
 */
public abstract class BaseBindingViewModel<T extends BaseBindingResponse> extends AndroidViewModel {

    /**
     * Shared LiveData offered to observers of the ViewModel. It is created lazily by the getter
     * and forced into existence by the constructor, so it is non-null once construction ends.
     * Nothing in this class posts a value to it.
     */
    protected MutableLiveData baseLiveData;

    /**
     * Lazily creates the LiveData on first call and returns the same instance afterwards, so every
     * observer watches one object.
     */
    public BaseLiveData getBaseLiveData() {
        if (baseLiveData == null) {
            baseLiveData = new BaseLiveData();
        }
        return (BaseLiveData) baseLiveData;
    }

    /**
     * Calls the getter so baseLiveData exists before any subclass code runs or an observer
     * subscribes.
     */
    public BaseBindingViewModel(Application application) {
        super(application);
        if (baseLiveData == null) baseLiveData = getBaseLiveData();
    }

    /**
     * 抽象方法，具体子类需要实现请求成功逻辑，
     *
     * @param apiUrl apiUrl接口返回需要用到
     * @param data   返回的数据模型
     */
    protected abstract void requestSuccess(String apiUrl, Object data);

    /**
     * Overload that also receives the envelope's msg. It is only called by
     * sendLiveGetRequestReturnMsg, and it does nothing by default, so a subclass using that method
     * must override this overload or the reply is lost.
     */
    protected void requestSuccess(String apiUrl, Object data, String msg) {
    }

    /**
     * Overload that also receives msg and count. It is only called by
     * sendLiveGetRequestReturnMsgCount, and like the msg-only overload it is a no-op unless
     * overridden.
     */
    protected void requestSuccess(String apiUrl, Object data, String msg, int count) {
    }


    /**
     * No-op by default. Only the BaseStandardResponse-based methods call it, always with null
     * data, after a non-success code or a network error, so an override can stop paging or reset
     * UI state.
     */
    protected void requestFail(String apiUrl, Object data) {
    }

    protected void requestFinish(String apiUrl, Object data) {
    }

    /**
     * Form POST whose body RxHttp deserializes straight into tClass. The loading dialog is always
     * shown first on the captured activity. The reply is forwarded to the one-argument
     * requestSuccess in three cases, and any other reply only produces a toast of Msg. A network
     * error hides both indicators and toasts a generic message without calling requestFail.
     */
    public void sendPostRequest(final String apiUrl, Map<String, Object> params, Class<BaseBindingResponse<T>> tClass) {
        // The activity is captured once, at call time, and both lambdas close over it. The
        // indicator is therefore hidden on the same activity that showed it, even if another
        // activity is on top when the reply arrives.
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();
        ((BaseActivity) ctx).showLoading();
        RxHttp.postForm(apiUrl)
                .addAll(params)
                .asObject(tClass)
                .subscribe(baseBindingResponse -> {
                    // Loading is hidden before the reply is dispatched, so a requestSuccess
                    // override that opens new UI does not find the dialog still up.
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                    }
                    Log.e(getClass().getName(), "sendPostRequest success--" + apiUrl);
                    // A failed reply still counts as success when it carries a non-empty
                    // ResultData, or a non-null one together with the no-data message. For
                    // example, Success=false with ResultData=[] and that message reaches
                    // requestSuccess with the empty list, so a list screen can clear itself
                    // instead of showing a toast.
                    if (baseBindingResponse.Success) {
                        requestSuccess(apiUrl, baseBindingResponse.ResultData);
                    } else if (!baseBindingResponse.Success && baseBindingResponse.ResultData != null && baseBindingResponse.ResultData.size() > 0) {
                        requestSuccess(apiUrl, baseBindingResponse.ResultData);
                    } else if (!baseBindingResponse.Success && baseBindingResponse.ResultData != null && baseBindingResponse.Msg.contains("暂无数据")) {
                        requestSuccess(apiUrl, baseBindingResponse.ResultData);
                    } else {
                        ToastUtils.show(baseBindingResponse.Msg);
                    }
                }, throwable -> {
                    // The refresh layout is stopped as well as the loading dialog, so a
                    // pull-to-refresh started by the caller does not keep spinning after a timeout
                    // or connection error.
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                    Log.e(this.getClass().getName(), "sendPostRequest fail--" + apiUrl + "message = " + throwable.toString());
                    ToastUtils.show("网络好像有点不给力~");
                });
    }

    /**
     * Same request and dispatch rules as the three-argument version, except the loading dialog is
     * shown only when isShow is true. hideLoading is still called in both callbacks regardless of
     * isShow.
     */
    public void sendPostRequest(final String apiUrl, Map<String, Object> params, Class<BaseBindingResponse<T>> tClass, boolean isShow) {
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();
        if (isShow) ((BaseActivity) ctx).showLoading();
        RxHttp.postForm(apiUrl)
                .addAll(params)
                .asObject(tClass)
                .subscribe(baseBindingResponse -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                    }
                    Log.e(getClass().getName(), "sendPostRequest success--" + apiUrl);
                    if (baseBindingResponse.Success) {
                        requestSuccess(apiUrl, baseBindingResponse.ResultData);
                    } else if (!baseBindingResponse.Success && baseBindingResponse.ResultData != null && baseBindingResponse.ResultData.size() > 0) {
                        requestSuccess(apiUrl, baseBindingResponse.ResultData);
                    } else if (!baseBindingResponse.Success && baseBindingResponse.ResultData != null && baseBindingResponse.Msg.contains("暂无数据")) {
                        requestSuccess(apiUrl, baseBindingResponse.ResultData);
                    } else {
                        ToastUtils.show(baseBindingResponse.Msg);
                    }
                }, throwable -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                    Log.e(this.getClass().getName(), "sendPostRequest fail--" + apiUrl + "message = " + throwable.toString());
                    ToastUtils.show("网络好像有点不给力~");
                });
    }

    /**
     * 上传图片
     */
    public void sendPostRequestWithFile(final String apiUrl, Map<String, Object> params, File file, Class<BaseBindingResponse<T>> tClass) {
        // Multipart form POST that adds the file as a part named "file" next to the form fields,
        // then deserializes into tClass. The failure rule is looser than in sendPostRequest: any
        // non-null ResultData is forwarded whatever Msg says, and only a null ResultData leads to
        // a toast.
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();

        ((BaseActivity) ctx).showLoading();

        RxHttp.postForm(apiUrl)
                .addAll(params)
                .addFile("file", file)
                .asObject(tClass)
                .subscribe(baseBindingResponse -> {
                    // When the captured activity is null the reply is dropped right here, so
                    // neither requestSuccess nor a toast happens for it.
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                    } else {
                        return;
                    }

                    Log.e(getClass().getName(), "sendPostRequest success--" + apiUrl);
                    if (baseBindingResponse.Success) {
                        requestSuccess(apiUrl, baseBindingResponse.ResultData);
                    } else if (!baseBindingResponse.Success && baseBindingResponse.ResultData != null) {
                        requestSuccess(apiUrl, baseBindingResponse.ResultData);
                        Log.e(getClass().getName(), "sendPostRequest success--" + apiUrl);
                    } else {
                        ToastUtils.show(baseBindingResponse.Msg);
                    }
                }, throwable -> {
                    // The error path only stops the indicators; it neither logs nor toasts, and
                    // requestFail is not called.
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                });
    }

    /**
     * Multipart upload like sendPostRequestWithFile, but it reads the BaseBindingResponseLive
     * envelope: code 0 forwards data exactly as RxHttp deserialized it, and any other code toasts
     * msg. As above, the reply is dropped when no activity was captured.
     */
    public void sendPostRequestWithFileNew(final String apiUrl, Map<String, Object> params, File file, Class<BaseBindingResponseLive<T>> tClass) {
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();

        ((BaseActivity) ctx).showLoading();

        RxHttp.postForm(apiUrl)
                .addAll(params)
                .addFile("file", file)
                .asObject(tClass)
                .subscribe(baseBindingResponse -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                    } else {
                        return;
                    }

                    Log.e(getClass().getName(), "sendPostRequest success--" + apiUrl);
                    if (baseBindingResponse.code == 0) {
                        requestSuccess(apiUrl, baseBindingResponse.data);
                    } else {
                        ToastUtils.show(baseBindingResponse.msg);
                    }
                }, throwable -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                });
    }


    /**
     * 上传JSON数据
     */
    public void sendPostJsonRequest(final String apiUrl, Map<String, Object> params, Class<BaseBindingResponseLive<T>> TClass) {
        // JSON POST that adds platform=1 to the caller's map before sending. The map is modified
        // in place, so it must be mutable, and the entry stays in it afterwards. No loading dialog
        // is shown here, but hideLoading is still called, which also closes one opened by the
        // caller.
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();
        params.put("platform", 1);
        RxHttp.postJson(apiUrl)
                .addAll(params)
                .asObject(TClass)
                .subscribe(baseBindingResponse -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                    }
                    Log.e(getClass().getName(), "sendPostRequest success--" + apiUrl);
                    // Code 0 forwards data as typed by RxHttp from TClass. Every other code,
                    // including those that other methods treat as a login redirect, only toasts
                    // msg.
                    if (baseBindingResponse.code == 0) {
                        requestSuccess(apiUrl, baseBindingResponse.data);
                    } else {
                        ToastUtils.show(baseBindingResponse.msg);
                    }
                }, throwable -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                    Log.e(this.getClass().getName(), "sendPostRequest fail--" + apiUrl + "message = " + throwable.toString());
                    ToastUtils.show("网络好像有点不给力~");
                });
    }

    /**
     * GET whose body RxHttp deserializes into TClass. Code 0 forwards data. Codes -1003 and -6
     * open LoginMainActivity and finish the captured activity. Any other code toasts msg.
     */
    public void sendGetRequestLive(final String apiUrl, Map<String, Object> params, Class<BaseBindingResponseLive<T>> TClass) {
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();

        RxHttp.get(apiUrl)
                .addAll(params)
                .asObject(TClass)
                .subscribe(baseBindingResponse -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                    }
                    Log.e(getClass().getName(), "sendPostRequest success--" + apiUrl);
                    if (baseBindingResponse.code == 0) {
                        requestSuccess(apiUrl, baseBindingResponse.data);
                    } else if (baseBindingResponse.code == -1003 || baseBindingResponse.code == -6) {
                        Intent intent = new Intent(ctx, LoginMainActivity.class);
                        // A new task cleared of every earlier page: CLEAR_TASK acts only with
                        // NEW_TASK. Finishing ctx right after startActivity removes the page that
                        // issued the request as well.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ctx.startActivity(intent);
                        ctx.finish();
                    } else {
                        ToastUtils.show(baseBindingResponse.msg);
                    }
                }, throwable -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                    // The login redirect on errors happens only for an HTTP status exception
                    // whose status code is 401.
                    // Here, unlike the code branch above, ctx is not finished.
                    if (throwable instanceof HttpStatusCodeException
                            && ((HttpStatusCodeException) throwable).getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        ToastUtils.show("登录过期，请重新登录");
                        Intent intent = new Intent(ctx, LoginMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ctx.startActivity(intent);
                    } else {
                        Log.e(this.getClass().getName(), "sendPostRequest fail--" + apiUrl + "message = " + throwable.toString());
                        ToastUtils.show("网络好像有点不给力~");
                    }


                });
    }

    /**
     * 发送get请求 异步
     */
    public void sendLiveGetRequest(final String apiUrl, Map<String, Object> params, Class<BaseBindingResponseLive<T>> TClass) {
        // The body is read as a raw string and parsed twice. First it goes into the raw
        // BaseBindingResponseLive to get code, msg and the shape of data. Then it goes through
        // parseJsonArray or parseJsonObject, so requestSuccess receives objects of the TClass type
        // instead of Gson's generic maps.
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();

        RxHttp.get(apiUrl)
                .addAll(params)
                .asString()
                .subscribe(s -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                    }
                    Log.e(getClass().getName(), "sendPostRequest success--" + apiUrl);
                    Gson gson = new Gson();
                    BaseBindingResponseLive baseBindingResponse = gson.fromJson(s, BaseBindingResponseLive.class);
                    // With the raw class, Gson stores a JSON array in data as a List and an object
                    // as a map. For example, {"code":0,"data":[{...}]} takes the parseJsonArray
                    // branch and {"code":0,"data":{...}} the parseJsonObject branch. When data is
                    // null or missing, neither instanceof matches and no hook is called.
                    if (baseBindingResponse.code == 0) {
                        if (baseBindingResponse.data instanceof List) {
                            requestSuccess(apiUrl, parseJsonArray(gson, s, TClass));
                        } else if (baseBindingResponse.data instanceof Object) {
                            requestSuccess(apiUrl, parseJsonObject(gson, s, TClass));
                        }
                    } else if (baseBindingResponse.code == -1003 || baseBindingResponse.code == -6) {
                        Intent intent = new Intent(ctx, LoginMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ctx.startActivity(intent);
                    } else {
                        ToastUtils.show(baseBindingResponse.msg);
                    }
                }, throwable -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                    Log.e(this.getClass().getName(), "sendPostRequest fail--" + apiUrl + "message = " + throwable.toString());
                    ToastUtils.show("网络好像有点不给力~");
                });
    }

    /**
     * 多条全部解析回去
     */
    public void sendLiveGetRequestAll(final String apiUrl, Map<String, Object> params, Class<BaseBindingResponseLive<T>> TClass) {
        // Same two-pass parse as sendLiveGetRequest, but the whole typed envelope goes to
        // requestSuccess instead of only data, so the subclass can also read code and msg. There
        // is no login redirect: every code other than 0 just toasts msg.
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();

        RxHttp.get(apiUrl)
                .addAll(params)
                .asString()
                .subscribe(s -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                    }
                    Log.e(getClass().getName(), "sendPostRequest success--" + apiUrl);
                    Gson gson = new Gson();
                    BaseBindingResponseLive baseBindingResponse = gson.fromJson(s, BaseBindingResponseLive.class);
                    if (baseBindingResponse.code == 0) {
                        if (baseBindingResponse.data instanceof List) {
                            requestSuccess(apiUrl, parseJsonArrayAll(gson, s, TClass));
                        } else if (baseBindingResponse.data instanceof Object) {
                            requestSuccess(apiUrl, parseJsonObjectALL(gson, s, TClass));
                        }
                    } else {
                        ToastUtils.show(baseBindingResponse.msg);
                    }
                }, throwable -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }

                    Log.e(this.getClass().getName(), "sendPostRequest fail--" + apiUrl + "message = " + throwable.toString());
                    ToastUtils.show("网络好像有点不给力~");
                });
    }

    /**
     * 发送get请求 异步
     */
    public void sendLiveGetRequestAllSingle(final String apiUrl, Map<String, Object> params, Class<BaseBindingResponseLive<T>> TClass) {
        // GET whose raw body goes to requestSuccess without any code check or parsing, so the
        // subclass must read and judge the JSON itself. The success path does not touch the
        // loading indicator.
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();

        RxHttp.get(apiUrl)
                .addAll(params)
                .asString()
                .subscribe(s -> {
                    Log.e(getClass().getName(), "sendPostRequest success--" + apiUrl);
                    requestSuccess(apiUrl, s);
                }, throwable -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }

                    Log.e(this.getClass().getName(), "sendPostRequest fail--" + apiUrl + "message = " + throwable.toString());

                    // For an HTTP status error the response body is read as
                    // ChatPusherFunctionBean, and its message is toasted instead of the generic
                    // network text. Other throwables produce no toast here.
                    if (throwable instanceof HttpStatusCodeException) {
                        HttpStatusCodeException e = (HttpStatusCodeException) throwable;
                        String mess = e.getResult();
                        ChatPusherFunctionBean functionBean = TopFunctionUtils.INSTANCE.fromJson(mess, ChatPusherFunctionBean.class);
                        ToastUtils.show(functionBean.getMessage());
                    }

                    // Runs for every error, including plain connection failures, so any failed
                    // call through this method also closes ChatPusherActivity if AppManager tracks
                    // one.
                    AppManager.getAppManager().finishActivity(ChatPusherActivity.class);
                });
    }

    /**
     * 发送get请求 异步
     */
    public void sendLiveGetRequestAllSingleGET(final String apiUrl, Map<String, Object> params, Class<BaseBindingResponseLive<T>> TClass) {
        // Like sendLiveGetRequestAllSingle, but the key passed to requestSuccess is the URL with
        // "GET" appended, for example "/room/info" becomes "/room/infoGET". A subclass can then
        // tell this reply from a POST to the same URL. On error it only toasts the server message
        // and neither stops indicators nor closes any activity.
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();

        RxHttp.get(apiUrl)
                .addAll(params)
                .asString()
                .subscribe(s -> {
                    Log.e(getClass().getName(), "sendPostRequest success--" + apiUrl);
                    requestSuccess(apiUrl + "GET", s);
                }, throwable -> {
                    if (throwable instanceof HttpStatusCodeException) {
                        HttpStatusCodeException e = (HttpStatusCodeException) throwable;
                        String mess = e.getResult();
                        ChatPusherFunctionBean functionBean = TopFunctionUtils.INSTANCE.fromJson(mess, ChatPusherFunctionBean.class);
                        ToastUtils.show(functionBean.getMessage());
                    }

                });
    }

    /**
     * 发送post请求 异步
     */
    public void sendLivePostRequestAllSingle(final String apiUrl, Map<String, Object> params, Class<BaseBindingResponseLive<T>> TClass) {
        // JSON POST whose raw body is forwarded unchecked under the plain apiUrl. Both callbacks
        // hide the loading indicator; only the error path also stops the refresh layout and
        // toasts.
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();
        RxHttp.postJson(apiUrl)
                .addAll(params)
                .asString()
                .subscribe(s -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                    }
                    Log.e(getClass().getName(), "sendPostRequest success--" + apiUrl);
                    requestSuccess(apiUrl, s);
                }, throwable -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                    Log.e(this.getClass().getName(), "sendPostRequest fail--" + apiUrl + "message = " + throwable.toString());
                    ToastUtils.show("网络好像有点不给力~");
                });
    }

    /**
     * 发送post请求 异步
     */
    public void sendLivePostRequestAllSinglePOST(final String apiUrl, Map<String, Object> params, Class<BaseBindingResponseLive<T>> TClass) {
        // JSON POST counterpart of the GET-suffixed method: the raw body is forwarded under apiUrl
        // + "POST". An HTTP status error toasts the server message, and like
        // sendLiveGetRequestAllSingle, every error finishes ChatPusherActivity.
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();

        RxHttp.postJson(apiUrl)
                .addAll(params)
                .asString()
                .subscribe(s -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                    }
                    Log.e(getClass().getName(), "sendPostRequest success--" + apiUrl);
                    requestSuccess(apiUrl + "POST", s);
                }, throwable -> {
                    Log.e(this.getClass().getName(), "sendPostRequest fail--" + apiUrl + "POST" + "message = " + throwable);

                    if (throwable instanceof HttpStatusCodeException) {
                        HttpStatusCodeException e = (HttpStatusCodeException) throwable;
                        String mess = e.getResult();
                        ChatPusherFunctionBean functionBean = TopFunctionUtils.INSTANCE.fromJson(mess, ChatPusherFunctionBean.class);
                        ToastUtils.show(functionBean.getMessage());
                    }

                    AppManager.getAppManager().finishActivity(ChatPusherActivity.class);
                });
    }

    /**
     * 发送get请求 异步
     */
    public void sendGetRequest(final String apiUrl, Map<String, Object> params, Class<BaseBindingResponseLive<T>> TClass) {
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();

        RxHttp.get(apiUrl)
                .addAll(params)
                .asString()
                .subscribe(s -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                    }
                    Log.e(getClass().getName(), "sendPostRequest success--" + apiUrl);
                    requestSuccess(apiUrl, s);
                }, throwable -> {
                    // The error path stops both indicators and toasts the generic network message;
                    // requestFail is not called.
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                    Log.e(this.getClass().getName(), "sendPostRequest fail--" + apiUrl + "message = " + throwable.toString());
                    ToastUtils.show("网络好像有点不给力~");
                });
    }

    /**
     * 发送get请求 异步
     */
    public void sendLiveGetRequestReturnMsg(final String apiUrl, Map<String, Object> params, Class<BaseBindingResponseLive<T>> TClass) {
        // Same two-pass parse as sendLiveGetRequest, but it calls the three-argument
        // requestSuccess with the envelope's msg. The refresh layout is also stopped on success,
        // which suits list screens that reload through this method. An HTTP 401 status error
        // redirects to login.
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();

        RxHttp.get(apiUrl)
                .addAll(params)
                .asString()
                .subscribe(s -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                    Log.e(getClass().getName(), "sendPostRequest success--" + apiUrl);
                    Gson gson = new Gson();
                    BaseBindingResponseLive baseBindingResponse = gson.fromJson(s, BaseBindingResponseLive.class);
                    if (baseBindingResponse.code == 0) {
                        if (baseBindingResponse.data instanceof List) {
                            requestSuccess(apiUrl, parseJsonArray(gson, s, TClass), baseBindingResponse.msg);
                        } else if (baseBindingResponse.data instanceof Object) {
                            requestSuccess(apiUrl, parseJsonObject(gson, s, TClass), baseBindingResponse.msg);
                        }
                    } else {
                        ToastUtils.show(baseBindingResponse.msg);
                    }
                }, throwable -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                    if (throwable instanceof HttpStatusCodeException
                            && ((HttpStatusCodeException) throwable).getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        ToastUtils.show("登录过期，请重新登录");
                        Intent intent = new Intent(ctx, LoginMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ctx.startActivity(intent);
                    } else {
                        Log.e(this.getClass().getName(), "sendPostRequest fail--" + apiUrl + "message = " + throwable.toString());
                        ToastUtils.show("网络好像有点不给力~");
                    }
                });
    }

    /**
     * 发送get请求 异步
     */
    public void sendLiveGetRequestReturnMsgCount(final String apiUrl, Map<String, Object> params, Class<BaseBindingResponseLive<T>> TClass) {
        // Like sendLiveGetRequestReturnMsg, with the envelope's count added as a fourth argument,
        // for example a total item count that a paged list can compare with what it has loaded. It
        // reaches only the four-argument overload, which is a no-op unless a subclass overrides
        // it.
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();

        RxHttp.get(apiUrl)
                .addAll(params)
                .asString()
                .subscribe(s -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                    Log.e(getClass().getName(), "sendPostRequest success--" + apiUrl);
                    Gson gson = new Gson();
                    BaseBindingResponseLive baseBindingResponse = gson.fromJson(s, BaseBindingResponseLive.class);
                    if (baseBindingResponse.code == 0) {
                        if (baseBindingResponse.data instanceof List) {
                            requestSuccess(apiUrl, parseJsonArray(gson, s, TClass), baseBindingResponse.msg, baseBindingResponse.count);
                        } else if (baseBindingResponse.data instanceof Object) {
                            requestSuccess(apiUrl, parseJsonObject(gson, s, TClass), baseBindingResponse.msg, baseBindingResponse.count);
                        }
                    } else {
                        ToastUtils.show(baseBindingResponse.msg);
                    }
                }, throwable -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                    if (throwable instanceof HttpStatusCodeException
                            && ((HttpStatusCodeException) throwable).getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        ToastUtils.show("登录过期，请重新登录");
                        Intent intent = new Intent(ctx, LoginMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ctx.startActivity(intent);
                    } else {
                        Log.e(this.getClass().getName(), "sendPostRequest fail--" + apiUrl + "message = " + throwable.toString());
                        ToastUtils.show("网络好像有点不给力~");
                    }
                });
    }

    /**
     * JSON POST with no loading dialog and no class argument. Any body that arrives, whatever its
     * code, goes to requestSuccess as a string. Only a transport error stops the indicators and
     * shows the generic toast.
     */
    public void sendLivePostEveryResult(final String apiUrl, Map<String, Object> params) {
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();
        RxHttp.postJson(apiUrl)
                .addAll(params)
                .asString()
                .subscribe(s -> {
                    Log.e(getClass().getName(), "sendPostRequest success--" + apiUrl);
                    requestSuccess(apiUrl, s);
                }, throwable -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                    ToastUtils.show("网络好像有点不给力~");
                });
    }

    /**
     * 发送post请求 异步
     */
    public void sendLivePostRequest(final String apiUrl, Map<String, Object> params, Class<BaseBindingResponseLive<T>> TClass) {
        // JSON POST version of sendLiveGetRequest: same raw-then-typed parse and same silence when
        // data is null, but no login redirect for any code.
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();
        RxHttp.postJson(apiUrl)
                .addAll(params)
                .asString()
                .subscribe(s -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                    }
                    Log.e(getClass().getName(), "sendPostRequest success--" + apiUrl);
                    Gson gson = new Gson();
                    BaseBindingResponseLive baseBindingResponse = gson.fromJson(s, BaseBindingResponseLive.class);
                    if (baseBindingResponse.code == 0) {
                        if (baseBindingResponse.data instanceof List) {
                            requestSuccess(apiUrl, parseJsonArray(gson, s, TClass));
                        } else if (baseBindingResponse.data instanceof Object) {
                            requestSuccess(apiUrl, parseJsonObject(gson, s, TClass));
                        }
                    } else {
                        ToastUtils.show(baseBindingResponse.msg);
                    }
                }, throwable -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                    Log.e(this.getClass().getName(), "sendPostRequest fail--" + apiUrl + "message = " + throwable.toString());
                    ToastUtils.show("网络好像有点不给力~");
                });
    }


    /**
     * 发送post请求 异步
     */
    public void sendStringPostRequest(final String apiUrl, Map<String, Object> params) {
        // Form POST with the loading dialog always shown. The raw string body is forwarded
        // unparsed, so any status check is left to the subclass.
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();
        ((BaseActivity) ctx).showLoading();
        RxHttp.postForm(apiUrl)
                .addAll(params)
                .asString()
                .subscribe(s -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                    }
                    Log.e(getClass().getName(), "sendPostRequest success--" + apiUrl);
                    requestSuccess(apiUrl, s);
                }, throwable -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                    Log.e(this.getClass().getName(), "sendPostRequest fail--" + apiUrl + "message = " + throwable.toString());
                    ToastUtils.show("网络好像有点不给力~");
                });
    }

    /**
     * 发送post请求 异步
     */
    public void sendStandardPostJsonRequest(final String apiUrl, Map<String, Object> params, Class<BaseStandardResponse<T>> TClass, boolean isShow) {
        // JSON POST reading the BaseStandardResponse envelope. Code 0 forwards typed data: a list,
        // an object, a plain string, or null when data is missing. Codes -6 and -1003 open the
        // login screen. Other codes stop the refresh layout, toast msg and call requestFail. The
        // dialog is shown and hidden only when isShow is true, keeping the two balanced.
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();
        if (isShow) {
            ((BaseActivity) ctx).showLoading();
        }
        RxHttp.postJson(apiUrl)
                .addAll(params)
                .asString()
                .subscribe(s -> {
                    if (ctx != null && ctx instanceof BaseActivity && isShow) {
                        ((BaseActivity) ctx).hideLoading();
                    }
                    Log.e(getClass().getName(), "sendStandardPostJsonRequest success--" + apiUrl);
                    Gson gson = new Gson();
                    BaseStandardResponse baseBindingResponse = gson.fromJson(s, BaseStandardResponse.class);
                    if (baseBindingResponse.code == 0) {
                        if (baseBindingResponse.data instanceof List) {
                            // A null typed list is not forwarded. After the instanceof List check
                            // this only happens if the typed parse yields no data.
                            List data = parseJsonArrayStandard(gson, s, TClass);
                            if (data != null) {
                                requestSuccess(apiUrl, data);
                            }
                        } else if (baseBindingResponse.data instanceof Object) {
                            // The typed parse fails when data is not an object that Gson can read
                            // as TClass. For example, with {"code":0,"data":"ok"} the raw parse
                            // stores the String "ok", the typed parse throws, and the catch
                            // forwards "ok". For a number or boolean the catch forwards null.
                            try {
                                Object data = parseJsonObjectStandard(gson, s, TClass);
                                if (data != null) {
                                    requestSuccess(apiUrl, data);
                                } else{
                                    Log.e(getClass().getName(), "sendStandardPostJsonRequest 请求到Object数据为空"+apiUrl);
                                }
                            } catch (Exception e) {
                                if (baseBindingResponse.data instanceof String) {
                                    requestSuccess(apiUrl, baseBindingResponse.data);
                                } else {
                                    requestSuccess(apiUrl, null);
                                }
                            }
                        } else {
                            // Reached when data is null or absent. Unlike the GET variants, this
                            // method still calls requestSuccess, passing null, so overrides of
                            // requestSuccess must accept a null payload for this URL.
                            requestSuccess(apiUrl, null);
                        }
                    } else if (-6 == baseBindingResponse.code || -1003 == baseBindingResponse.code) {
                        Intent intent = new Intent(ctx, LoginMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ctx.startActivity(intent);
                    } else {
                        if (ctx != null && ctx instanceof BaseActivity) {
                            ((BaseActivity) ctx).hideRefreshLayout();
                        }
                        ToastUtils.show(baseBindingResponse.msg);
                        requestFail(apiUrl, null);
                    }
                }, throwable -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        if (isShow)
                            ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                    // An HTTP 401 status error leads to a toast and the login screen.
                    // Any other error toasts the exception text, calls requestFail, and then
                    // toasts the generic network message.
                    if (throwable instanceof HttpStatusCodeException
                            && ((HttpStatusCodeException) throwable).getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        ToastUtils.show("登录过期，请重新登录");
                        Intent intent = new Intent(ctx, LoginMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ctx.startActivity(intent);
                    } else {
                        ToastUtils.show(throwable.toString());
                        requestFail(apiUrl, null);
                        ToastUtils.show("网络好像有点不给力~");
                    }

                });
    }

    /**
     * 发送get请求 异步
     */
    public void sendStandardGetRequest(final String apiUrl, Map<String, Object> params, Class<BaseStandardResponse<T>> TClass) {
        // GET with the dialog always shown. Unlike the overload that takes isLoadMore, it has no
        // login-code branch and no try around the object parse. If that parse throws, the
        // exception escapes this consumer, and RxJava's lambda observer passes it to the error
        // handler below, which then toasts it and calls requestFail.
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();
        ((BaseActivity) ctx).showLoading();
        RxHttp.get(apiUrl)
                .addAll(params)
                .asString()
                .subscribe(s -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                    }
                    Log.e(getClass().getName(), "sendStandardGetRequest success--" + apiUrl);
                    Gson gson = new Gson();
                    BaseStandardResponse baseStandardResponse = gson.fromJson(s, BaseStandardResponse.class);
                    if (baseStandardResponse.code == 0) {
                        if (baseStandardResponse.data instanceof List) {
                            List data = parseJsonArrayStandard(gson, s, TClass);
                            if (data != null) {
                                requestSuccess(apiUrl, data);
                            } else {
                                Log.e(getClass().getName(), "sendStandardGetRequest 请求到Array数据为空" + apiUrl);
                            }
                        } else if (baseStandardResponse.data instanceof Object) {
                            Object data = parseJsonObjectStandard(gson, s, TClass);
                            if (data != null) {
                                requestSuccess(apiUrl, data);
                            } else {
                                Log.e(getClass().getName(), "sendStandardGetRequest 请求到Object数据为空" + apiUrl);
                            }
                        }
                    } else {
                        // requestFail runs before the toast here, the reverse of the POST
                        // variants; the refresh layout is already left alone on this path.
                        requestFail(apiUrl, null);
                        ToastUtils.show(baseStandardResponse.msg);
                    }
                }, throwable -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                    Log.e(this.getClass().getName(), "sendStandardGetRequest fail--" + apiUrl + " message = " + throwable.toString());
                    if (throwable instanceof HttpStatusCodeException
                            && ((HttpStatusCodeException) throwable).getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        ToastUtils.show("登录过期，请重新登录");
                        Intent intent = new Intent(ctx, LoginMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ctx.startActivity(intent);
                    } else {
                        ToastUtils.show(throwable.toString());
                        requestFail(apiUrl, null);
                        ToastUtils.show("网络好像有点不给力~");
                    }
                });
    }

    /**
     * 发送get请求 异步
     *
     * @param isLoadMore 是否显示加载圈
     */
    public void sendStandardGetRequest(final String apiUrl, Map<String, Object> params, Class<BaseStandardResponse<T>> TClass, boolean isLoadMore) {
        // GET variant where isLoadMore decides whether the loading dialog is shown and hidden.
        // Codes -1003, -6 and -2 all open the login screen. A failed object parse forwards data
        // only when it is a String and otherwise calls nothing, so a number or boolean payload
        // produces no callback.
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();
        if (isLoadMore) {
            ((BaseActivity) ctx).showLoading();
        }
        RxHttp.get(apiUrl)
                .addAll(params)
                .asString()
                .subscribe(s -> {
                    if (ctx != null && ctx instanceof BaseActivity && isLoadMore) {
                        ((BaseActivity) ctx).hideLoading();
                    }
                    Log.e(getClass().getName(), "sendStandardGetRequest success--" + apiUrl);
                    Gson gson = new Gson();
                    BaseStandardResponse baseStandardResponse = gson.fromJson(s, BaseStandardResponse.class);
                    // Logs the whole envelope under a fixed tag before dispatch, including when
                    // the code is not 0.
                    Log.e("ccccc", apiUrl + " " + baseStandardResponse.toString());
                    if (baseStandardResponse.code == 0) {
                        if (baseStandardResponse.data instanceof List) {
                            List data = parseJsonArrayStandard(gson, s, TClass);
                            if (data != null) {
                                requestSuccess(apiUrl, data);
                            } else {
                                Log.e(getClass().getName(), "sendStandardGetRequest 请求到Array数据为空" + apiUrl);
                            }
                        } else if (baseStandardResponse.data instanceof Object) {
                            try {
                                Object data = parseJsonObjectStandard(gson, s, TClass);
                                if (data != null) {
                                    requestSuccess(apiUrl, data);
                                } else {
                                    Log.e(getClass().getName(), "sendStandardGetRequest 请求到Object数据为空" + apiUrl);
                                }
                            }catch (Exception e){
                                if (baseStandardResponse.data instanceof String) {
                                    requestSuccess(apiUrl, baseStandardResponse.data);
                                }
                            }
                        }
                    } else if (-1003 == baseStandardResponse.code || -6 == baseStandardResponse.code || -2 == baseStandardResponse.code) {
                        Log.e("ccccc", apiUrl + " -----------");

                        Intent intent = new Intent(ctx, LoginMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ctx.startActivity(intent);
                    } else {
                        if (ctx != null && ctx instanceof BaseActivity) {
                            ((BaseActivity) ctx).hideRefreshLayout();
                        }
                        ToastUtils.show(baseStandardResponse.msg);
                        requestFail(apiUrl, null);
                    }
                }, throwable -> {
                    // The refresh layout is always stopped on error, but the dialog only when
                    // isLoadMore showed it.
                    if (ctx != null && ctx instanceof BaseActivity) {
                        if (isLoadMore) {
                            ((BaseActivity) ctx).hideLoading();
                        }
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                    if (throwable instanceof HttpStatusCodeException
                            && ((HttpStatusCodeException) throwable).getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        ToastUtils.show("登录过期，请重新登录");
                        Intent intent = new Intent(ctx, LoginMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ctx.startActivity(intent);
                    } else {
                        ToastUtils.show(throwable.toString());
                        requestFail(apiUrl, null);
                        ToastUtils.show("网络好像有点不给力~");
                    }
                });
    }

    /**
     * 发送post请求 异步
     */
    public void sendStandardPostRequest(final String apiUrl, Map<String, Object> params, Class<BaseStandardResponse<T>> TClass, boolean isShow) {
        // Form POST reading the BaseStandardResponse envelope. There is no login redirect, and the
        // object parse has no try, so a parse exception ends up in the error handler. Any error
        // calls requestFail and toasts the generic message; hideLoading is called on success even
        // when isShow is false.
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();
        if (isShow) {
            ((BaseActivity) ctx).showLoading();
        }
        RxHttp.postForm(apiUrl)
                .addAll(params)
                .asString()
                .subscribe(s -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                    }
                    Log.e(getClass().getName(), "sendStandardGetRequest success--" + apiUrl);
                    Gson gson = new Gson();
                    BaseStandardResponse baseStandardResponse = gson.fromJson(s, BaseStandardResponse.class);
                    if (baseStandardResponse.code == 0) {
                        if (baseStandardResponse.data instanceof List) {
                            List data = parseJsonArrayStandard(gson, s, TClass);
                            if (data != null) {
                                requestSuccess(apiUrl, data);
                            } else {
                                Log.e(getClass().getName(), "sendStandardGetRequest 请求到Array数据为空" + apiUrl);
                            }
                        } else if (baseStandardResponse.data instanceof Object) {
                            Object data = parseJsonObjectStandard(gson, s, TClass);
                            if (data != null) {
                                requestSuccess(apiUrl, data);
                            } else {
                                Log.e(getClass().getName(), "sendStandardGetRequest 请求到Object数据为空" + apiUrl);
                            }
                        }
                    } else {
                        ToastUtils.show(baseStandardResponse.msg);
                        requestFail(apiUrl, null);
                    }
                }, throwable -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                    Log.e(this.getClass().getName(), "sendStandardGetRequest fail--" + apiUrl + "message = " + throwable.toString());
                    requestFail(apiUrl, null);
                    ToastUtils.show("网络好像有点不给力~");
                });
    }

    /**
     * 上传图片
     */
    public void sendStandardPostRequestWithFile(final String apiUrl, Map<String, Object> params, File file, Class<BaseStandardResponse<T>> tClass, boolean isShow) {
        // Multipart upload with the file under the part name "file". Both 0 and 200 count as
        // success codes. A failed object parse forwards null instead of the raw data, so
        // requestSuccess may receive null for this URL. An error always calls requestFail, with no
        // 401 check.
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();
        if (isShow) {
            ((BaseActivity) ctx).showLoading();
        }

        RxHttp.postForm(apiUrl)
                .addAll(params)
                .addFile("file", file)
                .asString()
                .subscribe(s -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                    }

                    Log.e(getClass().getName(), "sendStandardPostJsonRequest success--" + apiUrl);
                    Gson gson = new Gson();
                    BaseStandardResponse baseStandardResponse = gson.fromJson(s, BaseStandardResponse.class);
                    // Either success code passes, for example {"code":200,"data":{...}}; every
                    // other code stops the refresh layout, toasts msg and calls requestFail.
                    if (baseStandardResponse.code == 0 || baseStandardResponse.code == 200) {
                        if (baseStandardResponse.data instanceof List) {
                            List data = parseJsonArrayStandard(gson, s, tClass);
                            if (data != null) {
                                requestSuccess(apiUrl, data);
                            } else {
                                Log.e(getClass().getName(), "sendStandardPostJsonRequest 请求到Array数据为空" + apiUrl);
                            }
                        } else if (baseStandardResponse.data instanceof Object) {
                            try {
                                Object data = parseJsonObjectStandard(gson, s, tClass);
                                if (data != null) {
                                    requestSuccess(apiUrl, data);
                                } else {
                                    Log.e(getClass().getName(), "sendStandardPostJsonRequest 请求到Object数据为空" + apiUrl);
                                }
                            } catch (Exception e) {
                                requestSuccess(apiUrl, null);
                            }
                        }
                    } else {
                        if (ctx != null && ctx instanceof BaseActivity) {
                            ((BaseActivity) ctx).hideRefreshLayout();
                        }
                        ToastUtils.show(baseStandardResponse.msg);
                        requestFail(apiUrl, null);
                    }
                }, throwable -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                    requestFail(apiUrl, null);
                    Log.e(getClass().getName(), "sendPostRequest fail--" + apiUrl + "message = " + throwable.toString());
                    ToastUtils.show("网络好像有点不给力~");
                });
    }

    /**
     * 上传图片
     */
    public void sendStandardPostJsonRequestWithFile(final String apiUrl, Map<String, Object> params, File file, Class<BaseStandardResponse<T>> tClass, boolean isShow) {
        // Despite the name, this is built with postForm, so it sends multipart form data like
        // sendStandardPostRequestWithFile, not JSON. It differs in two ways: a string payload that
        // fails the typed parse is forwarded as the string, and an HTTP 401 status error
        // redirects to login.
        BaseActivity ctx = (BaseActivity) AppManager.getAppManager().currentActivity();
        if (isShow) {
            ((BaseActivity) ctx).showLoading();
        }

        RxHttp.postForm(apiUrl)
                .addAll(params)
                .addFile("file", file)
                .asString()
                .subscribe(s -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                    }

                    Log.e(getClass().getName(), "sendStandardPostJsonRequest success--" + apiUrl);
                    Gson gson = new Gson();
                    BaseStandardResponse baseStandardResponse = gson.fromJson(s, BaseStandardResponse.class);
                    if (baseStandardResponse.code == 0 || baseStandardResponse.code == 200) {
                        if (baseStandardResponse.data instanceof List) {
                            List data = parseJsonArrayStandard(gson, s, tClass);
                            if (data != null) {
                                requestSuccess(apiUrl, data);
                            } else {
                                Log.e(getClass().getName(), "sendStandardPostJsonRequest 请求到Array数据为空" + apiUrl);
                            }
                        } else if (baseStandardResponse.data instanceof Object) {
                            try {
                                Object data = parseJsonObjectStandard(gson, s, tClass);
                                if (data != null) {
                                    requestSuccess(apiUrl, data);
                                } else {
                                    Log.e(getClass().getName(), "sendStandardPostJsonRequest 请求到Object数据为空" + apiUrl);
                                }
                            } catch (Exception e) {
                                if (baseStandardResponse.data instanceof String) {
                                    requestSuccess(apiUrl, baseStandardResponse.data);
                                } else {
                                    requestSuccess(apiUrl, null);
                                }
                            }
                        }
                    } else {
                        if (ctx != null && ctx instanceof BaseActivity) {
                            ((BaseActivity) ctx).hideRefreshLayout();
                        }
                        ToastUtils.show(baseStandardResponse.msg);
                        requestFail(apiUrl, null);
                    }
                }, throwable -> {
                    if (ctx != null && ctx instanceof BaseActivity) {
                        ((BaseActivity) ctx).hideLoading();
                        ((BaseActivity) ctx).hideRefreshLayout();
                    }
                    if (throwable instanceof HttpStatusCodeException
                            && ((HttpStatusCodeException) throwable).getStatusCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        ToastUtils.show("登录过期，请重新登录");
                        Intent intent = new Intent(ctx, LoginMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ctx.startActivity(intent);
                    } else {
                        ToastUtils.show(throwable.toString());
                        requestFail(apiUrl, null);
                        ToastUtils.show("网络好像有点不给力~");
                    }
                });
    }

    /**
     * 用于数组类型
     */
    public <T> List<T> parseJsonArray(Gson gson, String json, Class<T> cls) {
        // The TypeBuilder chain describes BaseBindingResponseLive with its data as a List of cls,
        // so Gson builds cls instances rather than the generic maps the raw parse gives. Only data
        // is returned, so a missing data field yields null. This T is the method's own parameter,
        // independent of the class's T.
        BaseBindingResponseLive<List<T>> result = gson.fromJson(json, TypeBuilder.newInstance(BaseBindingResponseLive.class).beginSubType(List.class).addTypeParam(cls).endSubType().build());
        return result.data;
    }

    /**
     * 获取所有属性
     */
    public <T> BaseBindingResponseLive<List<T>> parseJsonArrayAll(Gson gson, String json, Class<T> cls) {
        // Same typed parse as parseJsonArray, but it returns the whole envelope, so callers keep
        // code and msg alongside the typed list.
        BaseBindingResponseLive<List<T>> result = gson.fromJson(json, TypeBuilder.newInstance(BaseBindingResponseLive.class).beginSubType(List.class).addTypeParam(cls).endSubType().build());
        return result;
    }

    /**
     * 用于对象类型
     */
    public <T> Object parseJsonObject(Gson gson, String json, Class<T> cls) {
        // Describes BaseBindingResponseLive with data of type cls and returns just that data. If
        // data in the JSON cannot be read as cls, for example when it is a plain string, Gson
        // throws and the exception propagates to the caller.
        BaseBindingResponseLive<Object> result = gson.fromJson(json, TypeBuilder.newInstance(BaseBindingResponseLive.class).addTypeParam(cls).build());
        return result.data;
    }

    /**
     * 获取所有属性
     */
    public <T> BaseBindingResponseLive<Object> parseJsonObjectALL(Gson gson, String json, Class<T> cls) {
        // Typed object parse that returns the whole envelope instead of only data;
        // sendLiveGetRequestAll uses it so the subclass sees code and msg too.
        BaseBindingResponseLive<Object> result = gson.fromJson(json, TypeBuilder.newInstance(BaseBindingResponseLive.class).addTypeParam(cls).build());
        return result;
    }

    /**
     * 用于Standard响应的 数组类型
     */
    public <T> List<T> parseJsonArrayStandard(Gson gson, String json, Class<T> cls) {
        // BaseStandardResponse counterpart of parseJsonArray: data is read as a List of cls and
        // returned alone, and is null when the field is absent.
        BaseStandardResponse<List<T>> result = gson.fromJson(json, TypeBuilder.newInstance(BaseStandardResponse.class).beginSubType(List.class).addTypeParam(cls).endSubType().build());
        return result.data;
    }

    /**
     * 用于Standard响应的 对象类型
     */
    public <T> Object parseJsonObjectStandard(Gson gson, String json, Class<T> cls) {
        // BaseStandardResponse counterpart of parseJsonObject. It throws when data does not match
        // cls, which is why several Standard methods wrap their call in try and fall back to the
        // raw string or null.
        BaseStandardResponse<Object> result = gson.fromJson(json, TypeBuilder.newInstance(BaseStandardResponse.class).addTypeParam(cls).build());
        return result.data;
    }

}
