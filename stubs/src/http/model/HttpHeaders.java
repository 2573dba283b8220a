package http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for RxEasyHttp's HttpHeaders (not served): the headers of a request, by name. */
public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) headersMap.put(key, value);
    }

    public void put(HttpHeaders headers) {
        if (headers != null) headersMap.putAll(headers.headersMap);
    }

    public boolean isEmpty() {
        return headersMap.isEmpty();
    }

    public Map<String, String> asMap() {
        return headersMap;
    }

    @Override
    public String toString() {
        return headersMap.toString();
    }
}
