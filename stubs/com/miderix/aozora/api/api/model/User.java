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
    private String mailAddress;

    @Key
    private String password;

    @Key
    private String icon;

    @Key
    @JsonString
    private Long createdAt;

    @Key
    @JsonString
    private Long lastVisitedAt;

    public Long getId() {
        return id;
    }

    public User setId(Long id) {
        this.id = id;
        return this;
    }

    public String getIdName() {
        return idName;
    }

    public User setIdName(String idName) {
        this.idName = idName;
        return this;
    }

    public String getIdSecret() {
        return idSecret;
    }

    public User setIdSecret(String idSecret) {
        this.idSecret = idSecret;
        return this;
    }

    public String getNickName() {
        return nickName;
    }

    public User setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public User setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public User setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public User setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public User setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public Long getLastVisitedAt() {
        return lastVisitedAt;
    }

    public User setLastVisitedAt(Long lastVisitedAt) {
        this.lastVisitedAt = lastVisitedAt;
        return this;
    }

    @Override
    public User set(String fieldName, Object value) {
        return (User) super.set(fieldName, value);
    }

    @Override
    public User clone() {
        return (User) super.clone();
    }
}
