// Stand-in for the maker's framework request wrapper, which can't be had: an HTTP GET whose JSON
// reply is parsed with Gson. If the system property datahub.url is set (e.g.
// "http://127.0.0.1:40123"), it takes the place of the prefix http://resource.datahub.example.
package com.viterbi.common.api;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.core.Observable;

public class ApiWrapper {

    private static final String DATA_HOST = "http://resource.datahub.example";

    private final Gson gson = new Gson();

    public Observable<Object> commonRequest_get_object(String url) {
        return Observable.fromCallable(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(hostUrl(url)).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return gson.fromJson(reader, Object.class);
            } finally {
                connection.disconnect();
            }
        });
    }

    private static String hostUrl(String url) {
        String host = System.getProperty("datahub.url");
        if (host != null && url.startsWith(DATA_HOST)) {
            return host + url.substring(DATA_HOST.length());
        }
        return url;
    }
}
