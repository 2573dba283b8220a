package http.request;

import http.EasyHttp;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** Stand-in for RxEasyHttp's GetRequest (not served): a GET whose params go in the query. */
public class GetRequest extends BaseRequest<GetRequest> {
    private final Map<String, String> params = new LinkedHashMap<>();

    public GetRequest(String url) {
        super(url);
    }

    public GetRequest params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    @Override
    protected Request.Builder build(Request.Builder builder) {
        HttpUrl.Builder url = EasyHttp.getInstance().resolve(this.url).newBuilder();
        addQuery(url, params);
        return builder.url(url.build()).get();
    }
}
