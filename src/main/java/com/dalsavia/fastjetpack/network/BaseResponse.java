package com.dalsavia.fastjetpack.network;

/**
 * Envelope of every backend answer: the app's response classes say which code means success and
 * where code, message and data sit.
 */
public abstract class BaseResponse<T> {

    public abstract boolean isSuccess();

    public abstract T getResponseData();

    public abstract int getResponseCode();

    public abstract String getResponseMsg();
}
