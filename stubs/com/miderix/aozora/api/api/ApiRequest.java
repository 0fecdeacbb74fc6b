/*
 * Stand-in for com.miderix.aozora.api.api.ApiRequest, the request base class of the maker's
 * Google Cloud Endpoints client library (not in the tree, served by no registry): a
 * google-api-client AbstractGoogleJsonClientRequest whose path parameters are the request's own
 * values (set(name, value)), expanded into the Api's base URL. TokenManager.sign adds the
 * token/nance/signature headers through getRequestHeaders()/setRequestHeaders().
 */
package com.miderix.aozora.api.api;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;

public class ApiRequest<T> extends AbstractGoogleJsonClientRequest<T> {

    /**
     * @param client        the Api that sends it
     * @param method        HTTP method, "GET" or "POST"
     * @param uriTemplate   path under the Api's base URL, e.g. "authorItemList/{authorId}"
     * @param content       JSON body of a POST, or null
     * @param responseClass the model the answer is parsed into
     */
    public ApiRequest(Api client, String method, String uriTemplate, Object content, Class<T> responseClass) {
        super(client, method, uriTemplate, content, responseClass);
    }

    @Override
    public final Api getAbstractGoogleClient() {
        return (Api) super.getAbstractGoogleClient();
    }

    @Override
    public ApiRequest<T> setDisableGZipContent(boolean disableGZipContent) {
        return (ApiRequest<T>) super.setDisableGZipContent(disableGZipContent);
    }

    @Override
    public ApiRequest<T> setRequestHeaders(HttpHeaders headers) {
        return (ApiRequest<T>) super.setRequestHeaders(headers);
    }

    @Override
    public ApiRequest<T> set(String parameterName, Object value) {
        return (ApiRequest<T>) super.set(parameterName, value);
    }
}
