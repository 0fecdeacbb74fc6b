/*
 * Stand-in for com.miderix.aozora.api.api.Api, the maker's generated Google Cloud Endpoints client
 * of the app backend (not in the tree, served by no registry), written from its built caller
 * api/ApiFacade, which only builds it: an AbstractGoogleJsonClient for the backend's "api/v1" API.
 * The root URL is the system property aozora.backend.url (set by standin.StandIns.start()), else
 * the real address https://backend.example/_ah/api/.
 */
package com.miderix.aozora.api.api;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

public class Api extends AbstractGoogleJsonClient {

    /** The property that points the client at another backend (the stand-in's "http://127.0.0.1:PORT/_ah/api/"). */
    public static final String ROOT_URL_PROPERTY = "aozora.backend.url";
    public static final String DEFAULT_ROOT_URL = "https://backend.example/_ah/api/";
    public static final String DEFAULT_SERVICE_PATH = "api/v1/";

    /** The root URL in effect: the property if set, else the real backend. */
    public static String defaultRootUrl() {
        String url = System.getProperty(ROOT_URL_PROPERTY);
        if (url == null || url.isEmpty()) return DEFAULT_ROOT_URL;
        return url.endsWith("/") ? url : url + "/";
    }

    Api(Builder builder) {
        super(builder);
    }

    public static final class Builder extends AbstractGoogleJsonClient.Builder {

        public Builder(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer httpRequestInitializer) {
            super(transport, jsonFactory, defaultRootUrl(), DEFAULT_SERVICE_PATH, httpRequestInitializer, false);
        }

        @Override
        public Api build() {
            return new Api(this);
        }
    }
}
