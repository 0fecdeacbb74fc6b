/*
 * Stand-in for the model User of the maker's Google Cloud Endpoints client library
 * com.miderix.aozora.api.api (not in the tree, served by no registry), written from its callers,
 * beside the 14 models of the tree: a user of the impression service; idSecret
 * keys the request signature. Long values travel as JSON strings (@JsonString), as the backend
 * writes them.
 */
package com.miderix.aozora.api.api.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class User extends GenericJson {
    @Key
    @JsonString
    private Long id;

    @Key
    private String idName;

    @Key
    private String idSecret;

    @Key
    private String nickName;

    @Key
    @JsonString
    private Long createdAt;

    @Key
    @JsonString
    private Long lastVisitedAt;

    public User setId(Long id) {
        this.id = id;
        return this;
    }

    public User setIdName(String idName) {
        this.idName = idName;
        return this;
    }

    public User setIdSecret(String idSecret) {
        this.idSecret = idSecret;
        return this;
    }

    public User setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public User setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public User setLastVisitedAt(Long lastVisitedAt) {
        this.lastVisitedAt = lastVisitedAt;
        return this;
    }
}
