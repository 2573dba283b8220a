package http.request;

import http.EasyHttp;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Stand-in for RxEasyHttp's PostRequest, PutRequest and PatchRequest (not served): a request with a JSON body. */
public class BodyRequest extends BaseRequest<BodyRequest> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final String method;
    /**
     * Without upJson this sends an empty JSON body, while RxEasyHttp posts form params.
     */
    private String json = "";

    public BodyRequest(String method, String url) {
        super(url);
        this.method = method;
    }

    public BodyRequest upJson(String json) {
        this.json = json;
        return this;
    }

    @Override
    protected Request.Builder build(Request.Builder builder) {
        return builder.url(EasyHttp.getInstance().resolve(url)).method(method, RequestBody.create(JSON, json));
    }
}
