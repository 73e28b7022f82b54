/*
 * Sends HTTP requests through OkGo from one shared instance. Each public method takes the caller's
 * header map, or a new one when null, and adds six fixed headers to it. It then builds an OkGo
 * request for its HTTP method and attaches either a JSON body or stringified key-value parameters.
 * Next it copies every header with a non-empty key and value onto the request and executes it with
 * the given StringCallback. No method returns a result; the callback is the only path back to the
 * caller.
 */
package com.work.freedomworker.net;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.work.freedomworker.MyApplication;
import com.work.freedomworker.utils.DeviceIdUtils;
import com.work.freedomworker.utils.SpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApiUtils {

    /**
     * Created lazily by getInstance and kept afterwards; the class holds no other state, so calls
     * share nothing except the values they read from MyApplication, DeviceIdUtils and SpUtils.
     */
    private static ApiUtils instance;


    /**
     * Builds the instance on the first call and returns that same object on every later one.
     */
    public static ApiUtils getInstance() {
        if (instance == null) {
            instance = new ApiUtils();
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an ApiUtils.
     */
    private ApiUtils() {
        //空构造函数.不需要实现
    }


    /**
     * 简单的GET请求
     *
     * @param url      请求地址
     * @param jsonBody json参数（未随请求发送）
     * @param headers  头部参数
     * @param stringCallback 回调
     */
    public void getJsonHeader( String url, String jsonBody, Map<String, ? super String> headers, StringCallback stringCallback) {
        // The wildcard ? super String lets callers pass a Map<String, String> or a Map<String,
        // Object>. The six defaults are put into that map itself, so a non-null map must be
        // mutable and still holds them after the call.
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put("Accept", "application/json"); // 表示优先接受json格式的数据
        headers.put("Content-Type", "application/json");
        // These puts come after any caller entries, so a caller's own value for Accept,
        // Content-Type, from-type, app-version, universal-id or session-id is replaced.
        headers.put("from-type", "5");
        headers.put("app-version", MyApplication.instance().getVerisonName());
        // Takes the first 16 characters of the device id, so the id must be at least 16 characters
        // long or substring throws; for example, 0123456789abcdef0123 gives AU_0123456789abcdef.
        headers.put("universal-id", "AU_" + DeviceIdUtils.getDeviceId(MyApplication.instance().getApplicationContext()).substring(0, 16));
        // String concatenation turns a null session UUID into the text AV_null, which is then sent
        // as is.
        headers.put("session-id", "AV_" + SpUtils.getSessionUUID(MyApplication.instance().getApplicationContext()));
        GetRequest getRequest = OkGo.<String>get(url);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = jsonBody == null ? null : RequestBody.create(mediaType, jsonBody);
        for (Map.Entry<String, ?> map : headers.entrySet()) {
            // String.valueOf turns a null value into the text null, which is not empty and so is
            // sent; only a null or empty key or an empty string value is skipped, so an
            // app-version of "" leaves that header off.
            if (!TextUtils.isEmpty(map.getKey()) && !TextUtils.isEmpty(String.valueOf(map.getValue()))) {
                getRequest.headers(map.getKey(), String.valueOf(map.getValue()));
            }
        }
        // execute hands the finished request and callback to OkGo; the response and any error
        // arrive only through stringCallback.
        getRequest.execute(stringCallback);
    }

    /**
     * 简单的PUT请求，以Json方式传递参数
     *
     * @param url      请求地址
     * @param jsonBody 请求所需的参数。
     * @param headerParams  头部参数
     * @param stringCallback 回调
     */
    public void putJsonHeader( String url, String jsonBody, Map<String, ? super String> headerParams, StringCallback stringCallback) {
        // Same header setup as getJsonHeader, and the caller's map is changed in the same way.
        if (headerParams == null) {
            headerParams = new HashMap<>();
        }
        headerParams.put("Accept", "application/json"); // 表示优先接受json格式的数据
        headerParams.put("Content-Type", "application/json");
        headerParams.put("from-type", "5");
        headerParams.put("app-version", MyApplication.instance().getVerisonName());
        headerParams.put("universal-id", "AU_" + DeviceIdUtils.getDeviceId(MyApplication.instance().getApplicationContext()).substring(0, 16));
        headerParams.put("session-id", "AV_" + SpUtils.getSessionUUID(MyApplication.instance().getApplicationContext()));

        PutRequest putRequest = OkGo.<String>put(url);
        // jsonBody is required here: unlike getJsonHeader there is no null branch, and the string
        // is encoded as UTF-8 JSON and set as the PUT body before the headers are copied.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
        putRequest.upRequestBody(requestBody);

        for (Map.Entry<String, ?> map : headerParams.entrySet()) {
            if (!TextUtils.isEmpty(map.getKey()) && !TextUtils.isEmpty(String.valueOf(map.getValue()))) {
                putRequest.headers(map.getKey(), String.valueOf(map.getValue()));
            }
        }
        putRequest.execute(stringCallback);
    }

    /**
     * 简单的POST请求，以Json方式传递参数
     *
     * @param url      请求地址
     * @param jsonBody 请求所需的参数
     * @param headerParams  头部参数
     * @param stringCallback 回调
     */
    public void postJsonHeader( String url, String jsonBody, Map<String, ? super String> headerParams, StringCallback stringCallback) {
        // Same six defaults as the other methods; this variant sends jsonBody as the POST body,
        // with the same UTF-8 JSON media type as putJsonHeader.
        if (headerParams == null) {
            headerParams = new HashMap<>();
        }
        headerParams.put("Accept", "application/json"); // 表示优先接受json格式的数据
        headerParams.put("Content-Type", "application/json");
        headerParams.put("from-type", "5");
        headerParams.put("app-version", MyApplication.instance().getVerisonName());
        headerParams.put("universal-id", "AU_" + DeviceIdUtils.getDeviceId(MyApplication.instance().getApplicationContext()).substring(0, 16));
        headerParams.put("session-id", "AV_" + SpUtils.getSessionUUID(MyApplication.instance().getApplicationContext()));

        PostRequest postRequest = OkGo.<String>post(url);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);

        postRequest.upRequestBody(requestBody);

        for (Map.Entry<String, ?> map : headerParams.entrySet()) {
            if (!TextUtils.isEmpty(map.getKey()) && !TextUtils.isEmpty(String.valueOf(map.getValue()))) {
                postRequest.headers(map.getKey(), String.valueOf(map.getValue()));
            }
        }
        postRequest.execute(stringCallback);
    }

    /**
     * 简单的POST请求，以Form方式传递参数，键为"file"的值作为文件列表上传
     *
     * @param url      请求地址
     * @param postParams 表单参数
     * @param headerParams  头部参数
     * @param stringCallback 回调
     */
    public void postHeader( String url, Map<String, ?> postParams, Map<String, ? super String> headerParams, StringCallback stringCallback) {
        // Form variant of POST: the header map is filled first, then a null postParams is replaced
        // by an empty map so the parameter loop runs zero times.
        if (headerParams == null) {
            headerParams = new HashMap<>();
        }
        headerParams.put("Accept", "application/json"); // 表示优先接受json格式的数据
        headerParams.put("Content-Type", "application/json");
        headerParams.put("from-type", "5");
        headerParams.put("app-version", MyApplication.instance().getVerisonName());
        headerParams.put("universal-id", "AU_" + DeviceIdUtils.getDeviceId(MyApplication.instance().getApplicationContext()).substring(0, 16));
        headerParams.put("session-id", "AV_" + SpUtils.getSessionUUID(MyApplication.instance().getApplicationContext()));
        if (postParams == null) {
            postParams = new HashMap<>();
        }

        PostRequest postRequest = OkGo.<String>post(url);
        for (Map.Entry<String, ?> map : postParams.entrySet()) {
            if (!TextUtils.isEmpty(map.getKey()) && !TextUtils.isEmpty(String.valueOf(map.getValue()))) {
                // The key file is special: its value must be a List of File, which is added as
                // file parts, and any other type fails the cast. An empty list still passes the
                // filter above, since its text is [].
                if(map.getKey().equals("file")){
                    postRequest.addFileParams(map.getKey(),(List<File>) map.getValue());
                }else {
                    // Every other value is sent as its String.valueOf text; for example, the
                    // Integer 5 becomes 5 and Boolean true becomes true.
                    postRequest.params(map.getKey(), String.valueOf(map.getValue()));
                }
            }
        }
        for (Map.Entry<String, ?> map : headerParams.entrySet()) {
            if (!TextUtils.isEmpty(map.getKey()) && !TextUtils.isEmpty(String.valueOf(map.getValue()))) {
                postRequest.headers(map.getKey(), String.valueOf(map.getValue()));
            }
        }
        postRequest.execute(stringCallback);
    }

    /**
     * 简单的PUT请求，以Form方式传递参数
     *
     * @param url      请求地址
     * @param putParams 表单参数
     * @param headerParams  头部参数
     * @param stringCallback 回调
     */
    public void putHeader( String url, Map<String, ?> putParams, Map<String, ? super String> headerParams, StringCallback stringCallback) {
        if (headerParams == null) {
            headerParams = new HashMap<>();
        }
        headerParams.put("Accept", "application/json"); // 表示优先接受json格式的数据
        headerParams.put("Content-Type", "application/json");
        headerParams.put("from-type", "5");
        headerParams.put("app-version", MyApplication.instance().getVerisonName());
        headerParams.put("universal-id", "AU_" + DeviceIdUtils.getDeviceId(MyApplication.instance().getApplicationContext()).substring(0, 16));
        headerParams.put("session-id", "AV_" + SpUtils.getSessionUUID(MyApplication.instance().getApplicationContext()));
        // PUT form variant: unlike postHeader, a file key gets no special handling, and its value
        // is stringified like any other.
        if (putParams == null) {
            putParams = new HashMap<>();
        }
        PutRequest putRequest = OkGo.<String>put(url);
        for (Map.Entry<String, ?> map : putParams.entrySet()) {
            if (!TextUtils.isEmpty(map.getKey()) && !TextUtils.isEmpty(String.valueOf(map.getValue()))) {
                putRequest.params(map.getKey(), String.valueOf(map.getValue()));
            }
        }
        for (Map.Entry<String, ?> map : headerParams.entrySet()) {
            if (!TextUtils.isEmpty(map.getKey()) && !TextUtils.isEmpty(String.valueOf(map.getValue()))) {
                putRequest.headers(map.getKey(), String.valueOf(map.getValue()));
            }
        }
        putRequest.execute(stringCallback);
    }

    /**
     * 简单的GET请求，以Form方式传递参数
     *
     * @param url      请求地址
     * @param getParams 表单参数
     * @param headers  头部参数
     * @param stringCallback 回调
     */
    public void getHeader( String url, Map<String, ?> getParams, Map<String, ? super String> headers, StringCallback stringCallback) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put("Accept", "application/json"); // 表示优先接受json格式的数据
        headers.put("Content-Type", "application/json");
        headers.put("from-type", "5");
        headers.put("app-version", MyApplication.instance().getVerisonName());
        headers.put("universal-id", "AU_" + DeviceIdUtils.getDeviceId(MyApplication.instance().getApplicationContext()).substring(0, 16));
        headers.put("session-id", "AV_" + SpUtils.getSessionUUID(MyApplication.instance().getApplicationContext()));

        // GET variant with parameters: each kept entry is stringified and added through
        // getRequest.params, and the headers are copied after that.
        if (getParams == null) {
            getParams = new HashMap<>();
        }

        GetRequest getRequest = OkGo.<String>get(url);
        // Parameters are added in the map's iteration order, which is unspecified for a HashMap
        // and insertion order for a LinkedHashMap.
        for (Map.Entry<String, ?> map : getParams.entrySet()) {
            if (!TextUtils.isEmpty(map.getKey()) && !TextUtils.isEmpty(String.valueOf(map.getValue()))) {
                getRequest.params(map.getKey(), String.valueOf(map.getValue()));
            }
        }
        for (Map.Entry<String, ?> map : headers.entrySet()) {
            if (!TextUtils.isEmpty(map.getKey()) && !TextUtils.isEmpty(String.valueOf(map.getValue()))) {
                getRequest.headers(map.getKey(), String.valueOf(map.getValue()));
            }
        }

        getRequest.execute(stringCallback);
    }

    /**
     * 简单的DELETE请求，以Form方式传递参数
     *
     * @param url      请求地址
     * @param deleteParams 表单参数
     * @param headers  头部参数
     * @param stringCallback 回调
     */
    public void deleteHeader( String url, Map<String, ?> deleteParams, Map<String, ? super String> headers, StringCallback stringCallback) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put("Accept", "application/json"); // 表示优先接受json格式的数据
        headers.put("Content-Type", "application/json");
        headers.put("from-type", "5");
        headers.put("app-version", MyApplication.instance().getVerisonName());
        headers.put("universal-id", "AU_" + DeviceIdUtils.getDeviceId(MyApplication.instance().getApplicationContext()).substring(0, 16));
        headers.put("session-id", "AV_" + SpUtils.getSessionUUID(MyApplication.instance().getApplicationContext()));
        // DELETE form variant, with the same null handling and the same empty-value filter as
        // getHeader.
        if (deleteParams == null) {
            deleteParams = new HashMap<>();
        }

        DeleteRequest deleteRequest = OkGo.<String>delete(url);
        // A value whose text is empty, such as "", is dropped, so the server sees no such
        // parameter rather than an empty one.
        for (Map.Entry<String, ?> map : deleteParams.entrySet()) {
            if (!TextUtils.isEmpty(map.getKey()) && !TextUtils.isEmpty(String.valueOf(map.getValue()))) {
                deleteRequest.params(map.getKey(), String.valueOf(map.getValue()));
            }
        }
        for (Map.Entry<String, ?> map : headers.entrySet()) {
            if (!TextUtils.isEmpty(map.getKey()) && !TextUtils.isEmpty(String.valueOf(map.getValue()))) {
                deleteRequest.headers(map.getKey(), String.valueOf(map.getValue()));
            }
        }
        deleteRequest.execute(stringCallback);
    }

    /**
     * 简单的DELETE请求，以Json方式传递参数
     *
     * @param url      请求地址
     * @param jsonBody 请求所需的参数
     * @param headerParams  头部参数
     * @param stringCallback 回调
     */
    public void deleteJsonHeader( String url, String jsonBody, Map<String, ? super String> headerParams, StringCallback stringCallback) {
        if (headerParams == null) {
            headerParams = new HashMap<>();
        }
        headerParams.put("Accept", "application/json"); // 表示优先接受json格式的数据
        headerParams.put("Content-Type", "application/json");
        headerParams.put("from-type", "5");
        headerParams.put("app-version", MyApplication.instance().getVerisonName());
        headerParams.put("universal-id", "AU_" + DeviceIdUtils.getDeviceId(MyApplication.instance().getApplicationContext()).substring(0, 16));
        headerParams.put("session-id", "AV_" + SpUtils.getSessionUUID(MyApplication.instance().getApplicationContext()));

        DeleteRequest deleteRequest = OkGo.<String>delete(url);
        // As in putJsonHeader and postJsonHeader, jsonBody needs to be non-null; it is attached as
        // the DELETE body before the headers are added.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);

        deleteRequest.upRequestBody(requestBody);

        for (Map.Entry<String, ?> map : headerParams.entrySet()) {
            if (!TextUtils.isEmpty(map.getKey()) && !TextUtils.isEmpty(String.valueOf(map.getValue()))) {
                deleteRequest.headers(map.getKey(), String.valueOf(map.getValue()));
            }
        }
        deleteRequest.execute(stringCallback);
    }
}
