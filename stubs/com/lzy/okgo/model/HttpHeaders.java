// Replacement for OkGo's HttpHeaders (com.lzy.okgo.model): the header names and values a request carries.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {

    final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    /** The headers in the order they were put. */
    public Map<String, String> getHeadersMap() {
        return headersMap;
    }
}
